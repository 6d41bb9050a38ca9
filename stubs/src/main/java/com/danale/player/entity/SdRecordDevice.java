// Stand-in for the Danale player's SdRecordDevice type; the renderer is not rebuilt.
package com.danale.player.entity;

public class SdRecordDevice {
}
