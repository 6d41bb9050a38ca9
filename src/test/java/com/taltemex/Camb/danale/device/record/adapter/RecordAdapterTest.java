/*
 * Binds two cloud records for device d1001 through RecordAdapter in a laid-out RecyclerView and
 * checks what each row shows and reports. Read states are written straight into the device's
 * SQLite table, with start texts equal to the records' start times, so the title colours can tell
 * them apart. The test also counts open handles to Camb.db to show that binding rows leaves no
 * extra database handle open.
 */
package com.taltemex.Camb.danale.device.record.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.danale.sdk.Danale;
import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.device.record.bean.CloudRecordInfo;
import com.taltemex.Camb.danale.main.model.MainModelImpl;
import com.taltemex.Camb.databinding.ItemRecordBinding;
import com.taltemex.Camb.datamodel.SQLiteData;
import com.taltemex.Camb.datamodel.sqlite.SQLiteDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class RecordAdapterTest {

    private static final long START = 1772600767000L; // 2026-03-04 05:06:07 UTC

    @Test
    public void rowsShowDateTimesDurationReadStateAndReportClicks() throws IOException {
        // Forced to UTC so the adapter's date and time text lines up with the UTC strings seeded
        // below and asserted later.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Application app = RuntimeEnvironment.getApplication();
        Danale.load(null);
        new MainModelImpl().getDevices().toBlocking().first();
        // Rows go into the table named SQLiteData.DEVICEID followed by the device id. State 2 is
        // stored for the 05:06:07 record and state 1 for the 06:00:00 record, which the title
        // colours below distinguish.
        new SQLiteDatabaseHelper(app, "Camb.db", null, SQLiteData.SQLVERSION).getWritableDatabase()
                .execSQL("INSERT INTO " + SQLiteData.DEVICEID + "d1001 (start, state) VALUES (?, ?), (?, ?)",
                        new Object[]{"2026-03-04 05:06:07", 2, "2026-03-04 06:00:00", 1});

        // The second record starts 3233000 ms (53 min 53 s) after 05:06:07, which is 06:00:00 on
        // the same day. The first lasts 3723000 ms, or 1 h 2 min 3 s.
        RecordAdapter adapter = new RecordAdapter(app, Arrays.asList(
                new CloudRecordInfo("d1001", START, 3723000L),
                new CloudRecordInfo("d1001", START + 3233000L, 90000000L)));
        // A one-slot array lets the anonymous listener write back the clicked position; -1 means
        // no click was reported.
        final int[] clicked = {-1};
        adapter.setOnItemClickListener(new RecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                clicked[0] = position;
            }
        });
        // Taken before layout, so the comparison after it counts only handles opened while rows
        // are bound.
        long openBefore = openDatabaseFiles();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // Measuring and laying out at 1080 x 1920 makes the RecyclerView create and bind both
        // rows. Without it there are no view holders to inspect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(openBefore, openDatabaseFiles());

        ItemRecordBinding first = row(list, 0);
        ItemRecordBinding second = row(list, 1);
        assertEquals(View.VISIBLE, first.tvSdDate.getVisibility());
        assertEquals("2026-03-04", first.tvSdDate.getText().toString());
        // The second row hides its date because it falls on the same day as the row above it.
        assertEquals(View.GONE, second.tvSdDate.getVisibility());
        assertEquals("05:06", first.tvTime.getText().toString());
        assertEquals("06:00", second.tvShowStartTime.getText().toString());
        // 3723 s is written as two-digit hours, minutes and seconds: 01:02:03.
        assertEquals("01:02:03", first.tvShowVideoDuration.getText().toString());
        assertEquals(app.getResources().getColor(R.color.colorAccent), first.tvSdTitle.getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.colorRed), second.tvSdTitle.getCurrentTextColor());

        second.rlSdBody.performClick();
        assertEquals(1, clicked[0]);
    }

    /**
     * Counts this process's file descriptors whose link target ends in Camb.db. It reads
     * /proc/self/fd, so it only works on Linux. Entries that vanish or cannot be read are skipped
     * rather than failing the count.
     */
    private static long openDatabaseFiles() throws IOException {
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).toString().endsWith("Camb.db");
                } catch (IOException e) {
                    return false;
                }
            }).count();
        }
    }

    /**
     * A position without a laid-out holder gives null here, and the getBinding call then throws.
     */
    private static ItemRecordBinding row(RecyclerView list, int position) {
        return ((RecordAdapter.RecordViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }
}
