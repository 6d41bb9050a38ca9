// Stand-in for the Danale player's ChannelDevice type; the renderer is not rebuilt.
package com.danale.player.entity;

public class ChannelDevice {
}
