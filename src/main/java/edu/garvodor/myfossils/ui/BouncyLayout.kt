package edu.garvodor.myfossils.ui

/**
 * The L suffix makes this a Long.
 */
private const val DELAY_TIME = 20L
