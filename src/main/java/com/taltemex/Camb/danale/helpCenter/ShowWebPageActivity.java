/*
 * Loads one URL from the help_pages string array into a WebView, chosen by the page number in the
 * intent.
 */
package com.taltemex.Camb.danale.helpCenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;

/**
 * Shows help page 1 to 3 (R.array.help_pages, HTML in the app's assets).
 */
public class ShowWebPageActivity extends BaseActivity {

    private static final String PAGE = "page";

    /**
     * page is 1-based and must lie between 1 and the array's length.
     */
    public static void startActivity(Context context, int page) {
        Intent intent = new Intent(context, ShowWebPageActivity.class);
        intent.putExtra(PAGE, page);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_show_web_page;
    }

    @Override
    protected void initData() {
        // Converts to a 0-based index: page 2 loads pages[1], and a missing extra defaults to 1,
        // the first entry. A page of 0, or one past the end, throws
        // ArrayIndexOutOfBoundsException.
        String[] pages = getResources().getStringArray(R.array.help_pages);
        ((WebView) findViewById(R.id.wv_help)).loadUrl(pages[getIntent().getIntExtra(PAGE, 1) - 1]);
        findViewById(R.id.btn_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
