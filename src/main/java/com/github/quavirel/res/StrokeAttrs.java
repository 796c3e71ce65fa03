/*
 * Three int constants: two are initialized inline and the third in a static block at class load.
 */
package com.github.quavirel.res;

public final class StrokeAttrs {
  public static final int fourthSampleStrokeWidth = 2131165300;
  public static final int fourthSampleViewSize = 2131165301;
  public static final int strokeWidth;

  static {
    strokeWidth = 2131165316;
  }
}
