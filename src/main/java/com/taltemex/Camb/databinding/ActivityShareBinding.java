/*
 * Binds the share screen's layout to typed fields. The static table gives each view with an id a
 * slot, and the constructor has mapBindings fill a six-slot array from the inflated tree, then
 * casts each slot into its field. The screen binds no variables, so the dirty-flag methods only
 * track whether the one pending pass requested at construction has run; executeBindings clears the
 * flag and sets nothing. bind is the way in from an existing view and refuses any view whose tag
 * is not the share layout's.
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
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.taltemex.Camb.R;

/**
 * Holds typed references to the views of activity_share that have an id.
 */
public class ActivityShareBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_share_title, 1);
        sViewsWithIds.put(R.id.btn_share_return, 2);
        sViewsWithIds.put(R.id.et_input_user, 3);
        sViewsWithIds.put(R.id.btn_share_to_other, 4);
        sViewsWithIds.put(R.id.recyclerview_share_list, 5);
    }

    @NonNull
    public final Button btnShareReturn;
    @NonNull
    public final Button btnShareToOther;
    @NonNull
    public final EditText etInputUser;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerviewShareList;
    @NonNull
    public final RelativeLayout rlShareTitle;

    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to 1.
     * executeBindings brings it to 0, which is when hasPendingBindings turns false.
     */
    private long mDirtyFlags = -1;

    public ActivityShareBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids in the table. A cast below fails if the layout
        // puts another view type under one of these ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnShareReturn = (Button) bindings[2];
        this.btnShareToOther = (Button) bindings[4];
        this.etInputUser = (EditText) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerviewShareList = (RecyclerView) bindings[5];
        this.rlShareTitle = (RelativeLayout) bindings[1];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareBinding(bindingComponent, view);
    }
}
