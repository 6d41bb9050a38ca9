/*
 * Runs the device message screen over message lists seeded into Danale's state, with times in UTC.
 * Before each test the IO and new-thread schedulers are made immediate, and after each test the
 * hooks are reset. The tests cover paging 30 messages at a time with a footer row, the empty view,
 * an unknown device, and taps that open a clip. recordTitleColor binds a lone RecordAdapter row to
 * read whether that clip is now marked read.
 */
package com.taltemex.Camb.danale.message.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.danale.sdk.Danale;
import com.danale.sdk.platform.entity.v3.PushMsg;
import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.device.record.adapter.RecordAdapter;
import com.taltemex.Camb.danale.device.record.bean.CloudRecordInfo;
import com.taltemex.Camb.danale.main.model.MainModelImpl;
import com.taltemex.Camb.danale.message.device.playmsg.PlayMsgRecordActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DeviceMessageActivityTest {

    private static final long T0 = 1735725600000L; // 2025-01-01 10:00:00 UTC
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void load() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Danale.load(null);
        new MainModelImpl().getDevices().toBlocking().first();
        // background work runs at once; results still come through the main looper
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(s -> Schedulers.immediate());
    }

    @After
    public void reset() {
        RxJavaHooks.reset();
    }

    @Test
    public void thirtyAtATimeNewestFirstThenNoMore() throws Exception {
        // Message i is i minutes after T0, so the newest, with i = 34, is at 10:34:00.
        JSONArray msgs = new JSONArray();
        for (int i = 0; i < 35; i++) {
            msgs.put(new JSONObject().put("time", T0 + i * 60000L).put("kind", "MOTION"));
        }
        Danale.get().state().getJSONObject("messages").put("d1003", msgs);
        RecyclerView list = start("d1003");

        // The first page holds the 30 newest messages plus one footer row, 31 items in all.
        assertEquals(31, list.getAdapter().getItemCount()); // and the footer
        assertEquals("2025-01-01 10:34:00", time(list, 0));
        scrollToEnd(list);
        // Reaching the footer loads the last 5 messages: 35 plus the footer make 36. Position 30
        // then holds message 4, at 10:04:00.
        assertEquals(36, list.getAdapter().getItemCount());
        assertEquals("2025-01-01 10:04:00", time(list, 30));
        scrollToEnd(list);
        // A further load finds nothing, drops the footer to leave 35 items and shows the end
        // toast.
        assertEquals(35, list.getAdapter().getItemCount());
        assertEquals("No more messages", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noMessagesShowTheEmptyViewAndAnUnknownDeviceFinishes() {
        RecyclerView list = start("d1002");
        assertEquals(View.GONE, list.getVisibility());
        TextView empty = list.getRootView().findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No messages yet", empty.getText().toString());

        // create alone is enough, because an id with no device finishes the screen while it is
        // being created.
        assertTrue(Robolectric.buildActivity(DeviceMessageActivity.class, intent("d9999")).create().get().isFinishing());
    }

    @Test
    public void aTapOpensTheClipWhenTheCloudIsOpenAndMarksItRead() {
        tapFirstRow("d1001");
        // Before the play screen is set up, the record at T0 plus one hour still shows red, so the
        // tap alone does not mark it read.
        assertEquals(app.getColor(R.color.colorRed), recordTitleColor(T0 + 3600000L));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayMsgRecordActivity.class.getName(), started.getComponent().getClassName());
        // The started intent carries the tapped message as a serialized PushMsg, with time T0 plus
        // 3600000 ms, which is 11:00:00.
        assertEquals(T0 + 3600000L, ((PushMsg) started.getSerializableExtra("PushMsg")).getCreateTime());
        TextView title = Robolectric.buildActivity(PlayMsgRecordActivity.class, started).setup().get()
                .findViewById(R.id.tv_play_video_title);
        // The play screen's title joins the device alias with the message time.
        assertEquals("Front door 2025-01-01 11:00:00", title.getText().toString());
        // Once the play screen has been set up, the same record shows colorAccent, the colour
        // RecordAdapterTest expects for state 2.
        assertEquals(app.getColor(R.color.colorAccent), recordTitleColor(T0 + 3600000L));
    }

    @Test
    public void aTapOpensNothingWhenTheCloudIsNotOpen() {
        tapFirstRow("d1003");
        // For d1003 the tap must start nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private Intent intent(String id) {
        return new Intent(app, DeviceMessageActivity.class).putExtra("DeviceId", id);
    }

    private RecyclerView start(String id) {
        RecyclerView list = Robolectric.buildActivity(DeviceMessageActivity.class, intent(id)).setup().get()
                .findViewById(R.id.recyclerview_dev_message);
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling 100 ms of looper time lets the smooth scroll run and lets the load triggered at
        // the footer post its rows.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Scrolls the row into view first, since only laid-out rows have a view holder; otherwise
     * findViewHolderForAdapterPosition gives null.
     */
    private static String time(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TextView time = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_msg_time);
        return time.getText().toString();
    }

    private void tapFirstRow(String id) {
        start(id).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Binds one d1001 record in a detached adapter and returns its title colour, which reflects
     * the read state stored for that start time.
     */
    private int recordTitleColor(long start) {
        RecordAdapter adapter = new RecordAdapter(app, Collections.singletonList(new CloudRecordInfo("d1001", start, 0)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        return ((RecordAdapter.RecordViewHolder) holder).getBinding().tvSdTitle.getCurrentTextColor();
    }
}
