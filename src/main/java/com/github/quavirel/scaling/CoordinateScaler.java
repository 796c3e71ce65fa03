package com.github.quavirel.scaling;

/**
 * Maps coordinates from one space to another, one axis at a time.
 */
public abstract class CoordinateScaler {

  protected abstract float scaleX(float x);

  protected abstract float scaleY(float y);
}
