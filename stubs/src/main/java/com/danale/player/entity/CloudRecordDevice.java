// Stand-in for the Danale player's CloudRecordDevice type; the renderer is not rebuilt.
package com.danale.player.entity;

public class CloudRecordDevice {
}
