/*
 * Gives each screen a fixed onCreate order: mContext is set, the layout from getContentView() is
 * inflated, then initData() runs, so subclasses can look up views there. The progress dialog is
 * created once on first use and dismissed in onDestroy.
 */
package com.taltemex.Camb.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Base of every screen: sets the content view and mContext, then calls initData. loading() and
 * cancelLoading() show and hide one progress dialog.
 */
public abstract class BaseActivity extends Activity {

    protected Context mContext;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getContentView());
        initData();
    }

    protected abstract int getContentView();

    protected abstract void initData();

    public void loading() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        // Skips show() while the dialog is already showing or the activity is finishing, since a
        // dialog cannot be shown on a window that is being torn down.
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void cancelLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        cancelLoading();
        super.onDestroy();
    }
}
