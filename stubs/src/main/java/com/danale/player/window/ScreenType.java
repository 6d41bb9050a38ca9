// Stand-in for the Danale player's screen layouts.
package com.danale.player.window;

public enum ScreenType {
    One, Four, Nine, Sixteen
}
