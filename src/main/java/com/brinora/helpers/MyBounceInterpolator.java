package com.brinora.helpers;

import android.view.animation.Interpolator;

/**
 * Overshoots and bounces around the end value before settling on it: a cosine wave of the given
 * frequency whose swing (amplitude) dies away over the animation.
 */
public class MyBounceInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
