// Stand-in for the Danale SDK's entry point (the Danale cloud platform, its accounts and the
// cameras it commands). The platform is not reached: its state lives in memory, loaded from the
// JSON data file danale.json in stubs/, or from the file the system property "danale.data" names.
package com.danale.sdk;

import com.danale.sdk.device.DeviceSdk;
import com.danale.sdk.platform.service.PlatformDeviceService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class Danale {

    private static Danale instance;

    private final JSONObject state;

    private Danale(JSONObject state) {
        this.state = state;
    }

    public static synchronized Danale get() {
        if (instance == null) {
            load(System.getProperty("danale.data"));
        }
        return instance;
    }

    /** Loads the platform's state from a data file; null means the bundled danale.json. */
    public static synchronized void load(String path) {
        try (InputStream in = path == null ? Danale.class.getResourceAsStream("/danale.json")
                : new FileInputStream(path)) {
            instance = new Danale(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot load the platform data " + path, e);
        }
    }

    /** The whole state; the stand-in's services read and change it. */
    public JSONObject state() {
        return state;
    }

    /** The account signed in, or null after logout. */
    public String signedInAccount() {
        return state.optString("signedIn", null);
    }

    /** A device of the platform by id, whoever owns it; null if there is none. */
    public JSONObject device(String deviceId) {
        JSONArray devices = state.optJSONArray("devices");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            if (devices.optJSONObject(i).optString("id").equals(deviceId)) {
                return devices.optJSONObject(i);
            }
        }
        return null;
    }

    public PlatformDeviceService getPlatformDeviceService() {
        return new PlatformDeviceService();
    }

    public DeviceSdk getDeviceSdk() {
        return new DeviceSdk();
    }
}
