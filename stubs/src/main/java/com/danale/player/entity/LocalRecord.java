// Stand-in for the Danale player's LocalRecord type; the renderer is not rebuilt.
package com.danale.player.entity;

public class LocalRecord {
}
