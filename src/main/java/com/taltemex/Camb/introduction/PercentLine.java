/*
 * A horizontal ProgressBar whose progress moves to a new percentage by animation rather than in
 * one step.
 */
package com.taltemex.Camb.introduction;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal bar that draws a used share of 100.
 */
public class PercentLine extends ProgressBar {

    public PercentLine(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** Animates the drawn share from where it is to the given percentage. */
    public void animateToPercent(float percent) {
        // Rounds the percentage (42.6 becomes 43) and animates setProgress from the current value
        // over one second.
        ObjectAnimator.ofInt(this, "progress", getProgress(), Math.round(percent)).setDuration(1000).start();
    }
}
