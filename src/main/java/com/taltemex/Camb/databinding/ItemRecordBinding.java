/*
 * Gives the views of a record list row typed fields. The static table assigns each of the seven
 * views with an id a slot, mapBindings fills an eight-slot array from the row's tree, and the
 * constructor casts each slot into its field, with the root LinearLayout in slot 0. No variables
 * or observables are bound, so executeBindings only clears the dirty flag that construction sets.
 * bind accepts a view only if its tag names the item_record layout.
 */
package com.taltemex.Camb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltemex.Camb.R;

/**
 * Holds typed references to the views of item_record that have an id.
 */
public class ItemRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sd_date, 1);
        sViewsWithIds.put(R.id.rl_sd_body, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_sd_type_logo, 4);
        sViewsWithIds.put(R.id.tv_sd_title, 5);
        sViewsWithIds.put(R.id.tv_show_start_time, 6);
        sViewsWithIds.put(R.id.tv_show_video_duration, 7);
    }

    @NonNull
    public final ImageView ivSdTypeLogo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlSdBody;
    @NonNull
    public final TextView tvSdDate;
    @NonNull
    public final TextView tvSdTitle;
    @NonNull
    public final TextView tvShowStartTime;
    @NonNull
    public final TextView tvShowVideoDuration;
    @NonNull
    public final TextView tvTime;

    private long mDirtyFlags = -1;

    public ItemRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivSdTypeLogo = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once its slot is read, after bind has checked it.
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.rlSdBody = (RelativeLayout) bindings[2];
        this.tvSdDate = (TextView) bindings[1];
        this.tvSdTitle = (TextView) bindings[5];
        this.tvShowStartTime = (TextView) bindings[6];
        this.tvShowVideoDuration = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 marks the single pending pass. requestRebind then schedules executeBindings,
            // which finds nothing to set and resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The row declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, for example one tagged for another row,
        // with the offending tag in the message, before any cast can fail.
        if (!"layout/item_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecordBinding(bindingComponent, view);
    }
}
