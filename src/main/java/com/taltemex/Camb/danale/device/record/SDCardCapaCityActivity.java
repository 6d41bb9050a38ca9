/*
 * Shows the capacity of a device's SD card and lets the user format it. onCreate binds the layout,
 * moves the title bar below the status bar, shows loading, then asks the presenter for the card
 * status and base info of the device id passed in the intent. When showSDStatus delivers a
 * response, the size fields are stored and showSDCard is posted to the UI thread. showSDCard wires
 * the buttons and chooses between an error text and a usage bar. After a successful format, a
 * background thread waits ten seconds, asks for a device restart and opens the main screen.
 */
package com.taltemex.Camb.danale.device.record;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.danale.sdk.device.service.response.GetBaseInfoResponse;
import com.danale.sdk.device.service.response.GetSdcStatusResponse;
import com.danale.sdk.platform.constant.device.OnlineType;
import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.cache.DeviceCache;
import com.taltemex.Camb.constant.VideoDataType;
import com.taltemex.Camb.danale.device.record.contract.SDCardCapaCityContract;
import com.taltemex.Camb.danale.device.record.presenter.impl.SDCardCapaCityPresenter;
import com.taltemex.Camb.danale.main.MainUIActivity;
import com.taltemex.Camb.databinding.ActivitySdcardBinding;
import com.taltemex.Camb.util.ToastUtil;

import java.text.DecimalFormat;

public class SDCardCapaCityActivity extends BaseActivity implements SDCardCapaCityContract.View {


    private static final int UPDATE_TEXT = 1;
    private ActivitySdcardBinding binding;
    /**
     * Channel 1 is passed to both formatSd and restartDevice. Nothing in this screen changes it.
     */
    private int mChannelSelected = 1;
    private SDCardCapaCityContract.Presenter mPresenter;
    private String DeviceId;
    private GetSdcStatusResponse statusResponse;
    private GetBaseInfoResponse getBaseInfoResponse;
    //取出的SD卡状态值
    private int status;
    Intent intent;
    //获取SD卡容量
    double SD_total, SD_free, SD_used;

    // 容量数值的格式
    private DecimalFormat df;

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, so SetUIBelowSystemBar and every later view access must
        // come after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdcard);
        SetUIBelowSystemBar();
        // Loading stays visible until showSDCard reaches a branch that calls hideLoading.
        showLoading();
        mPresenter = new SDCardCapaCityPresenter(this, VideoDataType.RECORD);
        //获取传递过来的值
        intent = getIntent();
        // Always two decimal places with at least one integer digit, so 0.5 gives "0.50" and 2.0
        // gives "2.00".
        df = new DecimalFormat("######0.00");
        // The "deviceId" extra from the launching intent is used for both presenter requests, for
        // formatting and restarting, and for the cache lookup in showSDCard.
        DeviceId=intent.getStringExtra("deviceId");
        //根据deviceid调去sdk获取sd信息
        mPresenter.onGetSDStatus(DeviceId);

