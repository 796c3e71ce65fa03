package com.github.quavirel.math;

public class FloatMath {

  /**
   * Clamp a value between a low and a high value.
   * @param low the minimum low value.
   * @param value the value that will be between [low, high].
   * @param high the maximum high value.
   */
  public static float clamp(float low, float value, float high) {
    // If low exceeds high, low is returned; a NaN value stays NaN.
    return Math.max(low, Math.min(value, high));
  }
}
