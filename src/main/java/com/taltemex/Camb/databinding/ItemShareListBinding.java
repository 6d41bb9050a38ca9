/*
 * Exposes the three views of a share list row that have an id (an image, a name text and a delete
 * button) as typed fields. They are filled by casting the slots of a four-slot array that
 * mapBindings builds from the row's tree. The row has no bound variables, so the flag methods only
 * record whether the one pass requested at construction has run. bind checks the root's layout tag
 * before constructing.
 */
package com.taltemex.Camb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltemex.Camb.R;

/**
 * Holds typed references to the views of item_share_list that have an id.
 */
public class ItemShareListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor: slot 1 becomes the ImageView,
        // slot 2 the TextView and slot 3 the Button.
        sViewsWithIds.put(R.id.iv_share_list, 1);
        sViewsWithIds.put(R.id.tv_share_list, 2);
        sViewsWithIds.put(R.id.btn_del_share, 3);
    }

    @NonNull
    public final Button btnDelShare;
    @NonNull
    public final ImageView ivShareList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvShareList;

    private long mDirtyFlags = -1;

    public ItemShareListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three table entries at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnDelShare = (Button) bindings[3];
        this.ivShareList = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShareList = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 the flag holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemShareListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_share_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareListBinding(bindingComponent, view);
    }
}
