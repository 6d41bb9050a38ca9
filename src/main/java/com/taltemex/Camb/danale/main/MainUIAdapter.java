/*
 * Shows each device in a list as one row whose only view is a TextView holding the device's alias.
 * The list is kept as given, not copied, so the owner must notify the adapter after changing it.
 */
package com.taltemex.Camb.danale.main;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.R;

import java.util.List;

/**
 * One row per device of the main screen, showing its alias.
 */
public class MainUIAdapter extends RecyclerView.Adapter<MainUIAdapter.DeviceViewHolder> {

    private final List<Device> devices;

    public MainUIAdapter(List<Device> devices) {
        this.devices = devices;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds only if the root of item_main_device is a TextView; any other root throws
        // ClassCastException here.
        return new DeviceViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        holder.alias.setText(devices.get(position).getAlias());
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * The row's root view is the alias text itself, so binding needs no child lookup.
     */
    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        final TextView alias;

        DeviceViewHolder(TextView alias) {
            super(alias);
            this.alias = alias;
        }
    }
}
