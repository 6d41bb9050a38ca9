/*
 * Translates between layout resources and their binding classes in both directions: getLayoutId
 * turns a view's layout tag into a layout id, and getDataBinder turns that id plus the inflated
 * root view into a binding. The ten layouts listed in each switch must match. A layout added to
 * only one switch either gets a tag that resolves to an id with no binder, or a binder that is
 * never reached.
 */
package android.databinding;

import android.view.View;

import com.taltemex.Camb.R;
import com.taltemex.Camb.databinding.ActivityDevMsgBinding;
import com.taltemex.Camb.databinding.ActivityFeedbackBinding;
import com.taltemex.Camb.databinding.ActivityMoreHelpBinding;
import com.taltemex.Camb.databinding.ActivityNewHelpCenterBinding;
import com.taltemex.Camb.databinding.ActivityPirSetBinding;
import com.taltemex.Camb.databinding.ActivityPlayVideoBinding;
import com.taltemex.Camb.databinding.ActivitySdcardBinding;
import com.taltemex.Camb.databinding.ActivityShareBinding;
import com.taltemex.Camb.databinding.ItemRecordBinding;
import com.taltemex.Camb.databinding.ItemShareListBinding;

/**
 * What the data-binding compiler generates into the app: maps each binding layout to its binding
 * class, in the shape data-binding library 1.3.1 calls.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Picks the binding class by layout id and lets its static bind attach it to the root view;
     * for example, a view inflated from activity_share yields ActivityShareBinding.bind(view,
     * bindingComponent). Any other id, including 0 from getLayoutId, falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_pir_set:
                return ActivityPirSetBinding.bind(view, bindingComponent);
            case R.layout.activity_play_video:
                return ActivityPlayVideoBinding.bind(view, bindingComponent);
            case R.layout.item_record:
                return ItemRecordBinding.bind(view, bindingComponent);
            case R.layout.activity_share:
                return ActivityShareBinding.bind(view, bindingComponent);
            case R.layout.item_share_list:
                return ItemShareListBinding.bind(view, bindingComponent);
            case R.layout.activity_feedback:
                return ActivityFeedbackBinding.bind(view, bindingComponent);
            case R.layout.activity_more_help:
                return ActivityMoreHelpBinding.bind(view, bindingComponent);
            case R.layout.activity_new_help_center:
                return ActivityNewHelpCenterBinding.bind(view, bindingComponent);
            case R.layout.activity_sdcard:
                return ActivitySdcardBinding.bind(view, bindingComponent);
            case R.layout.activity_dev_msg:
                return ActivityDevMsgBinding.bind(view, bindingComponent);
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every layout id, so no binding is ever produced from several root
        // views.
        return null;
    }

    /**
     * Tags have the form layout/<name>_0. A null tag or any tag not listed returns 0, which is
     * never a valid resource id, so callers can treat 0 as no binding layout.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_pir_set_0":
                return R.layout.activity_pir_set;
            case "layout/activity_play_video_0":
                return R.layout.activity_play_video;
            case "layout/item_record_0":
                return R.layout.item_record;
            case "layout/activity_share_0":
                return R.layout.activity_share;
            case "layout/item_share_list_0":
                return R.layout.item_share_list;
            case "layout/activity_feedback_0":
                return R.layout.activity_feedback;
            case "layout/activity_more_help_0":
                return R.layout.activity_more_help;
            case "layout/activity_new_help_center_0":
                return R.layout.activity_new_help_center;
            case "layout/activity_sdcard_0":
                return R.layout.activity_sdcard;
            case "layout/activity_dev_msg_0":
                return R.layout.activity_dev_msg;
        }
        return 0;
    }

    /**
     * Only id 0 has a name, "_all"; every other id returns null.
     */
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
