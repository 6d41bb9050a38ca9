/*
 * Shows the users a device is shared with, one row per entry with a Glide-loaded head icon, the
 * user alias and a delete button. Each delete click asks a ShareDevicePresenter to remove that
 * account; the rows change only when the owner supplies a new list.
 */
package com.taltemex.Camb.danale.device.play.share;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.danale.sdk.platform.share.ListDeviceSharerResult;
import com.taltemex.Camb.R;
import com.taltemex.Camb.databinding.ItemShareListBinding;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder>{

    Context mContext;
    /**
     * Must not be null, since getItemCount reads its size; setDevice swaps it without notifying,
     * so the caller must follow with notifyDataSetChanged.
     */
    private List<ListDeviceSharerResult.DeviceSharedUserInfo> infos;
    private ShareDeviceContract.Presenter presenter;
    String alias,acc,url;

    public ShareAdapter(Context mContext, List<ListDeviceSharerResult.DeviceSharedUserInfo> data) {
        this.mContext = mContext;
        this.infos = data;
    }

    public void setDevice(List<ListDeviceSharerResult.DeviceSharedUserInfo> mList){
        this.infos = mList;
    }

    public List<ListDeviceSharerResult.DeviceSharedUserInfo> getDevice(){
        return infos;
    }

    @Override
    public ShareAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context passed to the constructor must implement ShareDeviceContract.View, or this
        // cast throws ClassCastException; a new presenter is built for every view holder created.
        presenter = new ShareDevicePresenter((ShareDeviceContract.View)mContext);
        ItemShareListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_share_list,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShareAdapter.ViewHolder holder, int position) {
        final ListDeviceSharerResult.DeviceSharedUserInfo info = infos.get(position);
        acc = info.getUserAccount();
        alias = info.getUserAlias();
        url = info.getHeadIconUrl();
        Glide.with(mContext).load(url).into(holder.getBinding().ivShareList);
        holder.getBinding().tvShareList.setText(alias);

        holder.getBinding().btnDelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the account captured from this row's info rather than the shared acc field,
                // which later binds overwrite.
                presenter.delShareDev(info.getUserAccount());
                // infos is not modified here, so this redraw shows the same rows until a fresh
                // list arrives.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemShareListBinding binding;

        public ViewHolder(ItemShareListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemShareListBinding getBinding() {
            return binding;
        }

    }
}
