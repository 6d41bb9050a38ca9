// Stand-in for the Danale player's record callback.
package com.danale.player.content;

public interface RecordCallback {
}
