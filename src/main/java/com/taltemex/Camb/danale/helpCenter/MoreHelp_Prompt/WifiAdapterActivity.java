/*
 * Fills the shared Wi-Fi help layout with the adapter title and text; the back button finishes,
 * returning to the screen that opened it.
 */
package com.taltemex.Camb.danale.helpCenter.MoreHelp_Prompt;

import android.view.View;
import android.widget.TextView;

import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;

/**
 * Help on the Wi-Fi adapter, opened from MoreHelpActivity.
 */
public class WifiAdapterActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        // The same layout serves the other Wi-Fi help screens and DetetionActivity, which differ
        // only in the strings set in initData.
        return R.layout.activity_wifi_help;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_help_title)).setText(R.string.wifi_adapter_title);
        ((TextView) findViewById(R.id.tv_help_text)).setText(R.string.wifi_adapter_text);
        findViewById(R.id.btn_help_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
