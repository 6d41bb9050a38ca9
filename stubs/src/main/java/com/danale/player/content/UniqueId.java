// Stand-in for the Danale player's UniqueId type; the renderer is not rebuilt.
package com.danale.player.content;

public class UniqueId {
}
