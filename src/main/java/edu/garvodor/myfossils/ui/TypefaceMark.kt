/*
 * Wraps a single typeface name string in a value holder.
 */
package edu.garvodor.myfossils.ui

class TypefaceMark(val typeface: String)
