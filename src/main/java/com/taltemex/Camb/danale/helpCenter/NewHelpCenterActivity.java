/*
 * Serves the help center screen: a Wi-Fi check entry, a feedback entry, three question rows that
 * open web pages, and a back button. onCreate binds the layout, moves the title row below the
 * status bar, stores this activity as context and wires the listeners in initView. The feedback
 * guide view rlFeedbackGuide is hidden when the feedback entry or a question row is tapped. It is
 * also hidden when a touch that no view consumed ends on the screen.
 */
package com.taltemex.Camb.danale.helpCenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.base.SystemBarTintManager;
import com.taltemex.Camb.danale.adddevice.airLink.DetetionActivity;
import com.taltemex.Camb.databinding.ActivityNewHelpCenterBinding;
import com.taltemex.Camb.util.NetWorkUtil;
import com.taltemex.Camb.util.ToastUtil;

public class NewHelpCenterActivity extends BaseActivity {

    private ActivityNewHelpCenterBinding binding;

    /**
     * Set to this activity in onCreate, after binding is assigned; the feedback click handler uses
     * it to start the feedback screen.
     */
    private Context context;

    public static void startActivity(Context context){
        Intent intent = new Intent(context,NewHelpCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_help_center;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned first because SetUIBelowSystemBar and initView both read views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_help_center);
        SetUIBelowSystemBar();
        context = this;
        initView();
    }

    @Override
    protected void initData() {

    }

    /**
     * 设置UI的布局
     */
    private void SetUIBelowSystemBar() {
        int result = 0;
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the status_bar_height dimension is missing, the id is 0 and the title keeps a top
        // margin of 0.
        if (resourceId > 0) {
            result = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.rlNewHelpTitle.getLayoutParams();
        layoutParam.topMargin = result;
        binding.rlNewHelpTitle.setLayoutParams(layoutParam);
    }

    public void setTitleColor() {
        // Only on API 19 and above does this turn on the translucent status bar and tint it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.colorTitleTransparent);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Changes only the translucent status bit and keeps the other window flags.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initView(){
        binding.rlWifiDetetionHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two checks come before opening the detection screen. A null SSID does nothing at
                // all, while a known SSID with Wi-Fi not connected shows the no-Wi-Fi toast
                // instead.
                String ssid = NetWorkUtil.INSTANCE.getWifiSsid();
                if (ssid != null) {
                    if(isWifiConnected(mContext)) {
                        DetetionActivity.startActivity(mContext, ssid);
                    }else{
                        ToastUtil.showToast(mContext,R.string.detetion_no_wifi);
                    }
                }
            }
        });
        binding.ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackActivity.startActivity(context);
                binding.rlFeedbackGuide.setVisibility(View.GONE);
            }
        });
        binding.helpCenterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewHelpCenterActivity.this.finish();
            }
        });
        binding.rlHelpQusetion1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes 1, 2 or 3 to ShowWebPageActivity to match the row tapped, and hides the
                // guide just as the feedback entry does.
                ShowWebPageActivity.startActivity(mContext,1);
                binding.rlFeedbackGuide.setVisibility(View.GONE);
            }
        });
        binding.rlHelpQusetion2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowWebPageActivity.startActivity(mContext,2);
                binding.rlFeedbackGuide.setVisibility(View.GONE);
            }
        });
        binding.rlHelpQusetion3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowWebPageActivity.startActivity(mContext,3);
                binding.rlFeedbackGuide.setVisibility(View.GONE);
            }
        });
    }



    public boolean isWifiConnected(Context context) {
        // Asks the connectivity service for the Wi-Fi network's info and reports whether it is
        // connected; the click handler calls this only after it has a non-null SSID.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP hides the guide, so it disappears when a finger lifts, not when it lands;
        // the event still goes on to the base handler.
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                binding.rlFeedbackGuide.setVisibility(View.GONE);
                break;
        }
        return super.onTouchEvent(event);
    }
}
