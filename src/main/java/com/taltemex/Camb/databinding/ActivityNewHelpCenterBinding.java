/*
 * Turns the views of activity_new_help_center that have an id into typed fields in one pass at
 * construction. The static table assigns each id a slot, mapBindings fills the slots, and the
 * constructor casts them. No expressions are bound, so the only state is a dirty flag, set by
 * invalidateAll and cleared by executeBindings.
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
import android.widget.RelativeLayout;

import com.taltemex.Camb.R;

/**
 * Holds typed references to the views of activity_new_help_center that have an id.
 */
public class ActivityNewHelpCenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight ids in slots 1 to 8 with the root at slot 0. Example: rl_feedback_guide is slot 8,
        // so bindings[8] becomes rlFeedbackGuide.
        sViewsWithIds.put(R.id.rl_new_help_title, 1);
        sViewsWithIds.put(R.id.help_center_back, 2);
        sViewsWithIds.put(R.id.iv_feedback, 3);
        sViewsWithIds.put(R.id.rl_wifi_detetion_help, 4);
        sViewsWithIds.put(R.id.rl_help_qusetion1, 5);
        sViewsWithIds.put(R.id.rl_help_qusetion2, 6);
        sViewsWithIds.put(R.id.rl_help_qusetion3, 7);
        sViewsWithIds.put(R.id.rl_feedback_guide, 8);
    }

    @NonNull
    public final Button helpCenterBack;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlFeedbackGuide;
    @NonNull
    public final RelativeLayout rlHelpQusetion1;
    @NonNull
    public final RelativeLayout rlHelpQusetion2;
    @NonNull
    public final RelativeLayout rlHelpQusetion3;
    @NonNull
    public final RelativeLayout rlNewHelpTitle;
    @NonNull
    public final RelativeLayout rlWifiDetetionHelp;

    /**
     * -1 marks the binding as pending from the start, before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityNewHelpCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 entries hold the root plus slots 1 to 8; a smaller count would leave no room for slot
        // 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.helpCenterBack = (Button) bindings[2];
        this.ivFeedback = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root after bind has checked it.
        this.mboundView0.setTag(null);
        this.rlFeedbackGuide = (RelativeLayout) bindings[8];
        this.rlHelpQusetion1 = (RelativeLayout) bindings[5];
        this.rlHelpQusetion2 = (RelativeLayout) bindings[6];
        this.rlHelpQusetion3 = (RelativeLayout) bindings[7];
        this.rlNewHelpTitle = (RelativeLayout) bindings[1];
        this.rlWifiDetetionHelp = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after every flag write so the library schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as every write, so it sees the latest flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true, since no variable exists to reject.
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
    public static ActivityNewHelpCenterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be exactly layout/activity_new_help_center_0; a null tag or any other value
        // throws.
        if (!"layout/activity_new_help_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewHelpCenterBinding(bindingComponent, view);
    }
}
