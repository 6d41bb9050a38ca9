/*
 * Shows a menu dialog of five rows whose taps all go to one caller-supplied listener, plus two
 * badge icons whose visibility follows the AppData flags for a new version and a system message.
 */
package com.taltemex.Camb.danale.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.taltemex.Camb.R;
import com.taltemex.Camb.datamodel.AppData;

public class MyDialog extends Dialog implements View.OnClickListener {
    private OnDialogButtonClickListener listener;

    public MyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout);
        findViewById(R.id.rl_message).setOnClickListener(this);
        findViewById(R.id.rl_personal).setOnClickListener(this);
        findViewById(R.id.rl_cloud_service).setOnClickListener(this);
        findViewById(R.id.rl_localfile).setOnClickListener(this);
        findViewById(R.id.rl_helpcenter).setOnClickListener(this);
        ImageView ivShowVersion = findViewById(R.id.iv_show_there_is_new_version);
        ImageView ivShowSysMsg = findViewById(R.id.iv_show_there_is_sys_msg);
        // The flags are read only when the dialog's content is created, so later changes to them
        // do not update the badges.
        if (AppData.ISNEWVERSION) {
            ivShowVersion.setVisibility(View.VISIBLE);
        } else {
            ivShowVersion.setVisibility(View.GONE);
        }
        if (AppData.SYSTEMMSG) {
            ivShowSysMsg.setVisibility(View.VISIBLE);
        } else {
            ivShowSysMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Passes the tapped row view through unchanged, so the listener tells rows apart by view
        // id; the listener must be set before any tap, since there is no null check.
        listener.onDialogButtonClick(v);
    }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(View v);
    }
}
