/*
 * Defines the callbacks the device settings view receives for details, loading and deletion, and
 * the two requests its presenter takes.
 */
package com.taltemex.Camb.danale.device.play.shareDevSet;

import com.taltemex.Camb.base.BasePresenter;

public interface ShareDevSetContract {

    interface View {
        void onGetDeviceId(String deviceId, String alias);

        void onGetOwner(String owner);

        void onGetProducer(String producer);

        void onGetProductType(String productType);

        void onLoading();

        void onLoadFinish();

        void onDeviceDeleted();

        void onDeviceDeletedFail();
    }

    interface Presenter extends BasePresenter {
        void loadInfos(String deviceId);

        /**
         * coreCode may be null; ShareDevSetActivity always passes null.
         */
        void deleteDevice(String deviceId, String coreCode);
    }
}
