/*
 * Collects a feedback message and an email address and sends them through MailManager, optionally
 * with a crash log from external storage. onCreate binds the layout and moves the title row below
 * the status bar, and onStart wires the listeners. The send handler picks one of three mail paths
 * from the checkbox state and from whether the log file exists. Each path that sends clears both
 * text fields and shows the sent toast.
 */
package com.taltemex.Camb.danale.helpCenter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.superlog.SLog;
import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.base.SystemBarTintManager;
import com.taltemex.Camb.databinding.ActivityFeedbackBinding;
import com.taltemex.Camb.introduction.MailManager;
import com.taltemex.Camb.introduction.ToastUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FeedbackActivity extends BaseActivity {

    ActivityFeedbackBinding binding;

    /**
     * 0 while the crash checkbox is checked and 1 while it is not; it starts at 1, matching an
     * unchecked box.
     */
    private int isSelect = 1;

    StringBuilder sb;

    public static void startActivity(Context context){
        Intent intent = new Intent(context,FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before SetUIBelowSystemBar, which reads its title row.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        SetUIBelowSystemBar();
    }

    /**
     * 设置UI的布局
     */
    private void SetUIBelowSystemBar() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; when it is not found the id
        // is 0 and the top margin stays 0.
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }

        // The cast requires the title row's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) binding.llFeedbackTitle.getLayoutParams();
        layoutParam.topMargin = result;
        binding.llFeedbackTitle.setLayoutParams(layoutParam);
    }

    /**
     * On API 19 and later, makes the status bar translucent and tints it with
     * colorTitleTransparent; on older versions the window is left unchanged.
     */
    public void setTitleColor() {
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
            // Setting or clearing only this bit keeps every other window flag as it was.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the listeners are set again each time the activity comes back
        // into view; each setter replaces the earlier listener.
        sb = new StringBuilder();
        addListener();
    }

    private void addListener() {
        binding.btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //是否发送错误信息
        binding.cbCrash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              if(isChecked){
                  isSelect = 0;
              }else{
                  isSelect = 1;
              }
            }
        });
        binding.btnCommintSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = binding.etInput.getText().toString().trim();
                String email = binding.etEmail.getText().toString().trim();

                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(new Date());

                // The crash log is a fixed file under the external storage root; whether it exists
                // decides between a mail with an attachment and a plain mail.
                String SDPATH = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/Camb/" + "crash" +".log";
                File file = new File(SDPATH);

                // Only the message text is checked here; an empty email is still sent, wrapped in
                // the sender label.
                if (input.equals("")) {
                    showMsg(getResources().getString(R.string.java_af_imie));
                } else {
                    SLog.e("isRember = " + isSelect);
                    // Example: with the box checked (0) and the log present, the mail is sent with
                    // the file. With the box unchecked (1), a plain mail goes out whether or not
                    // the file exists. With the box checked but no log, a plain mail goes through
                    // sendMessageN, which uses a different sender label.
                    if (file.exists() && isSelect == 0) {
                        MailManager.getInstance().sendMailWithFile("Camb_Google_back <" + email + ">", input, SDPATH);
                        showMsg(getResources().getString(R.string.java_af_sends));
                        binding.etEmail.setText("");
                        binding.etInput.setText("");
                    } else if (isSelect==1) {
                        sendMessage(input, email);
                    }else if (!file.exists() && isSelect == 0) {
                       sendMessageN(input, email);
                        showMsg(getResources().getString(R.string.java_af_sends));
                        binding.etEmail.setText("");
                        binding.etInput.setText("");
                    }
                }
            }
        });
    }
    private void sendMessage(String message, String email) {
        MailManager.getInstance().sendMail("Camb_Google_back <" + email + ">", message);
        showMsg(getResources().getString(R.string.java_af_sends));
        binding.etEmail.setText("");
        binding.etInput.setText("");
    }

    /**
     * Same as sendMessage except for the sender label; it is reached only when the box is checked
     * and no log file exists.
     */
    private void sendMessageN(String message, String email) {
        MailManager.getInstance().sendMail("Camb_Google_back_N <" + email + ">", message);
        showMsg(getResources().getString(R.string.java_af_sends));
        binding.etEmail.setText("");
        binding.etInput.setText("");
    }


    public void showMsg(String msg) {
        ToastUtils.showMessage(mContext, msg);
    }
}
