// Stand-in for the Danale player's MultiChannelDevice type; the renderer is not rebuilt.
package com.danale.player.entity;

public class MultiChannelDevice {
}
