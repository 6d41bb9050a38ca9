/*
 * Looks up the views of activity_feedback once, at construction, and keeps them in typed fields.
 * The static table maps each view id to a slot, mapBindings fills the slots from the view tree,
 * and the constructor casts each slot. No values are bound, so rebinding only clears a dirty flag.
 */
package com.taltemex.Camb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taltemex.Camb.R;

/**
 * Holds typed references to the views of activity_feedback that have an id.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: et_input maps to slot 3, so bindings[3] becomes etInput as an EditText; slots
        // follow this table, not the order of the fields.
        sViewsWithIds.put(R.id.ll_feedback_title, 1);
        sViewsWithIds.put(R.id.btn_feedback, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.cb_crash, 5);
        sViewsWithIds.put(R.id.btn_commint_send, 6);
    }

    @NonNull
    public final Button btnCommintSend;
    @NonNull
    public final Button btnFeedback;
    @NonNull
    public final CheckBox cbCrash;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final LinearLayout llFeedbackTitle;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts non-zero, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 covers the root in slot 0 plus the six id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCommintSend = (Button) bindings[6];
        this.btnFeedback = (Button) bindings[2];
        this.cbCrash = (CheckBox) bindings[5];
        this.etEmail = (EditText) bindings[4];
        this.etInput = (EditText) bindings[3];
        this.llFeedbackTitle = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once its check in bind has passed.
        this.mboundView0.setTag(null);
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
        // Returns true for any id even though this layout declares no variables.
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
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_feedback_0 is accepted; a root from another layout
        // throws before any cast.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
