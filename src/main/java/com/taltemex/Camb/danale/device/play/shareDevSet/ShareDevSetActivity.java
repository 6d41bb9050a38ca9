/*
 * Reads the device id from the intent, builds a presenter over SettingModelImpl and asks it to
 * load the details. The presenter answers through the onGet callbacks, each writing one TextView,
 * and drives the progress dialog through onLoading and onLoadFinish.
 */
package com.taltemex.Camb.danale.device.play.shareDevSet;

import android.view.View;
import android.widget.TextView;

import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.danale.deviceset.model.SettingModelImpl;
import com.taltemex.Camb.util.ToastUtil;

/**
 * Settings of one device (extra "deviceId"): alias, owner, maker and model, and deleting it.
 */
public class ShareDevSetActivity extends BaseActivity implements ShareDevSetContract.View {

    private ShareDevSetContract.Presenter mPresenter;
    private String mDeviceId;

    @Override
    protected int getContentView() {
        return R.layout.activity_share_dev_set;
    }

    @Override
    protected void initData() {
        mDeviceId = getIntent().getStringExtra("deviceId");
        // The listener is attached before mPresenter is assigned; this works because a click can
        // only be handled after initData returns. The core code is always passed as null.
        findViewById(R.id.btn_delete_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteDevice(mDeviceId, null);
            }
        });
        mPresenter = new ShareDevSetPresenter(new SettingModelImpl(), this);
        mPresenter.loadInfos(mDeviceId);
    }

    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onGetDeviceId(String deviceId, String alias) {
        // Only the alias is shown; the deviceId argument is not used.
        show(R.id.tv_dev_alias, alias);
    }

    @Override
    public void onGetOwner(String owner) {
        show(R.id.tv_dev_owner, owner);
    }

    @Override
    public void onGetProducer(String producer) {
        show(R.id.tv_dev_producer, producer);
    }

    @Override
    public void onGetProductType(String productType) {
        show(R.id.tv_dev_product_type, productType);
    }

    @Override
    public void onLoading() {
        loading();
    }

    @Override
    public void onLoadFinish() {
        cancelLoading();
    }

    @Override
    public void onDeviceDeleted() {
        ToastUtil.showToast(this, R.string.delete_success);
        // Leaves the screen once the device is deleted; a failure keeps the screen open and shows
        // a toast.
        finish();
    }

    @Override
    public void onDeviceDeletedFail() {
        ToastUtil.showToast(this, R.string.delete_fail);
    }
}
