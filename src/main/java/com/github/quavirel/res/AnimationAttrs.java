/*
 * Holds three int constants, each fixed once in a static initializer block when the class loads.
 */
package com.github.quavirel.res;

public final class AnimationAttrs {
  public static final int fillDuration;
  public static final int fillPercentage;
  public static final int strokeDrawingDuration;

  static {
    fillDuration = 2131361798;
    fillPercentage = 2131361799;
    strokeDrawingDuration = 2131361802;
  }
}
