/*
 * Loads the current and newest firmware versions once in initData, then runs an update check
 * between onStart and onStop. Results arrive through the View callbacks, which all write the same
 * version text views, so the latest answer wins.
 */
package com.taltemex.Camb.danale.deviceset.product_information.firmwave;

import android.view.View;
import android.widget.TextView;

import com.danale.firmupgrade.entity.DevFirmwaveInfo;
import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.danale.deviceset.model.SettingModelImpl;

/**
 * Firmware of one device (extra "deviceId"): current and newest version, checked again while shown.
 */
public class FirmWaveActivity extends BaseActivity implements FirmWaveContract.View {

    private FirmWaveContract.Presenter mPresenter;
    private String mDeviceId;
    private TextView tvVersion, tvNewVersion;

    @Override
    protected int getContentView() {
        return R.layout.activity_firm_wave;
    }

    @Override
    protected void initData() {
        mDeviceId = getIntent().getStringExtra("deviceId");
        tvVersion = findViewById(R.id.tv_firmwave_version);
        tvNewVersion = findViewById(R.id.tv_new_firmwave_version);
        // mPresenter must exist before onStart; initData guarantees this because
        // BaseActivity.onCreate calls it first.
        mPresenter = new FirmWavePresenter(new SettingModelImpl(), this);
        mPresenter.loadFirmwaveVersion(mDeviceId);
        mPresenter.loadNewFirmwaveVersion(mDeviceId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.startUpdateCheck(mDeviceId);
    }

    @Override
    protected void onStop() {
        // Cancelled before super.onStop so no check keeps running while the screen is hidden;
        // onStart starts a new one each time.
        mPresenter.cancelUpdateCheck();
        super.onStop();
    }

    @Override
    public void onGetDeviceFirmwaveVersion(String deviceId, String version, int needUpgrade) {
        // needUpgrade is ignored here; only the newest-version callback toggles the marker.
        tvVersion.setText(version);
    }

    @Override
    public void onGetDeviceNewFirmwaveVersion(String deviceId, String version, int needUpgrade) {
        tvNewVersion.setText(version);
        findViewById(R.id.tv_need_upgrade).setVisibility(needUpgrade == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFirmwaveInfo(DevFirmwaveInfo devFirmwaveInfo, DevFirmwaveInfo onlineInfo) {
        // Either may be null: only the device's own upgrade type has been checked.
        for (DevFirmwaveInfo info : new DevFirmwaveInfo[]{devFirmwaveInfo, onlineInfo}) {
            // The infos are applied in order, so when both are non-null, onlineInfo's versions and
            // flag replace devFirmwaveInfo's. An isNeedUpgrade() of 1 shows the marker; any other
            // value hides it.
            if (info != null) {
                tvVersion.setText(info.getCurrentFirmwaveInfo().getRomVersion());
                tvNewVersion.setText(info.getNewestFirmwaveInfo().getRomVersion());
                findViewById(R.id.tv_need_upgrade).setVisibility(info.isNeedUpgrade() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
