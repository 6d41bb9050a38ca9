/*
 * Collects the views of activity_more_help that have an id into typed fields when the binding is
 * built. Each id's slot in the static table decides which entry of the mapBindings array a field
 * receives. With nothing to bind, invalidateAll and executeBindings only set and clear the dirty
 * flag.
 */
package com.taltemex.Camb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.taltemex.Camb.R;

/**
 * Holds typed references to the views of activity_more_help that have an id.
 */
public class ActivityMoreHelpBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids in slots 1 to 5; the root, with no entry here, takes slot 0.
        sViewsWithIds.put(R.id.rl_more_help_title, 1);
        sViewsWithIds.put(R.id.more_help_back, 2);
        sViewsWithIds.put(R.id.rl_help_qusetion1, 3);
        sViewsWithIds.put(R.id.rl_help_qusetion2, 4);
        sViewsWithIds.put(R.id.rl_help_qusetion3, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final Button moreHelpBack;
    @NonNull
    public final RelativeLayout rlHelpQusetion1;
    @NonNull
    public final RelativeLayout rlHelpQusetion2;
    @NonNull
    public final RelativeLayout rlHelpQusetion3;
    @NonNull
    public final RelativeLayout rlMoreHelpTitle;

    /**
     * Starts at -1 so a new binding reports pending work; invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public ActivityMoreHelpBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count is 6 here, one more than the highest slot; it must grow if an id with a higher
        // slot is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreHelpBack = (Button) bindings[2];
        this.rlHelpQusetion1 = (RelativeLayout) bindings[3];
        this.rlHelpQusetion2 = (RelativeLayout) bindings[4];
        this.rlHelpQusetion3 = (RelativeLayout) bindings[5];
        this.rlMoreHelpTitle = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to rebind, which leads to executeBindings clearing the flag.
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
        // Accepts any variable id and does nothing with it, since the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMoreHelpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind rejects any root not tagged layout/activity_more_help_0 with a RuntimeException
        // that names the tag it found.
        if (!"layout/activity_more_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoreHelpBinding(bindingComponent, view);
    }
}
