/*
 * Maps coordinates from one width and height to another by proportion. Example: scaling from 100
 * wide to 200 wide maps x 30 to 200 * 30 / 100 = 60.
 */
package com.github.quavirel.scaling;

public class ScaleAdapter extends CoordinateScaler {
  private int fromWidth;
  private int fromHeight;
  private int toWidth;
  private int toHeight;

  /* package */ ScaleAdapter(int fromWidth, int fromHeight, int toWidth, int toHeight) {
    this.fromWidth = fromWidth;
    this.fromHeight = fromHeight;
    this.toWidth = toWidth;
    this.toHeight = toHeight;
  }

  @Override
  protected float scaleX(float x) {
    // The division is done in float, so a zero source size yields Infinity, or NaN for 0, instead
    // of throwing.
    return (toWidth * x) / fromWidth;
  }

  @Override
  protected float scaleY(float y) {
    return (toHeight * y) / fromHeight;
  }
}
