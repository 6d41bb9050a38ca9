/*
 * Binds the activity_play_video layout to typed view fields, following the same path as the other
 * binding class. A static table gives 48 view ids the slots 1 to 48, and slot 0 is the root. The
 * constructor fills a 49-slot array with mapBindings, casts each slot to its declared view type,
 * and stores the binding on the root. The types include the player view SPlayer and two
 * RippleBackground views. No binding variables exist, so the synchronized dirty flag only tracks a
 * pending rebind, and executeBindings just clears it.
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

import com.danale.player.SPlayer;
import com.taltemex.Camb.R;
import com.taltemex.Camb.introduction.RippleBackground;

public class ActivityPlayVideoBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings binds no nested
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers are the indexes the constructor reads, so the table and the casts must
        // change together. There are 48 ids, and with slot 0 for the root the array holds 49. The
        // rl_control_* ids (slots 10 to 25) pair an image with a button. The layout_* ids (slots
        // 34 to 45) hold the second set of buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_play_video_title, 1);
        sViewsWithIds.put(R.id.btn_paly_return, 2);
        sViewsWithIds.put(R.id.tv_play_video_title, 3);
        sViewsWithIds.put(R.id.btn_del_share, 4);
        sViewsWithIds.put(R.id.rl_play_video, 5);
        sViewsWithIds.put(R.id.sp_player, 6);
        sViewsWithIds.put(R.id.ripple_full_screen, 7);
        sViewsWithIds.put(R.id.btn_talk_screen_all, 8);
        sViewsWithIds.put(R.id.layout_control_camera, 9);
        sViewsWithIds.put(R.id.rl_control_voice, 10);
        sViewsWithIds.put(R.id.iv_control_voice, 11);
        sViewsWithIds.put(R.id.btn_control_voice, 12);
        sViewsWithIds.put(R.id.rl_control_cut_pic, 13);
        sViewsWithIds.put(R.id.iv_control_cut_pic, 14);
        sViewsWithIds.put(R.id.btn_control_cut_pic, 15);
        sViewsWithIds.put(R.id.rl_control_record, 16);
        sViewsWithIds.put(R.id.iv_control_record, 17);
        sViewsWithIds.put(R.id.btn_control_record, 18);
        sViewsWithIds.put(R.id.tvr_show_record_time, 19);
        sViewsWithIds.put(R.id.rl_control_alarm, 20);
        sViewsWithIds.put(R.id.iv_control_alarm, 21);
        sViewsWithIds.put(R.id.btn_control_alarm, 22);
        sViewsWithIds.put(R.id.rl_control_light, 23);
        sViewsWithIds.put(R.id.iv_control_light, 24);
        sViewsWithIds.put(R.id.btn_control_light, 25);
        sViewsWithIds.put(R.id.tv_show_data_flow, 26);
        sViewsWithIds.put(R.id.rl_show_saved_live, 27);
        sViewsWithIds.put(R.id.iv_show_saved_live, 28);
        sViewsWithIds.put(R.id.iv_show_save_play, 29);
        sViewsWithIds.put(R.id.tv_clarity_switching, 30);
        sViewsWithIds.put(R.id.tv_show_dev_is_offline, 31);
        sViewsWithIds.put(R.id.rl_item, 32);
        sViewsWithIds.put(R.id.rl_play_video_control, 33);
        sViewsWithIds.put(R.id.layout_voice_control, 34);
        sViewsWithIds.put(R.id.btn_voice_control, 35);
        sViewsWithIds.put(R.id.layout_capture, 36);
        sViewsWithIds.put(R.id.btn_capture, 37);
        sViewsWithIds.put(R.id.layout_record, 38);
        sViewsWithIds.put(R.id.btn_record, 39);
        sViewsWithIds.put(R.id.tv_show_record_time, 40);
        sViewsWithIds.put(R.id.layout_alarm, 41);
        sViewsWithIds.put(R.id.btn_alarm, 42);
        sViewsWithIds.put(R.id.layout_light, 43);
        sViewsWithIds.put(R.id.iv_light_show, 44);
        sViewsWithIds.put(R.id.btn_light, 45);
        sViewsWithIds.put(R.id.ripple, 46);
        sViewsWithIds.put(R.id.btn_talk, 47);
        sViewsWithIds.put(R.id.tv_hold_to_talk, 48);
    }

    /**
     * Cast from slot 42 to ImageView, not Button, so the layout must declare an ImageView under
     * btn_alarm. The same holds for btnLight at slot 45.
     */
    @NonNull
    public final ImageView btnAlarm;
    @NonNull
    public final Button btnCapture;
    @NonNull
    public final Button btnControlAlarm;
    @NonNull
    public final Button btnControlCutPic;
    @NonNull
    public final Button btnControlLight;
    @NonNull
    public final Button btnControlRecord;
    @NonNull
    public final Button btnControlVoice;
    @NonNull
    public final Button btnDelShare;
    @NonNull
    public final ImageView btnLight;
    @NonNull
    public final Button btnPalyReturn;
    @NonNull
    public final Button btnRecord;
    @NonNull
    public final Button btnTalk;
    @NonNull
    public final Button btnTalkScreenAll;
    @NonNull
    public final Button btnVoiceControl;
    @NonNull
    public final ImageView ivControlAlarm;
    @NonNull
    public final ImageView ivControlCutPic;
    @NonNull
    public final ImageView ivControlLight;
    @NonNull
    public final ImageView ivControlRecord;
    @NonNull
    public final ImageView ivControlVoice;
    @NonNull
    public final ImageView ivLightShow;
    @NonNull
    public final ImageView ivShowSavePlay;
    @NonNull
    public final ImageView ivShowSavedLive;
    @NonNull
    public final RelativeLayout layoutAlarm;
    @NonNull
    public final RelativeLayout layoutCapture;
    @NonNull
    public final LinearLayout layoutControlCamera;
    @NonNull
    public final RelativeLayout layoutLight;
    @NonNull
    public final RelativeLayout layoutRecord;
    @NonNull
    public final RelativeLayout layoutVoiceControl;
    @NonNull
    public final LinearLayout llAll;
    /**
     * Slot 46 (ripple) and slot 7 (ripple_full_screen) are both cast to RippleBackground, so each
     * id must name that view type in the layout.
     */
    @NonNull
    public final RippleBackground ripple;
    @NonNull
    public final RippleBackground rippleFullScreen;
    @NonNull
    public final RelativeLayout rlControlAlarm;
    @NonNull
    public final RelativeLayout rlControlCutPic;
    @NonNull
    public final RelativeLayout rlControlLight;
    @NonNull
    public final RelativeLayout rlControlRecord;
    @NonNull
    public final RelativeLayout rlControlVoice;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final RelativeLayout rlPlayVideo;
    @NonNull
    public final LinearLayout rlPlayVideoControl;
    @NonNull
    public final RelativeLayout rlPlayVideoTitle;
    @NonNull
    public final RelativeLayout rlShowSavedLive;
    /**
     * Slot 6 (sp_player) is cast to SPlayer. A different view class at that id makes the
     * constructor throw ClassCastException.
     */
    @NonNull
    public final SPlayer spPlayer;
    @NonNull
    public final TextView tvClaritySwitching;
    @NonNull
    public final TextView tvHoldToTalk;
    @NonNull
    public final TextView tvPlayVideoTitle;
    @NonNull
    public final TextView tvShowDataFlow;
    @NonNull
    public final TextView tvShowDevIsOffline;
    /**
     * Two record-time labels exist. This one reads slot 40 (tv_show_record_time), and
     * tvrShowRecordTime reads slot 19 (tvr_show_record_time), so swapping their indexes would
     * cross them.
     */
    @NonNull
    public final TextView tvShowRecordTime;
    @NonNull
    public final TextView tvrShowRecordTime;

    /**
     * -1 sets every bit, so the binding is dirty from creation until invalidateAll narrows the
     * flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityPlayVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings places each view whose id is in sViewsWithIds at its slot. For example,
        // sp_player maps to 6, so bindings[6] becomes spPlayer, and btn_talk maps to 47, so
        // bindings[47] becomes btnTalk.
        final Object[] bindings = mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
        // Every cast assumes the view at that slot has exactly this type. A mismatch between this
        // list and the layout only shows up at runtime, as a ClassCastException here.
        this.btnAlarm = (ImageView) bindings[42];
        this.btnCapture = (Button) bindings[37];
        this.btnControlAlarm = (Button) bindings[22];
        this.btnControlCutPic = (Button) bindings[15];
        this.btnControlLight = (Button) bindings[25];
        this.btnControlRecord = (Button) bindings[18];
        this.btnControlVoice = (Button) bindings[12];
        this.btnDelShare = (Button) bindings[4];
        this.btnLight = (ImageView) bindings[45];
        this.btnPalyReturn = (Button) bindings[2];
        this.btnRecord = (Button) bindings[39];
        this.btnTalk = (Button) bindings[47];
        this.btnTalkScreenAll = (Button) bindings[8];
        this.btnVoiceControl = (Button) bindings[35];
        this.ivControlAlarm = (ImageView) bindings[21];
        this.ivControlCutPic = (ImageView) bindings[14];
        this.ivControlLight = (ImageView) bindings[24];
        this.ivControlRecord = (ImageView) bindings[17];
        this.ivControlVoice = (ImageView) bindings[11];
        this.ivLightShow = (ImageView) bindings[44];
        this.ivShowSavePlay = (ImageView) bindings[29];
        this.ivShowSavedLive = (ImageView) bindings[28];
        this.layoutAlarm = (RelativeLayout) bindings[41];
        this.layoutCapture = (RelativeLayout) bindings[36];
        this.layoutControlCamera = (LinearLayout) bindings[9];
        this.layoutLight = (RelativeLayout) bindings[43];
        this.layoutRecord = (RelativeLayout) bindings[38];
        this.layoutVoiceControl = (RelativeLayout) bindings[34];
        // Slot 0 is the root of the inflated tree, a LinearLayout.
        this.llAll = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so the same view cannot be bound a second time;
        // a later bind sees null and throws.
        this.llAll.setTag(null);
        this.ripple = (RippleBackground) bindings[46];
        this.rippleFullScreen = (RippleBackground) bindings[7];
        this.rlControlAlarm = (RelativeLayout) bindings[20];
        this.rlControlCutPic = (RelativeLayout) bindings[13];
        this.rlControlLight = (RelativeLayout) bindings[23];
        this.rlControlRecord = (RelativeLayout) bindings[16];
        this.rlControlVoice = (RelativeLayout) bindings[10];
        this.rlItem = (RelativeLayout) bindings[32];
        this.rlPlayVideo = (RelativeLayout) bindings[5];
        this.rlPlayVideoControl = (LinearLayout) bindings[33];
        this.rlPlayVideoTitle = (RelativeLayout) bindings[1];
        this.rlShowSavedLive = (RelativeLayout) bindings[27];
        this.spPlayer = (SPlayer) bindings[6];
        this.tvClaritySwitching = (TextView) bindings[30];
        this.tvHoldToTalk = (TextView) bindings[48];
        this.tvPlayVideoTitle = (TextView) bindings[3];
        this.tvShowDataFlow = (TextView) bindings[26];
        this.tvShowDevIsOffline = (TextView) bindings[31];
        this.tvShowRecordTime = (TextView) bindings[40];
        this.tvrShowRecordTime = (TextView) bindings[19];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings and executeBindings
        // on the same flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction or invalidateAll until executeBindings runs.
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
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPlayVideoBinding)DataBindingUtil.inflate(inflater, com.taltemex.Camb.R.layout.activity_play_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.taltemex.Camb.R.layout.activity_play_video, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_play_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlayVideoBinding(bindingComponent, view);
    }
}
