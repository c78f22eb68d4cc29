package edu.garvodor.myfossils.util

/**
 * Lets an adapter ask its owner to fetch the next page.
 */
interface PageLoader {
  fun loadNextPage()
}
