/*
 * Opens the database of message read states and makes sure a table exists for each device
 * currently cached. Creation, upgrade and every open all run the same CREATE TABLE IF NOT EXISTS
 * loop, so repeated runs are harmless and no table is dropped.
 */
package com.taltemex.Camb.datamodel.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.cache.DeviceCache;
import com.taltemex.Camb.datamodel.SQLiteData;

/**
 * The read state of each device's alarm messages: a table SQLiteData.DEVICEID + deviceId with the
 * columns start ("yyyy-MM-dd HH:mm:ss") and state (2 read, otherwise unread). The table of every
 * device in the DeviceCache exists once the database is open.
 */
public class SQLiteDatabaseHelper extends SQLiteOpenHelper {

    public SQLiteDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDeviceTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        createDeviceTables(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Running on every open catches devices added to the cache after the database first
        // existed. Existing tables are left as they are.
        createDeviceTables(db);
    }

    private void createDeviceTables(SQLiteDatabase db) {
        // An empty cache creates no tables.
        for (Device device : DeviceCache.getInstance().getDevices()) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + SQLiteData.DEVICEID + device.getDeviceId()
                    + " (start TEXT, state INTEGER)");
        }
    }
}
