/*
 * Constants for the local database: the per-device table name prefix and the schema version.
 */
package com.taltemex.Camb.datamodel;

/**
 * Names of the local database: each device's message table is DEVICEID followed by the device id.
 */
public class SQLiteData {

    public static final String DEVICEID = "device_";

    public static final int SQLVERSION = 1;
}
