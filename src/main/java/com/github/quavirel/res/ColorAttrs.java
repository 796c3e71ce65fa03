/*
 * Two int constants, set in a static initializer when the class loads.
 */
package com.github.quavirel.res;

public final class ColorAttrs {
  public static final int fillColor;
  public static final int strokeColor;

  static {
    fillColor = 2131558457;
    strokeColor = 2131558492;
  }
}
