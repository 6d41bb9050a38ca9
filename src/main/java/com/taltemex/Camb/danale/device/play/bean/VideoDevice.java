package com.taltemex.Camb.danale.device.play.bean;

/**
 * A player window's device, whatever its channels; record.bean's SingleDevice and MultiDevice
 * hold its state.
 */
public abstract class VideoDevice {
}
