/*
 * Pairs the share screen with its presenter. The View receives account-check outcomes, share and
 * delete results, the shared-user list and loading state, while the Presenter checks an account,
 * shares a device, lists its sharers and removes one.
 */
package com.taltemex.Camb.danale.device.play.share;

import android.support.annotation.NonNull;

import com.danale.sdk.platform.share.ListDeviceSharerResult;
import com.taltemex.Camb.base.BasePresenter;
import com.taltemex.Camb.base.BaseView;

import java.util.List;

public class ShareDeviceContract {

    public interface View extends BaseView<Presenter> {

        void onShowUserNotExisted(String userAccount);

        void onShowUserIsYourself(String userAccount);

        void onUserIsYourSharer(String userAccount);

        void onUserIsNewSharer(String userAccount);

        void onShareDevSuccess(String msg);

        void onShareDevFailed(String msg);

        void showShareList(List<ListDeviceSharerResult.DeviceSharedUserInfo> infoList);

        void onDeviceDeleted();
        void onDeviceDeletedFail();
        void onLoading();

        void onLoadFinish();
    }

    public interface Presenter extends BasePresenter {

        /**
         * ShareDeviceActivity handles the result through onShowUserNotExisted,
         * onShowUserIsYourself, onUserIsYourSharer or onUserIsNewSharer, and only the last leads
         * to shareDevice.
         */
        void checkUser(@NonNull String userAccount, List<String> oldSharerAccount);

        void shareDevice(String deviceId, String sharedUserAccount);



        void getShareList(String deviceId);

        /**
         * Takes only the account, with no device id; ShareAdapter calls it from a row's delete
         * button.
         */
        void delShareDev(String sharedUserAccount);
    }


}
