/*
 * Unit tests for FloatMath.clamp and for the per-axis ratios of a scaler made by
 * ScaleAdapterBuilder.
 */
package com.github.quavirel.scaling;

import static org.junit.Assert.assertEquals;

import com.github.quavirel.math.FloatMath;

import org.junit.Test;

public class QuavirelTest {

    @Test
    public void clampKeepsAValueBetweenLowAndHigh() {
        assertEquals(2f, FloatMath.clamp(2f, 1f, 5f), 0f);
        assertEquals(3f, FloatMath.clamp(2f, 3f, 5f), 0f);
        // With low 9 above high 5 the result is 5, so high decides when the bounds cross.
        assertEquals(5f, FloatMath.clamp(2f, 9f, 5f), 0f);
    }

    @Test
    public void aBuiltAdapterScalesEachAxisByItsOwnRatio() {
        CoordinateScaler scaler = new ScaleAdapterBuilder().setFromWidth(100).setFromHeight(50)
                .setToWidth(200).setToHeight(25).build();
        // X scales by 200/100, so 30 gives 60; Y by 25/50, so 10 gives 5.
        assertEquals(60f, scaler.scaleX(30f), 0f);
        assertEquals(5f, scaler.scaleY(10f), 0f);
    }
}
