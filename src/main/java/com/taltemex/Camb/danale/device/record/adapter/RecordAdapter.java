package com.taltemex.Camb.danale.device.record.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.device.record.bean.CloudRecordInfo;
import com.taltemex.Camb.databinding.ItemRecordBinding;
import com.taltemex.Camb.datamodel.SQLiteData;
import com.taltemex.Camb.datamodel.sqlite.SQLiteDatabaseHelper;
import com.taltemex.Camb.util.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * Binds cloud records to rows of time, start time and duration, styled by the read state stored
 * per device.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<CloudRecordInfo> cloudRecordInfos;

    public RecordAdapter(Context context, List<CloudRecordInfo> cloudRecordInfos) {
        this.context = context;
        this.cloudRecordInfos = cloudRecordInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_record, parent, false);
        return new RecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        CloudRecordInfo cloudRecordInfo = cloudRecordInfos.get(position);
        if (holder instanceof RecordViewHolder) {
            // Only the first row shows the date header, using that record's start day.
            if (position == 0) {
                ((RecordViewHolder) holder).getBinding().tvSdDate.setVisibility(View.VISIBLE);
                ((RecordViewHolder) holder).getBinding().tvSdDate
                        .setText(DateTimeUtil
                                .getTimeString(cloudRecordInfo.getStartTime(), "yyyy-MM-dd"));

            } else {
                ((RecordViewHolder) holder).getBinding().tvSdDate.setVisibility(View.GONE);

            }
            ((RecordViewHolder) holder).getBinding().tvTime
                    .setText(DateTimeUtil
                            .getTimeString(cloudRecordInfo.getStartTime(), "HH:mm"));

            ((RecordViewHolder) holder).getBinding().tvShowStartTime
                    .setText(DateTimeUtil
                            .getTimeString(cloudRecordInfo.getStartTime(), "HH:mm"));
            // The length is formatted as a UTC time of day, so values are taken as milliseconds:
            // 3723000 gives "01:02:03". Lengths of 24 hours or more wrap, so 90000000 gives
            // "01:00:00".
            long ms=cloudRecordInfo.getTimeLen();
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String hms = formatter.format(ms);
            ((RecordViewHolder) holder).getBinding().tvShowVideoDuration
                    .setText(hms);

            ((RecordViewHolder) holder).getBinding().rlSdBody.setOnClickListener(new View.OnClickListener() {
                // Reports the position captured when this row was bound.
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        // Read state is kept in a local database. Each device has its own table, named
        // SQLiteData.DEVICEID followed by the device id.
        SQLiteDatabaseHelper SQLiteHelp = new SQLiteDatabaseHelper(context, "Camb.db", null, SQLiteData.SQLVERSION);
        //建立相关数据连接
        SQLiteDatabase db = SQLiteHelp.getWritableDatabase();
        // Rows are matched on this exact string, so the stored "start" value must use the same
        // pattern, to the second.
        String startTime=DateTimeUtil.getTimeString(cloudRecordInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        Cursor cursor = db.query(SQLiteData.DEVICEID + cloudRecordInfo.getDeviceId(), null, null, null, null, null, null);
        // Without a matching row, the row keeps the layout's plain look, not a recycled row's.
        ((RecordViewHolder) holder).getBinding().ivSdTypeLogo.setBackgroundResource(0);
        ((RecordViewHolder) holder).getBinding().tvSdTitle
                .setTextColor(((RecordViewHolder) holder).getBinding().tvShowStartTime.getTextColors());
        if(cursor.moveToFirst()) {
            do {
                String start= cursor.getString(cursor.getColumnIndex("start"));
                int state=cursor.getInt(cursor.getColumnIndex("state"));
                if(startTime.equals(start)){
                    // State 2 selects the read icon and accent title colour. Any other state
                    // selects the unread icon and red title.
                    if(state==2) {
                        ((RecordViewHolder) holder).getBinding().ivSdTypeLogo
                                .setBackgroundResource(R.drawable.bg_motion_read);
                        ((RecordViewHolder) holder).getBinding().tvSdTitle
                                .setTextColor(context.getResources().getColor(R.color.colorAccent));
                    }else{
                        ((RecordViewHolder) holder).getBinding().ivSdTypeLogo
                                .setBackgroundResource(R.drawable.bg_motion_unread);
                        ((RecordViewHolder) holder).getBinding().tvSdTitle
                                .setTextColor( context.getResources().getColor(R.color.colorRed));
                    }
                    // Only the first row with a matching start time is used.
                    break;
                }
            } while(cursor.moveToNext());
        }
        // The cursor and the connection are closed after every bind, whether or not a match was
        // found.
        cursor.close();
        SQLiteHelp.close();
    }


    @Override
    public int getItemCount() {

        // A null list shows as empty.
        return cloudRecordInfos != null ? cloudRecordInfos.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private ItemRecordBinding binding;
    OnItemClickListener  onItemClickListener;

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        private ItemRecordBinding binding;

        public RecordViewHolder(ItemRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemRecordBinding getBinding() {
            return binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
