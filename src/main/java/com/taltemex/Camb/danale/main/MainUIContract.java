/*
 * Pairs the main screen's view and presenter. The view can show the device list, an empty page or
 * a guide, and can show or hide a point. Callers of showPoint must expect it to run off the main
 * thread.
 */
package com.taltemex.Camb.danale.main;

import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.base.BasePresenter;
import com.taltemex.Camb.base.BaseView;

import java.util.List;

public interface MainUIContract {

    interface View extends BaseView<Presenter> {
        void showDeviceListPage(List<Device> devices);

        void showEmptyPage();

        void showMainGuide();

        /** Called from the version check's own thread. */
        void showPoint(boolean show);
    }

    interface Presenter extends BasePresenter {
        void loadDevicesRemote();

        void quitHandleThread();
    }
}
