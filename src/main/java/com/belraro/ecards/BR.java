/*
 * Integer ids for data-binding variables and properties; _all (0) means every property changed,
 * which ActivityMainBindingImpl's change handlers test for.
 */
package com.belraro.ecards;

/**
 * Binding ids used by data binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int canShowFreeFlag = 1;
  public static final int carouselTitle = 2;
  public static final int category = 3;
  public static final int contact = 4;
  public static final int ecard = 5;
  public static final int flags = 6;
  public static final int indicator = 7;
  public static final int item = 8;
  public static final int product = 9;
  public static final int text = 10;
}
