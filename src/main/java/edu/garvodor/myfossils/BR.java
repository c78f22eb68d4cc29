/*
 * Integer ids for the layouts' bindable variables; each binding's setVariable compares an incoming
 * id against these, as the fossil binding does with activity, to pick its setter.
 */
package edu.garvodor.myfossils;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int data = 2;

  public static final int dataUpdateListener = 3;

  public static final int dialog = 4;

  public static final int expandCollapseListener = 5;

  public static final int fragment = 6;

  public static final int handler = 7;

  public static final int imageSwitcher = 8;

  public static final int listener = 9;

  public static final int owner = 10;

  public static final int photo = 11;
}
