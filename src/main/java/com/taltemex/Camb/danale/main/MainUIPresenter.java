/*
 * Drives the main screen by loading the account's devices through MainModel and telling the view
 * to show a device list, an empty page or the first-run guide, and by checking a remote endpoint
 * for a newer app version to toggle a notice dot. start is the single entry point and fixes the
 * order: fetch devices, restart the background handler loop, read the installed version name, then
 * run the version check on its own thread, which needs that version name. The handler field is
 * static, so every instance shares one looper-backed handler.
 */
package com.taltemex.Camb.danale.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.danale.sdk.platform.entity.device.Device;
import com.taltemex.Camb.R;
import com.taltemex.Camb.danale.main.model.MainModel;
import com.taltemex.Camb.datamodel.AppData;
import com.taltemex.Camb.datamodel.sqlite.SQLiteDatabaseHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class MainUIPresenter implements MainUIContract.Presenter {
    private Context mContext;
    private MainUIContract.View mView;
    private MainModel model;
    private MainUIAdapter mainUIAdapter;
    private MainUIContract.View deleteView;
    private static Handler handler;
    private static List<DataStore> DataStoreList = new ArrayList<DataStore>();
    private int showGuideMark;
    private String APPVERSION;
    private HandlerThread handlerThread;
    WeakReference<MainUIContract.View> view;
    private SQLiteDatabase db;
    String UserAccount;
    private SQLiteDatabaseHelper SQLiteHelp;

    /**
     * Only this constructor wires the view, model and weak view reference and registers itself
     * with the view; the context-only constructor leaves them null, so start, loadDevicesRemote
     * and getView need an instance built here.
     */
    public MainUIPresenter(Context context, MainUIContract.View view, MainModel model) {
        mContext = context;
        mView = view;
        this.model = model;
        this.view = new WeakReference<>(view);
        mView.setPresenter(this);
    }

    public MainUIPresenter(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Returns the view through the weak reference and throws IllegalAccessException with a
     * localized message once the view has been collected.
     */
    private MainUIContract.View getView() throws IllegalAccessException {
        if (view.get() == null) {
            throw new IllegalAccessException(mContext.getResources().getString(R.string.illagel_access));
        }
        return view.get();
    }

    @Override
    public void start() {
        loadDevicesRemote();
        initHandleThread();
        // Message 1 starts a self-repeating tick on the background thread, so it must be sent
        // after initHandleThread has replaced the static handler.
        handler.sendEmptyMessage(1);
        getVersion();
        checkNewAPP();
    }

    /**
     * Quits any previous thread first so that repeated start calls keep one looper running; the
     * new handler answers message 1 by posting it again ten seconds later, so the tick runs until
     * quitHandleThread stops the looper.
     */
    private void initHandleThread() {
        quitHandleThread();
        handlerThread = new HandlerThread("ScanDevSsid");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        handler.sendEmptyMessageDelayed(1, 10000);
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void quitHandleThread() {
        // Ends the 10 s loop of the last start; nothing to end before the first.
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    @Override
    public void loadDevicesRemote() {
        // Devices whose product-type list is null or empty are dropped before the result reaches
        // the main thread, so a reply made only of such devices leads to the empty page.
        model.getDevices()
                .flatMap(new Func1<List<Device>, Observable<List<Device>>>() {
                    @Override
                    public Observable<List<Device>> call(List<Device> devices) {
                        List<Device> devList = new ArrayList<Device>();
                        for (Device device : devices) {
                            if (device.getProductTypes() != null && !device.getProductTypes().isEmpty())
                                devList.add(device);
                        }
                        return Observable.just(devList);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Device>>() {
                               @Override
                               public void call(List<Device> devices) {
                                   if (devices != null && !devices.isEmpty()) {
                                       mView.showDeviceListPage(devices);
                                   } else {
                                       mView.showEmptyPage();
                                       // The guide shows only while the stored mark is 0, which is
                                       // also the default when the key has never been written.
                                       SharedPreferences prefs = mContext.getSharedPreferences("main_guide", Context.MODE_PRIVATE);
                                       showGuideMark = prefs.getInt("main_guide_mark", 0);
                                       if (showGuideMark == 0) {
                                           mView.showMainGuide();
                                       }
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mView.showMsg(throwable.getMessage());
                            }
                        });
    }

    private int compareVersion(String version1, String version2) {
        int res;
        if (version1.equals(version2)) {
            res = 0;
        } else {
            String[] version1Array = version1.split("\\.");
            String[] version2Array = version2.split("\\.");
            int index = 0;
            int minLen = Math.min(version1Array.length, version2Array.length);
            int diff = 0;
            // The loop stops at the first differing part with its difference left in diff: for
            // "1.10" against "1.9" it stops at index 1 with diff 1, so the result is 1.
            while (index < minLen
                    && (diff = Integer.parseInt(version1Array[index])
                    - Integer.parseInt(version2Array[index])) == 0) {
                index++;
            }
            if (diff == 0) {
                for (int i = index; i < version1Array.length; i++) {
                    if (Integer.parseInt(version1Array[i]) > 0) {
                        res = 1;
                        return res;
                    }
                }
                for (int i = index; i < version2Array.length; i++) {
                    if (Integer.parseInt(version2Array[i]) > 0) {
                        res = -1;
                        return res;
                    }
                }
                return 0;
            } else {
                res = diff > 0 ? 1 : -1;
                return res;
            }
        }
        return res;
    }

    private void getVersion() {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi;
        try {
            // If the lookup fails, APPVERSION stays null; checkNewAPP then throws inside
            // compareVersion and its catch ends the check.
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            APPVERSION = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void checkNewAPP() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet("http://update.example/index.php?g=&m=app&a=version&id=app3");
                try {
                    httpClient.getConnectionManager().getSchemeRegistry().register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
                    HttpResponse httpResponse = httpClient.execute(httpGet);
                    if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                        String strResult = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
                        // The reply is read by fixed character positions: indices 12 to 17 as the
                        // version and 2 to 8 as a key that must equal "version"; a shorter reply
                        // throws StringIndexOutOfBoundsException, which the catch absorbs.
                        String newVersion = strResult.substring(12, 18);
                        String versionKey = strResult.substring(2, 9);
                        int compResult = compareVersion(newVersion, APPVERSION);
                        // An older remote version with the expected key hides the dot; any other
                        // difference, including a newer remote version, stores it in
                        // AppData.NEWVERSION and shows the dot, and equal versions change nothing.
                        if (compResult == -1 && versionKey.equals("version")) {
                            mView.showPoint(false);
                        } else if (compResult != 0) {
                            AppData.NEWVERSION = newVersion;
                            mView.showPoint(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Shutdown sits in finally so the connection manager is released whether the
                    // request succeeded, returned a non-200 status or threw.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }
}
