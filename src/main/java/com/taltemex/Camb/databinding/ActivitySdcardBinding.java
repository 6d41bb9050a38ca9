/*
 * Gathers the views of activity_sdcard that have an id into typed fields when the binding is
 * created. The static table fixes which slot of the mapBindings array each id fills, and the
 * constructor casts each slot to its field type. Nothing is bound to the views, so rebinding only
 * resets the dirty flag.
 */
package com.taltemex.Camb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltemex.Camb.R;
import com.taltemex.Camb.introduction.PercentLine;

/**
 * Holds typed references to the views of activity_sdcard that have an id.
 */
public class ActivitySdcardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 8 and the root takes slot 0, so the array needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sd_card_title, 1);
        sViewsWithIds.put(R.id.btn_sdcard_back, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
        sViewsWithIds.put(R.id.pl_sdcard_bar, 4);
        sViewsWithIds.put(R.id.rl_sd_information, 5);
        sViewsWithIds.put(R.id.tv_used_sdcard, 6);
        sViewsWithIds.put(R.id.tv_storage_sdcard, 7);
        sViewsWithIds.put(R.id.btn_clear_sdcard, 8);
    }

    @NonNull
    public final Button btnClearSdcard;
    @NonNull
    public final Button btnSdcardBack;
    @NonNull
    public final LinearLayout llSdCardTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PercentLine plSdcardBar;
    @NonNull
    public final RelativeLayout rlSdInformation;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvStorageSdcard;
    @NonNull
    public final TextView tvUsedSdcard;

    /**
     * Begins at -1, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ActivitySdcardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnClearSdcard = (Button) bindings[8];
        this.btnSdcardBack = (Button) bindings[2];
        this.llSdCardTitle = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after bind has checked it; setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        // pl_sdcard_bar must be a PercentLine in the layout, or this cast throws
        // ClassCastException.
        this.plSdcardBar = (PercentLine) bindings[4];
        this.rlSdInformation = (RelativeLayout) bindings[5];
        this.tvError = (TextView) bindings[3];
        this.tvStorageSdcard = (TextView) bindings[7];
        this.tvUsedSdcard = (TextView) bindings[6];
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
            // Non-zero, including the starting -1, means bindings are still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; only the pending state is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySdcardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_sdcard_0 may be bound; any other tag, null included,
        // throws.
        if (!"layout/activity_sdcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySdcardBinding(bindingComponent, view);
    }
}
