/*
 * Finds the views of activity_dev_msg once, at construction, and exposes them as typed fields. The
 * static table gives each view id a slot in the array filled by mapBindings, and the constructor
 * casts each slot to its field. With no variables or expressions, the binding work comes down to a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.taltemex.Camb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.taltemex.Camb.R;

/**
 * Holds typed references to the views of activity_dev_msg that have an id.
 */
public class ActivityDevMsgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 6, so the array has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_dev_msg_title, 1);
        sViewsWithIds.put(R.id.btn_dev_msg_return, 2);
        sViewsWithIds.put(R.id.tv_dev_msg_title, 3);
        sViewsWithIds.put(R.id.swiperefreshlayout_dev_message, 4);
        sViewsWithIds.put(R.id.recyclerview_dev_message, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    @NonNull
    public final Button btnDevMsgReturn;
    @NonNull
    public final TextView emptyView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerviewDevMessage;
    @NonNull
    public final RelativeLayout rlDevMsgTitle;
    @NonNull
    public final PullRefreshLayout swiperefreshlayoutDevMessage;
    @NonNull
    public final TextView tvDevMsgTitle;

    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityDevMsgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnDevMsgReturn = (Button) bindings[2];
        this.emptyView = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, which bind checked. setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.recyclerviewDevMessage = (RecyclerView) bindings[5];
        this.rlDevMsgTitle = (RelativeLayout) bindings[1];
        this.swiperefreshlayoutDevMessage = (PullRefreshLayout) bindings[4];
        this.tvDevMsgTitle = (TextView) bindings[3];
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
            // Any non-zero value counts as pending, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored; callers get no sign that a
        // variable is unknown.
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
    public static ActivityDevMsgBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_dev_msg_0. A null tag also fails, because
        // equals is called on the constant.
        if (!"layout/activity_dev_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDevMsgBinding(bindingComponent, view);
    }
}
