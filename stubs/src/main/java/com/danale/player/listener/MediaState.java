// Stand-in for the Danale player's media states.
package com.danale.player.listener;

public enum MediaState {
    IDLE, RUNNING
}
