/*
 * Shows the SSID passed through startActivity as the title, and a 0–4 signal level of the
 * currently connected Wi-Fi as the text, in the shared Wi-Fi help layout.
 */
package com.taltemex.Camb.danale.adddevice.airLink;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;

/**
 * Wi-Fi detection: the SSID it was started with and the signal level of the connected Wi-Fi.
 */
public class DetetionActivity extends BaseActivity {

    private static final String SSID = "ssid";

    /**
     * The SSID goes under the "ssid" key; if the activity is started any other way, the title is
     * empty.
     */
    public static void startActivity(Context context, String ssid) {
        Intent intent = new Intent(context, DetetionActivity.class);
        intent.putExtra(SSID, ssid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wifi_help;
    }

    @Override
    protected void initData() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // calculateSignalLevel maps the RSSI to five buckets, 0 to 4: about -100 dBm or lower
        // gives 0, and -55 dBm or higher gives 4. The level fills the detetion_signal format
        // string.
        int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 5);
        ((TextView) findViewById(R.id.tv_help_title)).setText(getIntent().getStringExtra(SSID));
        ((TextView) findViewById(R.id.tv_help_text)).setText(getString(R.string.detetion_signal, level));
        findViewById(R.id.btn_help_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
