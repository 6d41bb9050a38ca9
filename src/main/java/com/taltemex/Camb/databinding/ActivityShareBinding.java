package com.taltemex.Camb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_share_title, 1);
        sViewsWithIds.put(R.id.btn_share_return, 2);
        sViewsWithIds.put(R.id.et_input_user, 3);
        sViewsWithIds.put(R.id.btn_share_to_other, 4);
        sViewsWithIds.put(R.id.recyclerview_share_list, 5);
    }

    public final RelativeLayout rlShareTitle;
    public final Button btnShareReturn;
    public final EditText etInputUser;
    public final Button btnShareToOther;
    public final RecyclerView recyclerviewShareList;

    public ActivityShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.rlShareTitle = (RelativeLayout) bindings[1];
        this.btnShareReturn = (Button) bindings[2];
        this.etInputUser = (EditText) bindings[3];
        this.btnShareToOther = (Button) bindings[4];
        this.recyclerviewShareList = (RecyclerView) bindings[5];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ActivityShareBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareBinding(bindingComponent, view);
    }
}
