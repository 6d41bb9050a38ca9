/*
 * Each action puts the view into a loading state, calls the platform ShareService, and on the main
 * thread ends loading before reporting the outcome to a view callback. checkUser settles two cases
 * locally before asking the server whether the account exists.
 */
package com.taltemex.Camb.danale.device.play.share;

import android.support.annotation.NonNull;

import com.danale.sdk.platform.cache.UserCache;
import com.danale.sdk.platform.share.ListDeviceSharerResult;
import com.danale.sdk.platform.share.ShareService;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter for the share screen: checks an account and shares the device with it, and lists and
 * deletes the users the signed-in user's devices are shared with.
 */
public class ShareDevicePresenter implements ShareDeviceContract.Presenter {

    ShareDeviceContract.View view;

    /**
     * Registers itself through setPresenter, so the view gets its presenter by constructing this
     * one; view must be non-null.
     */
    public ShareDevicePresenter(ShareDeviceContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void checkUser(@NonNull final String userAccount, List<String> oldSharerAccount) {
        // The checks run in order, so entering your own account never reaches the network, even if
        // it is in oldSharerAccount; oldSharerAccount must be non-null.
        if (userAccount.equals(UserCache.getCache().getUser().getAccountName())) {
            view.onShowUserIsYourself(userAccount);
        } else if (oldSharerAccount.contains(userAccount)) {
            view.onUserIsYourSharer(userAccount);
        } else {
            view.onLoading();
            // Only this case needs a server round trip. Results are moved to the main thread
            // because every callback updates the view.
            ShareService.getService().isAccountExist(1, userAccount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean exist) {
                            // onLoadFinish runs first in both the success and error callbacks, so
                            // each onLoading is paired with exactly one finish.
                            view.onLoadFinish();
                            if (exist) {
                                view.onUserIsNewSharer(userAccount);
                            } else {
                                view.onShowUserNotExisted(userAccount);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            view.onLoadFinish();
                            // Errors from the existence check surface as a plain message rather
                            // than through a dedicated callback.
                            view.showMsg(throwable.getMessage());
                        }
                    });
        }
    }

    @Override
    public void shareDevice(String deviceId, String sharedUserAccount) {
        view.onLoading();
        ShareService.getService().shareDevice(1, deviceId, sharedUserAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String id) {
                        view.onLoadFinish();
                        view.onShareDevSuccess(id);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.onLoadFinish();
                        view.onShareDevFailed(throwable.getMessage());
                    }
                });
    }

    /**
     * The platform lists the sharers of all the user's devices; the view keeps this device's.
     */
    @Override
    public void getShareList(String deviceId) {
        view.onLoading();
        // The result's getDeviceSharedUserInfos() goes to showShareList unfiltered.
        ShareService.getService().listDeviceSharer(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ListDeviceSharerResult>() {
                    @Override
                    public void call(ListDeviceSharerResult result) {
                        view.onLoadFinish();
                        view.showShareList(result.getDeviceSharedUserInfos());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.onLoadFinish();
                        view.showMsg(throwable.getMessage());
                    }
                });
    }

    @Override
    public void delShareDev(String sharedUserAccount) {
        view.onLoading();
        ShareService.getService().cancelShare(1, sharedUserAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String account) {
                        view.onLoadFinish();
                        view.onDeviceDeleted();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.onLoadFinish();
                        view.onDeviceDeletedFail();
                    }
                });
    }
}
