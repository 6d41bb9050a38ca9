/*
 * Binds the activity_pir_set layout to typed view fields so callers reach each view without a
 * findViewById lookup. A static table gives sixteen view ids the slots 1 to 16. The constructor
 * has mapBindings fill a 17-slot array from the inflated tree and casts each slot into its field.
 * The static inflate and bind methods are the ways to get an instance, and every one of them ends
 * in that constructor. The layout has no binding variables, so the dirty flag only records whether
 * a rebind is pending.
 */
package com.taltemex.Camb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltemex.Camb.R;

public class ActivityPirSetBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing nested
     * to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number is the array index the constructor reads back. Slot 0 is kept for the root,
        // which is why 16 ids need an array of 17. Renumbering an entry here means changing the
        // matching bindings index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pir_title, 1);
        sViewsWithIds.put(R.id.btn_pir_return, 2);
        sViewsWithIds.put(R.id.tv_pir_title, 3);
        sViewsWithIds.put(R.id.rl_two_way_pir, 4);
        sViewsWithIds.put(R.id.rl_set_all_pir_level, 5);
        sViewsWithIds.put(R.id.rl_two_way_low, 6);
        sViewsWithIds.put(R.id.iv_two_way_low, 7);
        sViewsWithIds.put(R.id.rl_two_way_middle, 8);
        sViewsWithIds.put(R.id.iv_two_way_middle, 9);
        sViewsWithIds.put(R.id.rl_two_way_high, 10);
        sViewsWithIds.put(R.id.iv_two_way_high, 11);
        sViewsWithIds.put(R.id.rl_left_pir, 12);
        sViewsWithIds.put(R.id.iv_left_pir, 13);
        sViewsWithIds.put(R.id.rl_right_pir, 14);
        sViewsWithIds.put(R.id.iv_right_pir, 15);
        sViewsWithIds.put(R.id.iv_pir_design, 16);
    }

    @NonNull
    public final Button btnPirReturn;
    @NonNull
    public final ImageView ivLeftPir;
    @NonNull
    public final ImageView ivPirDesign;
    @NonNull
    public final ImageView ivRightPir;
    @NonNull
    public final ImageView ivTwoWayHigh;
    @NonNull
    public final ImageView ivTwoWayLow;
    @NonNull
    public final ImageView ivTwoWayMiddle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlLeftPir;
    @NonNull
    public final RelativeLayout rlPirTitle;
    @NonNull
    public final RelativeLayout rlRightPir;
    @NonNull
    public final RelativeLayout rlSetAllPirLevel;
    @NonNull
    public final RelativeLayout rlTwoWayHigh;
    @NonNull
    public final RelativeLayout rlTwoWayLow;
    @NonNull
    public final RelativeLayout rlTwoWayMiddle;
    @NonNull
    public final RelativeLayout rlTwoWayPir;
    @NonNull
    public final TextView tvPirTitle;

    /**
     * -1 sets every bit, so a new instance counts as dirty before the constructor's invalidateAll
     * narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityPirSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds
        // at its slot. For example, btn_pir_return maps to 2, so bindings[2] becomes btnPirReturn.
        // If the layout puts a view of another type at a slot, the cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnPirReturn = (Button) bindings[2];
        this.ivLeftPir = (ImageView) bindings[13];
        this.ivPirDesign = (ImageView) bindings[16];
        this.ivRightPir = (ImageView) bindings[15];
        this.ivTwoWayHigh = (ImageView) bindings[11];
        this.ivTwoWayLow = (ImageView) bindings[7];
        this.ivTwoWayMiddle = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root. Clearing its plain tag removes the layout tag that bind checks, so a
        // later bind on this same view sees null and throws.
        this.mboundView0.setTag(null);
        this.rlLeftPir = (RelativeLayout) bindings[12];
        this.rlPirTitle = (RelativeLayout) bindings[1];
        this.rlRightPir = (RelativeLayout) bindings[14];
        this.rlSetAllPirLevel = (RelativeLayout) bindings[5];
        this.rlTwoWayHigh = (RelativeLayout) bindings[10];
        this.rlTwoWayLow = (RelativeLayout) bindings[6];
        this.rlTwoWayMiddle = (RelativeLayout) bindings[8];
        this.rlTwoWayPir = (RelativeLayout) bindings[4];
        this.tvPirTitle = (TextView) bindings[3];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // read-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the flag again.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPirSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPirSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPirSetBinding)DataBindingUtil.inflate(inflater, com.taltemex.Camb.R.layout.activity_pir_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPirSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPirSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.taltemex.Camb.R.layout.activity_pir_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPirSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPirSetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_pir_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPirSetBinding(bindingComponent, view);
    }
}
