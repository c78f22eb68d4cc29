/*
 * Declares an empty class with no fields, methods or state.
 */
package edu.garvodor.myfossils;

public class DataBindingInfo {

}
