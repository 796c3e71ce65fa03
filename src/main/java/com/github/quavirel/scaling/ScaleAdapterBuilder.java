/*
 * Collects the four sizes through chained setters, each of which returns this. build passes them
 * to the package-private ScaleAdapter constructor, and any size left unset stays 0.
 */
package com.github.quavirel.scaling;

public class ScaleAdapterBuilder {
  private int fromWidth;
  private int fromHeight;
  private int toWidth;
  private int toHeight;

  /**
   * Each call creates a new adapter from the current values, so the builder can be reused.
   */
  public ScaleAdapter build() {
    return new ScaleAdapter(fromWidth, fromHeight, toWidth, toHeight);
  }

  public ScaleAdapterBuilder setFromWidth(int width) {
    this.fromWidth = width;
    return this;
  }

  public ScaleAdapterBuilder setFromHeight(int height) {
    this.fromHeight = height;
    return this;
  }

  public ScaleAdapterBuilder setToWidth(int width) {
    this.toWidth = width;
    return this;
  }

  public ScaleAdapterBuilder setToHeight(int height) {
    this.toHeight = height;
    return this;
  }
}
