/*
 * Declares the contract between the device message screen and its presenter: the presenter loads
 * messages and checks cloud state for a device uid, the view receives the loaded list or a failure
 * text, and a listener reports taps on a message row.
 */
package com.taltemex.Camb.danale.message.device;

import android.support.annotation.NonNull;

import com.taltemex.Camb.base.BasePresenter;
import com.taltemex.Camb.base.BaseView;
import com.taltemex.Camb.danale.message.device.model.WarningMessage;

import java.util.List;

public class DeviceMessageContract {
    public interface Presenter extends BasePresenter {
        void checkCloudInfo(String uid);
        /**
         * The activity passes an end time and a count of 30 for each page.
         */
        void loadWarningMessage(String uid, long endMsgTime, int count);
    }

    public interface View extends BaseView<Presenter> {
        void onLoadWarningMessage(@NonNull List<WarningMessage> messages);

        void onHandleFailed(String message);
    }

    public interface OnRecyclerViewItemClickListener
    {
        void onItemClick(android.view.View view, WarningMessage message);
    }
}
