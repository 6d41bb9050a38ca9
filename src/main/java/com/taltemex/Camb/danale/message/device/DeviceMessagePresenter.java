/*
 * Fetches a device's alarm messages on an IO thread and records each new one's creation time as
 * unread (state 1) in a per-device SQLite table. It then hands the messages to the view, each
 * carrying the cloud state known at that moment. checkCloudInfo sets that state without blocking,
 * so messages loaded before its answer arrives carry false. Errors from the message call reach the
 * view as text; errors from the cloud call are dropped.
 */
package com.taltemex.Camb.danale.message.device;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.danale.sdk.platform.entity.v3.PushMsg;
import com.danale.sdk.platform.service.MessageService;
import com.taltemex.Camb.cache.DeviceCache;
import com.taltemex.Camb.danale.message.device.model.WarningMessage;
import com.taltemex.Camb.danale.personalcenter.cloud.model.CloudDetailState;
import com.taltemex.Camb.danale.personalcenter.cloud.model.DeviceCloudInfo;
import com.taltemex.Camb.danale.until.CloudHelper;
import com.taltemex.Camb.datamodel.SQLiteData;
import com.taltemex.Camb.datamodel.sqlite.SQLiteDatabaseHelper;
import com.taltemex.Camb.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Loads a device's alarm messages, new ones kept unread in its table, and its cloud state.
 */
public class DeviceMessagePresenter implements DeviceMessageContract.Presenter {

    private final DeviceMessageContract.View mView;
    private final Context mContext;
    /**
     * Written by checkCloudInfo's callback and read by loadWarningMessage's callback, both on the
     * main thread. It stays false until an OPENED_NORMAL answer arrives, and a failed later check
     * leaves it unchanged.
     */
    private boolean mCloudOpened;

    public DeviceMessagePresenter(DeviceMessageContract.View view, Context context) {
        mView = view;
        mContext = context;
        // Registers itself with the view during construction, so the view can call the presenter
        // as soon as this returns.
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void checkCloudInfo(String uid) {
        // The device is looked up in DeviceCache by uid. The server call runs on an IO thread and
        // the result arrives on the main thread, so mCloudOpened is only touched there.
        CloudHelper.getClipsCloudInfoFromServer(DeviceCache.getInstance().getDevice(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DeviceCloudInfo>() {
                    @Override
                    public void call(DeviceCloudInfo deviceCloudInfo) {
                        mCloudOpened = deviceCloudInfo.getCloudState() == CloudDetailState.OPENED_NORMAL;
                    }
                }, Actions.empty()); // not known: a tap on a message asks again
    }

    @Override
    public void loadWarningMessage(final String uid, long endMsgTime, int count) {
        // The fetch runs on an IO thread; both callbacks run on the main thread, where the table
        // writes and the view calls happen.
        MessageService.getService().getDeviceMsgList(1, uid, endMsgTime, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<PushMsg>>() {
                    @Override
                    public void call(List<PushMsg> pushMsgs) {
                        // The rows are written before the view gets the list, so a message tapped
                        // right after display already has the row that PlayMsgRecordActivity marks
                        // read.
                        storeUnread(uid, pushMsgs);
                        List<WarningMessage> messages = new ArrayList<>();
                        for (PushMsg pushMsg : pushMsgs) {
                            // Each message copies mCloudOpened at this moment; a cloud answer that
                            // arrives later does not change messages already built.
                            messages.add(new WarningMessage(pushMsg, mCloudOpened));
                        }
                        mView.onLoadWarningMessage(messages);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the throwable's message is passed on, and Throwable.getMessage can
                        // return null.
                        mView.onHandleFailed(throwable.getMessage());
                    }
                });
    }

    /**
     * The table name is SQLiteData.DEVICEID followed by the uid, giving one table per device. Rows
     * are keyed by the formatted creation time in column start. A time already present is left
     * alone, so a row set to state 2 is not reset to unread on reload. Example: two messages
     * created in the same second give the same start string, and only the first one gets a row.
     */
    private void storeUnread(String uid, List<PushMsg> pushMsgs) {
        SQLiteDatabase db = new SQLiteDatabaseHelper(mContext, "Camb.db", null, SQLiteData.SQLVERSION).getWritableDatabase();
        String table = SQLiteData.DEVICEID + uid;
        for (PushMsg pushMsg : pushMsgs) {
            String start = DateTimeUtil.getTimeString(pushMsg.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            // queryNumEntries counts rows whose start matches; zero means this time has not been
            // seen before.
            if (DatabaseUtils.queryNumEntries(db, table, "start = ?", new String[]{start}) == 0) {
                ContentValues values = new ContentValues();
                values.put("start", start);
                // 1 marks the message unread; PlayMsgRecordActivity sets 2 when the message is
                // opened.
                values.put("state", 1);
                db.insert(table, null, values);
            }
        }
        db.close();
    }
}
