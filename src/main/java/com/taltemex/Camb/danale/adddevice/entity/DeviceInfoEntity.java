/*
 * Entity class with no fields or methods of its own.
 */
package com.taltemex.Camb.danale.adddevice.entity;

public class DeviceInfoEntity {
}