        mPresenter.onGetSDState(DeviceId);
    }
    /**
     * Reads the platform dimension status_bar_height by name. If that resource is not found the id
     * is 0 and the top margin stays 0.
     */
    private void SetUIBelowSystemBar() {
        int resourceId = this.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = this.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        //获得LinearLayout 的params
        LinearLayout.LayoutParams llParam = (LinearLayout.LayoutParams) binding.llSdCardTitle.getLayoutParams();
        // The params were cast to LinearLayout params above, which holds only while the title
        // bar's parent is a LinearLayout.
        llParam.topMargin = statusBarHeight;
        //将params 赋值到LinearLayout
        binding.llSdCardTitle.setLayoutParams(llParam);
    }
    /**
     * Runs on the UI thread each time a status arrives and re-registers both button listeners. An
     * offline device gets only a toast. For an online device, statuses 1 to 4 choose the display,
     * and any other status leaves the views unchanged.
     */
    private void showSDCard() {
        //返回按钮
        binding.btnSdcardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //清除SD按钮
        binding.btnClearSdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.formatSd(DeviceId,mChannelSelected);
            }
        });
        // This uses the app's own device cache, not the SDK cache used by the presenter.
        Device device = DeviceCache.getInstance().getDevice(DeviceId);
        if (device.getOnlineType() == OnlineType.OFFLINE) {
            ToastUtil.showToast(this, R.string.dev_is_offline);
        } else if (device.getOnlineType() == OnlineType.ONLINE) {
            if (status == 1) {
                //显示没有SD卡
                binding.tvError.setVisibility(View.VISIBLE);
                binding.tvError.setText(R.string.xml_asdcard_no_sdcard);
                hideLoading();
            } else if (status == 2) {
                //有SD卡
                double Percentage = (SD_used / 1024/(SD_total / 1024));
                // The two divisions by 1024 cancel out, so the ratio is simply used over total:
                // 512 used of 2048 gives 0.25, which is drawn as 25 percent. Only 0 to 100 passes.
                // A total of zero gives NaN or infinity, and both fail this test and fall to the
                // error text.
                if (Float.compare((float) Percentage * 100, 100f) <= 0 && Float.compare((float) Percentage * 100, 0f) >= 0) {
                    binding.tvError.setVisibility(View.GONE);
                    binding.plSdcardBar.setVisibility(View.VISIBLE);
                    binding.rlSdInformation.setVisibility(View.VISIBLE);
                    binding.btnClearSdcard.setVisibility(View.VISIBLE);
                    //自定义进度条
                    binding.plSdcardBar.animateToPercent((float) Percentage * 100);
                    String used;
                    // Values up to 1200 get an M suffix, and larger ones are divided by 1024 and
                    // get a G suffix. For example, 900 gives "900.00M" and 2048 gives "2.00G".
                    if(SD_used <= 1200){
                        used = df.format(SD_used) + "M";
                    }else{
                        used = df.format(SD_used / 1024) + "G";
                    }
                    String total;
                    if(SD_total <= 1200){
                        total = df.format(SD_total) + "M";
                    }else{
                        total = df.format(SD_total / 1024) + "G";
                    }
                    binding.tvUsedSdcard.setText(used);
                    binding.tvStorageSdcard.setText(total);
                    hideLoading();
                } else {
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(R.string.xml_asdcard_error);
                    // The clear button is still shown when the numbers are out of range, so a
                    // format can be started from the error state.
                    binding.btnClearSdcard.setVisibility(View.VISIBLE);
                    hideLoading();
                }
            } else if (status == 3) {
                //显示未检测到SD卡
                binding.tvError.setVisibility(View.VISIBLE);
                binding.tvError.setText(R.string.xml_asdcard_undetected);
                hideLoading();
            } else if (status == 4) {
                //显示未检测到SD卡
                binding.tvError.setVisibility(View.VISIBLE);
                binding.tvError.setText(R.string.xml_asdcard_undetected);
                hideLoading();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sdcard;
    }

    @Override
    public void setPresenter(SDCardCapaCityContract.Presenter presenter) {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showSDStatus(GetSdcStatusResponse response) {
        // Used space is derived as size minus free: a size of 2048 with 1536 free gives 512 used.
        // showSDCard reads these fields, so they are set before it is posted.
        statusResponse = response;
        status = response.getStatus();
        SD_total = statusResponse.getSdSize();
        SD_free = statusResponse.getSdFree();
        SD_used = SD_total - SD_free;
        // showSDCard changes views, so it is posted back to the UI thread.
        new Thread() {
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSDCard();
                    }
                });
            };
        }.start();



    }

    @Override
    public void showSDState(GetBaseInfoResponse response) {
        getBaseInfoResponse = response;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        loading();
    }

    @Override
    public void hideLoading() {
        cancelLoading();
    }

    @Override
    public void showError(String err) {

    }


    @Override
    public void onFormatSDSucc() {
        // The toast is shown on the calling thread. The ten-second wait runs on a separate thread
        // so the screen is not blocked.
        Toast.makeText(mContext, R.string.java_sccc_format_sd_card_success, Toast.LENGTH_SHORT).show();

        //延迟10秒后重启设备
        new Thread(){
            public void run() {
                super.run();
                try {
                    // This is the anonymous thread's own sleep. An interrupt jumps to the catch
                    // and skips both the restart request and the navigation.
                    sleep(10000);
                    //重启设备刷新
                    mPresenter.restartDevice(DeviceId, mChannelSelected);
                    // A screen the user has left in the meantime opens no main screen.
                    if (isFinishing()) {
                        return;
                    }
                    // The main screen opens only after the restart request has been sent, and this
                    // screen then finishes itself.
                    Intent intent = new Intent(SDCardCapaCityActivity.this, MainUIActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
