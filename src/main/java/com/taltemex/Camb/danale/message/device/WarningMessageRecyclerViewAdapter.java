/*
 * Keeps its own list of messages and, while mFooterVisible is set, one extra footer row after the
 * last message. setDataSet and insertItemsFromTail both show the footer again and redraw the whole
 * list. The caller hides the footer with setFooterVisible(false) when nothing more will come. A
 * row click passes that row's message to the listener, if one is set.
 */
package com.taltemex.Camb.danale.message.device;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.device.record.adapter.FooterViewHolder;
import com.taltemex.Camb.danale.message.device.model.WarningMessage;
import com.taltemex.Camb.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of alarm messages (time and kind), then a footer row while more may be loaded.
 */
public class WarningMessageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any other view type, here 0, is a message row.
     */
    private static final int TYPE_FOOTER = 1;

    private final Context mContext;
    private final List<WarningMessage> mMessages = new ArrayList<>();
    private boolean mFooterVisible;
    private DeviceMessageContract.OnRecyclerViewItemClickListener mListener;

    public WarningMessageRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public void setDataSet(List<WarningMessage> messages) {
        mMessages.clear();
        // Clearing first and then appending lets a reset go through the append path, footer
        // included.
        insertItemsFromTail(messages);
    }

    public void insertItemsFromTail(List<WarningMessage> messages) {
        mMessages.addAll(messages);
        // setFooterVisible calls notifyDataSetChanged, so every append redraws all rows, not just
        // the new ones.
        setFooterVisible(true);
    }

    public boolean isFooterVisible() {
        return mFooterVisible;
    }

    public void setFooterVisible(boolean footerVisible) {
        mFooterVisible = footerVisible;
        notifyDataSetChanged();
    }

    public void setOnRecyclerViewItemClickListener(DeviceMessageContract.OnRecyclerViewItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index mMessages.size(), one past the last message. Example: with 3
        // messages, rows 0 to 2 are messages and row 3 is the footer. With the footer hidden,
        // getItemCount stops before that index, so it is never asked for.
        return position == mMessages.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_warning_message, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have no data to bind.
        if (holder instanceof FooterViewHolder) {
            return;
        }
        // Final so the click listener below captures this row's message. Each bind replaces the
        // listener, so a recycled view never reports the message it showed before.
        final WarningMessage message = mMessages.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_msg_time))
                .setText(DateTimeUtil.getTimeString(message.getUtcTime(), "yyyy-MM-dd HH:mm:ss"));
        ((TextView) holder.itemView.findViewById(R.id.tv_msg_kind)).setText(message.getPushMsg().getMsgType());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (mListener != null) {
                    mListener.onItemClick(v, message);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 5 messages with the footer shown give 6 rows; an empty list with the footer
        // shown gives 1 row, the footer alone.
        return mMessages.size() + (mFooterVisible ? 1 : 0);
    }
}
