/*
 * Reads a device's firmware info through the settings model and runs a timed upgrade check,
 * handing results to the view on the Android main thread. Each of the two load methods subscribes
 * once to the model's firmware list and forwards one value from the list's first entry, together
 * with the upgrade flag. loadFirmwaveVersion forwards the current ROM version and
 * loadNewFirmwaveVersion forwards the newest one. startUpdateCheck keeps one polling subscription
 * in checkSubscription, and cancelUpdateCheck ends it. Errors in the one-shot loads are dropped,
 * so a failed request gives the view no call.
 */
package com.taltemex.Camb.danale.deviceset.product_information.firmwave;

import com.danale.firmupgrade.checker.FirmwaveChecker;
import com.danale.firmupgrade.entity.DevFirmwaveInfo;
import com.danale.firmupgrade.helper.FirmwaveHelper;
import com.danale.firmupgrade.util.UpgradeTypeUtil;
import com.danale.sdk.platform.cache.UserCache;
import com.taltemex.Camb.base.LsvtApplication;
import com.taltemex.Camb.danale.adddevice.entity.DeviceInfoEntity;
import com.taltemex.Camb.danale.deviceset.model.SettingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class FirmWavePresenter implements FirmWaveContract.Presenter {

    SettingModel model;

    FirmWaveContract.View view;

    DeviceInfoEntity infoEntity;
    /**
     * Holds only the latest polling subscription; each startUpdateCheck call overwrites it, so
     * cancelUpdateCheck stops only the most recent one.
     */
    Subscription checkSubscription;

    @Override
    public void start() {
    }

    public FirmWavePresenter(SettingModel model, FirmWaveContract.View view) {
        this.model = model;
        this.view = view;
    }

    /**
     * 加载设备固件版本
     */
    @Override
    public void loadFirmwaveVersion(String deviceId) {
        // Only the first list entry is used; a null or empty list leaves the view without a
        // callback. Delivery is moved to the main thread so the view can update its widgets.
        model.getDeviceFirmwaveVersion(deviceId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<DevFirmwaveInfo>>() {
            @Override
            public void call(List<DevFirmwaveInfo> devFirmwaveInfos) {
                if (devFirmwaveInfos != null && devFirmwaveInfos.size() > 0) {
                    final DevFirmwaveInfo devFirmwaveInfo = devFirmwaveInfos.get(0);
                    final String deviceID = devFirmwaveInfo.getDeviceId();
                    // Same response handling as loadNewFirmwaveVersion, but this reads the current
                    // firmware's ROM version instead of the newest one.
                    final String deviceVersion = devFirmwaveInfo.getCurrentFirmwaveInfo().getRomVersion();
                    final int needUpgrade = devFirmwaveInfo.isNeedUpgrade();
                    view.onGetDeviceFirmwaveVersion(deviceID, deviceVersion, needUpgrade);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @Override
    public void loadNewFirmwaveVersion(String deviceId) {
        model.getDeviceFirmwaveVersion(deviceId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<DevFirmwaveInfo>>() {
            @Override
            public void call(List<DevFirmwaveInfo> devFirmwaveInfos) {
                if (devFirmwaveInfos != null && devFirmwaveInfos.size() > 0) {
                    final DevFirmwaveInfo devFirmwaveInfo = devFirmwaveInfos.get(0);
                    final String deviceID = devFirmwaveInfo.getDeviceId();
                    final String newestFirmwaveVersion = devFirmwaveInfo.getNewestFirmwaveInfo().getRomVersion();
                    final int needUpgrade = devFirmwaveInfo.isNeedUpgrade();
                    view.onGetDeviceNewFirmwaveVersion(deviceID, newestFirmwaveVersion, needUpgrade);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @Override
    public void startUpdateCheck(final String deviceId) {
        // checkFirmwave takes a list of ids, so the single id is wrapped in a one-element list
        // that is built once and reused on every tick.
        final List<String> ids = new ArrayList<>();
        ids.add(deviceId);
        // 定时检查固件升级信息
        checkSubscription = Observable.interval(12000L, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<Long, Observable<List<DevFirmwaveInfo>>>() {
                    @Override
                    public Observable<List<DevFirmwaveInfo>> call(Long aLong) {
                        // Observable.interval first emits after one full period, so the first
                        // check runs about 12 seconds after the call and then every 12 seconds;
                        // the account name and upgrade type are read again on each tick.
                        return FirmwaveChecker.checkFirmwave(LsvtApplication.get(), UserCache.getCache().getUser().getAccountName(), ids, UpgradeTypeUtil.getUpgradeType(deviceId));
                    }
                }).retry().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<DevFirmwaveInfo>>() {
            @Override
            public void call(List<DevFirmwaveInfo> devFirmwaveInfos) {
                // The checker's returned list is not read; each emission only triggers reading the
                // stored info for this device with type 1 and type 0, which are passed to the view
                // in that order.
                DevFirmwaveInfo devFirmwaveInfoByType = FirmwaveHelper.getDevFirmwaveInfoByType(LsvtApplication.get(), UserCache.getCache().getUser().getAccountName(), deviceId, 1);
                DevFirmwaveInfo onlineInfoByType = FirmwaveHelper.getDevFirmwaveInfoByType(LsvtApplication.get(), UserCache.getCache().getUser().getAccountName(), deviceId, 0);
                view.onFirmwaveInfo(devFirmwaveInfoByType, onlineInfoByType);
            }
        }, new Action1<Throwable>() {
            // A failed check starts the interval again through retry(), so polling goes on and no
            // check's error reaches here.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @Override
    public void cancelUpdateCheck() {
        // Skips the call when polling was never started or has already ended, so calling this
        // twice does nothing more.
        if (checkSubscription != null && !checkSubscription.isUnsubscribed()) {
            checkSubscription.unsubscribe();
        }
    }

}
