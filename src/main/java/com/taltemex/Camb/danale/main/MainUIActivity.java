/*
 * Sets up views and click handlers in initData, then builds the presenter and starts it; the
 * presenter answers through the View callbacks below. The menu builds a fresh dialog per tap, and
 * onDestroy has the presenter quit its handle thread before the activity is torn down.
 */
package com.taltemex.Camb.danale.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.danale.helpCenter.NewHelpCenterActivity;
import com.taltemex.Camb.danale.main.model.MainModelImpl;
import com.taltemex.Camb.datamodel.AppData;
import com.taltemex.Camb.util.ToastUtil;

import java.util.List;

/**
 * Main screen: the account's devices, or the empty page and the first-time guide; the menu
 * button opens MyDialog and carries the new-version point.
 */
public class MainUIActivity extends BaseActivity implements MainUIContract.View {

    private MainUIContract.Presenter mPresenter;
    private RecyclerView rvDevices;
    private View tvEmpty, ivMainGuide, ivPoint;

    @Override
    protected int getContentView() {
        return R.layout.activity_main_ui;
    }

    @Override
    protected void initData() {
        rvDevices = findViewById(R.id.rv_devices);
        rvDevices.setLayoutManager(new LinearLayoutManager(this));
        tvEmpty = findViewById(R.id.tv_empty);
        ivPoint = findViewById(R.id.iv_point);
        ivMainGuide = findViewById(R.id.iv_main_guide);
        ivMainGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMainGuide.setVisibility(View.GONE);
                // Hides the guide and stores 1 under main_guide_mark in the main_guide
                // preferences; apply() writes in the background.
                getSharedPreferences("main_guide", MODE_PRIVATE).edit().putInt("main_guide_mark", 1).apply();
            }
        });
        findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyDialog dialog = new MyDialog(mContext);
                dialog.setOnDialogButtonClickListener(new MyDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(View v) {
                        dialog.dismiss();
                        // Every button closes the dialog; only rl_helpcenter opens another screen.
                        if (v.getId() == R.id.rl_helpcenter) {
                            NewHelpCenterActivity.startActivity(mContext);
                        }
                    }
                });
                dialog.show();
            }
        });
        // The new presenter is not kept here: mPresenter is assigned only in setPresenter, so the
        // constructor must call it before start() on the next line.
        new MainUIPresenter(this, this, new MainModelImpl());
        mPresenter.start();
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, including configuration changes.
        mPresenter.quitHandleThread();
        super.onDestroy();
    }

    @Override
    public void setPresenter(MainUIContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showDeviceListPage(List<Device> devices) {
        // Each list gets a new adapter, which replaces any previous one.
        rvDevices.setAdapter(new MainUIAdapter(devices));
    }

    @Override
    public void showEmptyPage() {
        // Neither this method nor showDeviceListPage hides the other's view.
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMainGuide() {
        ivMainGuide.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPoint(final boolean show) {
        // Posted to the UI thread so callers on other threads can use it; the static
        // AppData.ISNEWVERSION flag is updated together with the point.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppData.ISNEWVERSION = show;
                ivPoint.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
