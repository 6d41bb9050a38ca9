/*
 * Opened through startActivity with a device id, a data type and a message. It shows the device
 * alias and the message's formatted creation time as the title, then sets that message's row in
 * the device's table to state 2. The row is matched by the same time string the presenter stores,
 * so a message with no row leaves the table unchanged.
 */
package com.taltemex.Camb.danale.message.device.playmsg;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.danale.sdk.platform.entity.v3.PushMsg;
import com.taltemex.Camb.R;
import com.taltemex.Camb.base.BaseActivity;
import com.taltemex.Camb.cache.DeviceCache;
import com.taltemex.Camb.constant.VideoDataType;
import com.taltemex.Camb.databinding.ActivityPlayVideoBinding;
import com.taltemex.Camb.datamodel.SQLiteData;
import com.taltemex.Camb.datamodel.sqlite.SQLiteDatabaseHelper;
import com.taltemex.Camb.util.DateTimeUtil;

/**
 * The clip of an alarm message (the player view holds its place); opening it marks it read.
 */
public class PlayMsgRecordActivity extends BaseActivity {

    /**
     * PushMsg travels as a Serializable extra and is read back with getSerializableExtra. The keys
     * must match the strings used in initData.
     */
    public static void startActivity(Context context, String deviceId, VideoDataType videoDataType, PushMsg pushMsg) {
        Intent intent = new Intent(context, PlayMsgRecordActivity.class);
        intent.putExtra("DeviceId", deviceId);
        intent.putExtra("VideoDataType", videoDataType);
        intent.putExtra("PushMsg", pushMsg);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initData() {
        // Sets the content view through data binding to get typed views; getContentView names the
        // same layout.
        ActivityPlayVideoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        String deviceId = getIntent().getStringExtra("DeviceId");
        // startActivity always puts this extra. A launch that skips it would make the next line
        // throw.
        PushMsg pushMsg = (PushMsg) getIntent().getSerializableExtra("PushMsg");
        // Uses the same pattern as DeviceMessagePresenter.storeUnread, so the where clause below
        // matches the stored row.
        String start = DateTimeUtil.getTimeString(pushMsg.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        binding.tvPlayVideoTitle.setText(DeviceCache.getInstance().getDevice(deviceId).getAlias() + " " + start);
        binding.btnPalyReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opened and closed within this call, as the presenter also does.
        SQLiteDatabase db = new SQLiteDatabaseHelper(getApplicationContext(), "Camb.db", null, SQLiteData.SQLVERSION)
                .getWritableDatabase();
        ContentValues values = new ContentValues();
        // 2 marks the message read. The update touches only rows whose start matches, and touches
        // none when the presenter never stored this message.
        values.put("state", 2);
        db.update(SQLiteData.DEVICEID + deviceId, values, "start = ?", new String[]{start});
        db.close();
    }
}
