// Stand-in for the Danale player's video view. The renderer is not rebuilt: this view only holds
// the place where the video would play, shown as one solid dark area.
package com.danale.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SPlayer extends FrameLayout {

    public SPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }
}
