/*
 * Screen for sharing one device with other accounts and listing who already has it. startActivity
 * passes the device id and an optional list of previous sharers; onCreate then moves the title
 * below the status bar, creates the presenter and requests the share list. Presenter callbacks
 * drive the rest: the typed account is checked against the previous sharers, a new sharer gets the
 * share at once, and success closes the screen. Each list result, including the one fetched after
 * a deletion, rebuilds the filtered list.
 */
package com.taltemex.Camb.danale.device.play.share;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.danale.sdk.platform.share.ListDeviceSharerResult;
import com.superlog.SLog;
import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.base.SystemBarTintManager;
import com.taltemex.Camb.danale.device.play.share.model.FriendInfo;
import com.taltemex.Camb.databinding.ActivityShareBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareDeviceActivity extends BaseActivity implements ShareDeviceContract.View {

    private ShareDeviceContract.Presenter mPresenter;
    private ActivityShareBinding binding;
    private ShareAdapter mAdapter;
    /**
     * Null when the starter passed no previous sharers; checkUser then sends an empty account
     * list.
     */
    private ArrayList<FriendInfo> mOldSharers;
    private List<ListDeviceSharerResult.DeviceSharedUserInfo> mList,userListInfo;
    private String mDeviceId;

    /**
     * initUser reads both extras back under the same keys, so the keys must match there.
     */
    public static void startActivity(Context context, String deviceId, @Nullable ArrayList<FriendInfo> oldSharers) {
        Intent intent = new Intent(context, ShareDeviceActivity.class);
        intent.putExtra("Old_Sharers", oldSharers);
        intent.putExtra("device_id", deviceId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        SetUIBelowSystemBar();
        initUser();
        onClickShare();
    }

    private void SetUIBelowSystemBar() {
        int statusBarHeight = 0;
        // Reads Android's own status_bar_height dimension; if it is not found, the id is 0 and the
        // margin stays 0, while for example a 72 px status bar gives the title a 72 px top margin.
        int resourceId = this.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if(resourceId > 0){
            statusBarHeight = this.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        // The title's parent must be a RelativeLayout for this cast to hold.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.rlShareTitle.getLayoutParams();
        layoutParam.topMargin = statusBarHeight;
        binding.rlShareTitle.setLayoutParams(layoutParam);
    }

    public void setThisTitleColor(){
        // Runs only on API 19 (KitKat) and later, where the translucent status flag exists.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorTitleTransparent);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean isOn) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and leaves the other window flags as they
        // were.
        if (isOn) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initUser() {
        mOldSharers = (ArrayList<FriendInfo>) getIntent().getSerializableExtra("Old_Sharers");
        mDeviceId = getIntent().getStringExtra("device_id");

        mPresenter = new ShareDevicePresenter(this);
        // The recycler gets no adapter until showShareList delivers the first result for this
        // request.
        mPresenter.getShareList(mDeviceId);

        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerviewShareList.setLayoutManager(lm);
    }


    private void onClickShare() {
        binding.btnShareReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnShareToOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUser(binding.etInputUser.getText().toString());
            }
        });
    }

    private void checkUser(String account) {
        // Flattens the previous sharers to their account strings; with no extra the list stays
        // empty.
        List<String> oldSharerAccounts = new ArrayList<>();
        if (mOldSharers != null) {
            for (FriendInfo friend : mOldSharers) {
                oldSharerAccounts.add(friend.getAccount());
            }
        }
        mPresenter.checkUser(account, oldSharerAccounts);
    }

    @Override
    public void initData() {
        new ShareDevicePresenter(this);
    }

    @Override
    public void setPresenter(ShareDeviceContract.Presenter presenter) {
        // Replaces the presenter made in initUser and starts it.
        this.mPresenter = presenter;
        mPresenter.start();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onShowUserNotExisted(String userAccount) {
        Toast.makeText(this,R.string.user_not_exist,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onShowUserIsYourself(String userAccount) {
        Toast.makeText(this,R.string.not_share_for_yourself,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserIsYourSharer(String userAccount) {
        Toast.makeText(this,R.string.already_share,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUserIsNewSharer(String userAccount) {
        // Of the four checkUser outcomes, only this one leads to an actual share request for the
        // current device.
        mPresenter.shareDevice(mDeviceId, userAccount);
    }

    @Override
    public void onShareDevSuccess(String msg) {
        // A successful share closes the screen rather than refreshing the list.
        finish();

    }

    @Override
    public void onShareDevFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showShareList(List<ListDeviceSharerResult.DeviceSharedUserInfo> infoList) {
        // Keeps the unfiltered result, while the adapter receives only the filtered copy.
        mList = infoList;
            userListInfo = new ArrayList<>();
            userListInfo.clear();
            SLog.e("list size is :"+infoList.size());
            // 只保留分享了当前设备的用户
            for (int i = 0;i<infoList.size();i++){
                ListDeviceSharerResult.DeviceSharedUserInfo user = infoList.get(i);
                List<String> deviceList = user.getDeviceIdList();
                // A user is added once for each matching id in their device list, so a list
                // holding the current id twice shows that user twice; for example, users A [d1,
                // d2] and B [d3] with current id d2 yield only A.
                for (int j = 0;j<deviceList.size();j++){
                    String sharedDeviceId = deviceList.get(j);
                    // equals compares content, so ids from the server match the intent extra even
                    // when they are separate String objects.
                    if (sharedDeviceId.equals(mDeviceId)){
                        SLog.e("sharedDeviceId = "+sharedDeviceId+"; mDeviceID = " +mDeviceId+" ; user is :"+user.getUserAccount());
                        userListInfo.add(user);
                        SLog.e("the add is end");
                    }
                }
            }
            SLog.e("list size is :"+infoList.size());

            // Each result replaces the adapter with a fresh one, for example after
            // onDeviceDeleted fetches the list again.
            mAdapter = new ShareAdapter(this,userListInfo);
            LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
            binding.recyclerviewShareList.setLayoutManager(lm);
            binding.recyclerviewShareList.setAdapter(mAdapter);
            // The list passed here is the same one the constructor already received, and
            // notifyDataSetChanged redraws it.
            mAdapter.setDevice(userListInfo);
            mAdapter.notifyDataSetChanged();
    }

    private void SeparationList(List<ListDeviceSharerResult.DeviceSharedUserInfo> infoList) {
        if (infoList.size()>0){

            for (int i = 0;i<infoList.size();i++){
                ListDeviceSharerResult.DeviceSharedUserInfo user = infoList.get(i);
                List<String> deviceList = user.getDeviceIdList();
                for (int j = 0;j<deviceList.size();j++){
                    String sharedDeviceId = deviceList.get(j);
                    if (sharedDeviceId == mDeviceId){
                        userListInfo.add(user);
                    }else {
                        infoList.remove(i);
                    }

                }
            }
        }
    }

    @Override
    public void onDeviceDeleted() {
        Toast.makeText(this,R.string.delete_success,Toast.LENGTH_SHORT).show();
        // Fetching again makes showShareList rebuild the rows from the server's current list.
        mPresenter.getShareList(mDeviceId);
    }

    @Override
    public void onDeviceDeletedFail() {
        Toast.makeText(this,R.string.delete_fail,Toast.LENGTH_SHORT).show();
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
    protected int getContentView() {
        return R.layout.activity_share;
    }


}
