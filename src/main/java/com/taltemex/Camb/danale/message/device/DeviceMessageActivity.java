/*
 * Shows one device's alarm messages in a list with pull-to-refresh and load-more paging, and opens
 * cloud playback for a tapped message. The device comes from DeviceCache by the uid in the start
 * intent, and without it the screen closes. Each load request records in mRefreshType whether the
 * presenter's reply should replace the list or be appended, and onLoadWarningMessage reads that
 * flag and moves mEarliestMsgTime, the end time for the next older page.
 */
package com.taltemex.Camb.danale.message.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baoyz.widget.PullRefreshLayout;
import com.danale.sdk.platform.entity.device.Device;
import com.superlog.SLog;
import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.base.SystemBarTintManager;
import com.taltemex.Camb.cache.DeviceCache;
import com.taltemex.Camb.constant.VideoDataType;
import com.taltemex.Camb.danale.message.device.model.WarningMessage;
import com.taltemex.Camb.danale.message.device.playmsg.PlayMsgRecordActivity;
import com.taltemex.Camb.danale.message.system.model.RefreshType;
import com.taltemex.Camb.danale.personalcenter.cloud.model.CloudDetailState;
import com.taltemex.Camb.danale.personalcenter.cloud.model.DeviceCloudInfo;
import com.taltemex.Camb.danale.until.CloudHelper;
import com.taltemex.Camb.databinding.ActivityDevMsgBinding;
import com.taltemex.Camb.util.ToastUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DeviceMessageActivity extends BaseActivity implements DeviceMessageContract.View {

    private ActivityDevMsgBinding binding;

    private Device mDevice;
    private DeviceMessageContract.Presenter mPresenter;
    private WarningMessageRecyclerViewAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private long mEarliestMsgTime;
    private RefreshType mRefreshType;
    private DateFormat formatter;

    /**
     * The uid is stored under "DeviceId", the key initView reads back.
     */
    public static void startActivity(Context context, String uid) {
        Intent intent = new Intent(context, DeviceMessageActivity.class);
        intent.putExtra("DeviceId", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dev_msg);
        SetUIBelowSystemBar();
        binding.tvDevMsgTitle.setText(R.string.device_msg);
        formatter = new SimpleDateFormat("yyyy/MM/dd-HH:mm", Locale.getDefault());
        initView();
        // initView has already called finish here; finishing inside onCreate makes Android skip
        // onResume and go to onDestroy, so the null device is never used to load messages.
        if (mDevice == null) {
            return;
        }
        setListener();
    }

    /**
     * Pushes the title bar down by the status bar height read from the system dimen
     * "status_bar_height", or by 0 when that resource is not found.
     */
    private void SetUIBelowSystemBar() {
        int result = 0;
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.rlDevMsgTitle.getLayoutParams();
        layoutParam.topMargin = result;
        binding.rlDevMsgTitle.setLayoutParams(layoutParam);
    }

    public void setThisTitleColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorTitleTransparent);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        // 透明状态栏
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and leaves the other window flags as they
        // were.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume reloads from scratch: SET_DATA makes the reply replace the list, and the
        // request asks for the 30 newest messages up to now.
        mRefreshType = RefreshType.SET_DATA;

        loading();
        mPresenter.loadWarningMessage(mDevice.getDeviceId(), System.currentTimeMillis(), 30);
        mPresenter.checkCloudInfo(mDevice.getDeviceId());
    }

    private void initView() {
        String uid = getIntent().getStringExtra("DeviceId");
        // The device must already be in DeviceCache, as MainModelImpl puts it there when loading
        // devices; otherwise the screen closes.
        mDevice = DeviceCache.getInstance().getDevice(uid);
        if (mDevice == null) {
            finish();
            return;
        }

        mPresenter = new DeviceMessagePresenter(this, getApplicationContext());

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewDevMessage.setLayoutManager(mLayoutManager);
        mAdapter = new WarningMessageRecyclerViewAdapter(this);
        binding.recyclerviewDevMessage.setAdapter(mAdapter);
    }

    private void setListener() {
        binding.swiperefreshlayoutDevMessage.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshType = RefreshType.SET_DATA;
                // The end bound is ten minutes (600,000 ms) past the current time, so messages
                // stamped up to that far ahead of this clock are included as well.
                mPresenter.loadWarningMessage(mDevice.getDeviceId(), System.currentTimeMillis() + (1000 * 60 * 10), 30);
            }
        });

        binding.recyclerviewDevMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more fires when scrolling stops with the last adapter item in view; the
                // footer flag is the guard, hidden before the request so further idle events
                // cannot request the same page again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    if (mAdapter.isFooterVisible()) {
                        mAdapter.setFooterVisible(false);

                        mRefreshType = RefreshType.LOAD_MORE;
                        mPresenter.loadWarningMessage(mDevice.getDeviceId(), mEarliestMsgTime, 30);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });

        binding.btnDevMsgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnRecyclerViewItemClickListener(new DeviceMessageContract.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final WarningMessage message) {
                // Messages already marked cloud-opened play at once; otherwise the device's cloud
                // state is fetched first and playback starts only for OPENED_NORMAL, other states
                // do nothing, and a failed query shows a toast.
                if (message.isCloudOpened()) {
                    SLog.e("time = " + message.getPushMsg().getReporterAccLikeName() + ".");
                    PlayMsgRecordActivity.startActivity(DeviceMessageActivity.this, message.getDeviceId() ,
                            VideoDataType.CLOUD_SINGLE, message.getPushMsg());
                }else{
                    CloudHelper.getClipsCloudInfoFromServer(DeviceCache.getInstance().getDevice(message.getDeviceId()))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<DeviceCloudInfo>() {
                                           @Override
                                           public void call(DeviceCloudInfo deviceCloudInfo) {
                                               CloudDetailState state = deviceCloudInfo.getCloudState();
                                               if (state == CloudDetailState.OPENED_NORMAL) {
                                                   PlayMsgRecordActivity.startActivity(DeviceMessageActivity.this, message.getDeviceId() ,
                                                           VideoDataType.CLOUD_SINGLE, message.getPushMsg());
                                               }
                                           }
                                       },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ToastUtil.showToast(DeviceMessageActivity.this, "state of cloud service is not normal");
                                        }
                                    });
                }
            }
        });
    }

    /**
     * Splits the "yyyy/MM/dd-HH:mm" text at its hyphen into two parts, the date and the time of
     * day.
     */
    private String[] getFormatDate(long utc) {
        return formatter.format(new Date(utc)).split("-");
    }

    /**
     * Left empty because initView builds the presenter directly with this view.
     */
    @Override
    public void setPresenter(DeviceMessageContract.Presenter presenter) {
    }

    @Override
    public void showMsg(String msg) {
    }


    @Override
    public void onLoadWarningMessage(@NonNull List<WarningMessage> messages) {
        cancelLoading();
        // The flag set by the latest request, not the reply itself, decides whether the list is
        // replaced or extended.
        if (mRefreshType == RefreshType.SET_DATA) {
            if (messages.size() == 0) {
                binding.recyclerviewDevMessage.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerviewDevMessage.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                // The last message is taken as the oldest, and the next page ends 1 ms before it
                // so that message is not fetched again: a last time of 5000 gives 4999.
                mEarliestMsgTime = messages.get(messages.size() - 1).getUtcTime() - 1;

                mAdapter.setDataSet(messages);
            }
            binding.swiperefreshlayoutDevMessage.setRefreshing(false);
        } else if (mRefreshType == RefreshType.LOAD_MORE) {
            if (messages.size() == 0) {
                Toast.makeText(getApplicationContext(),
                        R.string.java_dma_message_no_more, Toast.LENGTH_SHORT).show();
                // Hiding the footer stops further load-more requests, since the scroll listener
                // only requests while the footer is visible.
                mAdapter.setFooterVisible(false);
            } else {
                mEarliestMsgTime = messages.get(messages.size() - 1).getUtcTime() - 1;
                // Older messages are appended after the current ones in the order received.
                mAdapter.insertItemsFromTail(messages);
            }
        }
    }

    /**
     * Ends both the loading indicator and any pull-to-refresh in progress, whichever one started
     * the failed request.
     */
    @Override
    public void onHandleFailed(String message) {
        cancelLoading();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        binding.swiperefreshlayoutDevMessage.setRefreshing(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_msg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the anonymous scroll listener, which holds a reference to this activity, when
        // the screen is destroyed.
        binding.recyclerviewDevMessage.clearOnScrollListeners();
    }
}
