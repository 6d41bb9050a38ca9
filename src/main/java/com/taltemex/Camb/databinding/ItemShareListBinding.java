package com.taltemex.Camb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltemex.Camb.R;

/**
 * Holds typed references to the views of item_share_list that have an id.
 */
public class ItemShareListBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_share_list, 1);
        sViewsWithIds.put(R.id.tv_share_list, 2);
        sViewsWithIds.put(R.id.btn_del_share, 3);
    }

    public final ImageView ivShareList;
    public final TextView tvShareList;
    public final Button btnDelShare;

    public ItemShareListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.ivShareList = (ImageView) bindings[1];
        this.tvShareList = (TextView) bindings[2];
        this.btnDelShare = (Button) bindings[3];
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

    public static ItemShareListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_share_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareListBinding(bindingComponent, view);
    }
}
