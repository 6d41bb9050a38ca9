/*
 * Loads display details for one device and deletes it from the user's account. loadInfos starts
 * two independent requests through the model: one for the alias and owner, one for the
 * manufacturer and model. Each result is moved to the main thread and passed to the view.
 * deleteDevice reads the device from the SDK device cache, picks one of three platform calls by
 * ownership and hub membership, and reports the outcome to the view. There is no shared request
 * state, so calls may be made in any order and repeated.
 */
package com.taltemex.Camb.danale.device.play.shareDevSet;

import com.danale.sdk.iotdevice.func.base.NotSupportFuncException;
import com.danale.sdk.iotdevice.func.hub.HubFunc;
import com.danale.sdk.iotdevice.func.hub.result.DeleteSubDeviceResult;
import com.danale.sdk.platform.cache.DeviceCache;
import com.danale.sdk.platform.entity.device.Device;
import com.danale.sdk.platform.entity.deviceinfo.DeviceBaseInfo;
import com.danale.sdk.platform.result.v5.deviceinfo.UserDeviceDelResult;
import com.danale.sdk.platform.result.v5.deviceinfo.UserDeviceShareDelResult;
import com.danale.sdk.platform.service.v5.DeviceInfoService;
import com.danale.sdk.utils.device.DeviceHelper;
import com.taltemex.Camb.danale.adddevice.entity.DeviceInfoEntity;
import com.taltemex.Camb.danale.deviceset.model.SettingModel;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ShareDevSetPresenter implements ShareDevSetContract.Presenter {

    /**
     * Both are set only in the constructor. The view receives every result this presenter
     * produces.
     */
    SettingModel model;
    ShareDevSetContract.View view;

    DeviceInfoEntity infoEntity;

    Subscription checkSubscription;

    public ShareDevSetPresenter(SettingModel model, ShareDevSetContract.View view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadInfos(final String deviceId) {
        // The two requests below do not wait for each other. Their results can reach the view in
        // either order. Each is switched to the main thread before it touches the view.
        infoEntity = new DeviceInfoEntity();
        // 别名、展示的所有者
        model.getDevice(deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Device>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed lookup sends nothing to the view, so the matching alias, owner,
                    // producer or type callback is not called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Device device) {
                        if (view != null) {
                            // The alias is read directly from the Device, while the owner label is
                            // derived from the same Device by DeviceHelper.
                            view.onGetDeviceId(deviceId, device.getAlias());
                            view.onGetOwner(DeviceHelper.getDeviceOwnerAlias(device));
                        }
                    }
                });
        // 厂商与型号
        model.getDeviceBaseInfo(deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeviceBaseInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DeviceBaseInfo deviceBaseInfo) {
                        if (view != null) {
                            view.onGetProducer(deviceBaseInfo.getFactoryName());
                            // The product mode becomes display text through its own toString, so
                            // the shown format depends on that type.
                            view.onGetProductType(deviceBaseInfo.getProductMode().toString());
                        }
                    }
                });


    }

    @Override
    public void deleteDevice(final String deviceId, String coreCode) {
        // Loading is shown before the branch. Every callback below calls onLoadFinish before it
        // reports success or failure.
        view.onLoading();

        // The same cached device is looked up again for each test. The three branches together
        // cover every case. An owned standalone device goes to delDevice. An owned sub-device is
        // removed through its hub. A device the user does not own goes to delSharedDevice.
        if (DeviceHelper.isMyDevice(DeviceCache.getInstance().getDevice(deviceId)) && !DeviceHelper.isSubDevice(DeviceCache.getInstance().getDevice(deviceId))) {
            DeviceInfoService.getDeviceInfoService().delDevice(1, deviceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UserDeviceDelResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onLoadFinish();
                            view.onDeviceDeletedFail();
                        }

                        @Override
                        public void onNext(UserDeviceDelResult userDeviceDelResult) {
                            if (view != null) {
                                view.onLoadFinish();
                                view.onDeviceDeleted();
                            }
                        }
                    });
        } else if (DeviceHelper.isMyDevice(DeviceCache.getInstance().getDevice(deviceId)) && DeviceHelper.isSubDevice(DeviceCache.getInstance().getDevice(deviceId))) {
            // The HubFunc is bound to the parent hub, which is found in the same cache by the
            // sub-device's hub device id, not to the sub-device itself.
            HubFunc func = new HubFunc();
            try {
                func.install(DeviceCache.getInstance().getDevice(DeviceCache.getInstance().getDevice(deviceId).getHubDeviceId()));
            } catch (NotSupportFuncException e) {
                // If the hub does not support the function, the exception is only printed and
                // deleteSubDevice is still called below.
                e.printStackTrace();
            }
            func.deleteSubDevice(1, deviceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<DeleteSubDeviceResult>() {
                        @Override
                        public void call(DeleteSubDeviceResult deleteSubDeviceResult) {
                            if (view != null) {
                                view.onLoadFinish();
                                view.onDeviceDeleted();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (view != null) {
                                view.onLoadFinish();
                                view.onDeviceDeletedFail();
                            }
                        }
                    });
        } else if (!DeviceHelper.isMyDevice(DeviceCache.getInstance().getDevice(deviceId))) {
            // Devices the user does not own take the shared-device delete call instead of
            // delDevice, with the same success and failure reporting to the view.
            DeviceInfoService.getDeviceInfoService().delSharedDevice(1, deviceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<UserDeviceShareDelResult>() {
                        @Override
                        public void call(UserDeviceShareDelResult userDeviceShareDelResult) {
                            if (view != null) {
                                view.onLoadFinish();
                                view.onDeviceDeleted();
                            }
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


}
