/*
 * Shows a help menu of three Wi-Fi topics, each row opening its own help screen, plus a back
 * button that closes the menu. onCreate binds the layout, shifts the title row down by the status
 * bar height and then sets the listeners. The status bar helpers at the end make the bar
 * translucent and tinted on API 19 and later.
 */
package com.taltemex.Camb.danale.helpCenter;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.base.SystemBarTintManager;
import com.taltemex.Camb.danale.helpCenter.MoreHelp_Prompt.WifiAdapterActivity;
import com.taltemex.Camb.danale.helpCenter.MoreHelp_Prompt.WifiPwdActivity;
import com.taltemex.Camb.danale.helpCenter.MoreHelp_Prompt.WifiSignalActivity;
import com.taltemex.Camb.databinding.ActivityMoreHelpBinding;

public class MoreHelpActivity extends BaseActivity {


    private ActivityMoreHelpBinding binding;

    @Override
    protected int getContentView() {
        return R.layout.activity_more_help;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding call that follows sets the content view again, so the view hierarchy
        // used afterwards is the one created by the binding.
        setContentView(R.layout.activity_more_help);
        // binding must be set before SetUIBelowSystemBar and setListener, because both read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_help);
        SetUIBelowSystemBar();
        setListener();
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
        // A status_bar_height id of 0 means the platform has no such dimension, and the margin
        // stays 0.
        if (resourceId > 0) {
            result = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        // Requires the title row to sit in a RelativeLayout; any other parent type makes this cast
        // throw.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) binding.rlMoreHelpTitle.getLayoutParams();
        layoutParam.topMargin = result;
        binding.rlMoreHelpTitle.setLayoutParams(layoutParam);
    }

    private void setListener() {
        binding.moreHelpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to whichever screen started this one.
                MoreHelpActivity.this.finish();
            }
        });
        binding.rlHelpQusetion1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each topic row starts its activity without extras on top of this one; this menu
                // is not finished, so back returns to it.
                Intent intent = new Intent(MoreHelpActivity.this, WifiAdapterActivity.class);
                startActivity(intent);
            }
        });
        binding.rlHelpQusetion2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MoreHelpActivity.this, WifiSignalActivity.class);
                startActivity(intent);
            }
        });
        binding.rlHelpQusetion3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MoreHelpActivity.this, WifiPwdActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void setTitleColor() {
        // From API 19 on, makes the status bar translucent and tints it; below 19 the window is
        // left as it is.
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
            // Only the translucent status bit is set or cleared; the other window flags keep their
            // values.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
