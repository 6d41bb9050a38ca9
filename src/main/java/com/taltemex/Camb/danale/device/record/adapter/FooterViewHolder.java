package com.taltemex.Camb.danale.device.record.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds a footer row view as passed in, with no data binding.
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
