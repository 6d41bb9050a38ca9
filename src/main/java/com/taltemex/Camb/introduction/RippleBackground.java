/*
 * A plain RelativeLayout with the two-argument constructor that layout inflation needs; it adds no
 * behaviour of its own.
 */
package com.taltemex.Camb.introduction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The container behind the talk buttons of the play-video screen.
 */
public class RippleBackground extends RelativeLayout {

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
