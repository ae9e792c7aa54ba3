/*
 * Gives callers an entry point to the "cube_mdm" system service: getService queries ServiceManager
 * and caches a non-null proxy in a static field, getInstance hands out a shared manager under the
 * class lock, and each manager wraps the proxy in its own CubeMdm. Every set method delegates to
 * that CubeMdm and turns a RemoteException into the unchecked exception from
 * rethrowFromSystemServer, so callers need no try/catch.
 */
package android.cubemdm.cubemdmmanager;

import android.annotation.NonNull;
import android.compat.annotation.UnsupportedAppUsage;
import android.content.Context;
import android.cubemdm.ICubeMdmService;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;

import java.util.List;

/**
 * @hide
 * CubeMDM Function
 */
public class CubeMdmManager {

    private Context mContext;
    private CubeMdm mCubeMdm;
    /**
     * Static and shared by every instance; it stays null until a lookup yields a proxy.
     */
    private static ICubeMdmService mService;
    private static String TAG = "CubeMdmManager";
    /**
     * Read and written only inside the class lock in getInstance; the constructor is public, so
     * code calling it directly still gets separate instances.
     */
    private static CubeMdmManager sInstance;
    public CubeMdmManager(Context context){
        // A static assignment, so each construction rewrites the log prefix for every LogUtil user
        // in the process.
        LogUtil.tagPrefix = "cube250529";
        mContext = context;
        // getService runs here, so a manager built while "cube_mdm" is not yet registered holds a
        // CubeMdm with a null service, and its set methods then fail with NullPointerException.
        mCubeMdm = new CubeMdm(context,getService());
    }

    /**
     * Get mdm service instance
     *
     * @return the cached or newly looked up "cube_mdm" service
     */
    @UnsupportedAppUsage
    static ICubeMdmService getService() {
        // Fast path that skips the ServiceManager query once a proxy is cached; the check is not
        // synchronized, so concurrent first calls may each perform the lookup.
        if (mService != null) {
            return mService;
        }
        // ServiceManager returns null when nothing is registered under this name; asInterface then
        // yields null too, which leaves mService null so the next call queries again.
        IBinder b = ServiceManager.getService("cube_mdm");

        // asInterface returns the local implementation when the binder lives in this process and a
        // proxy that marshals calls otherwise.
        mService = ICubeMdmService.Stub.asInterface(b);
        return mService;
    }


    @UnsupportedAppUsage
    @NonNull
    public static CubeMdmManager getInstance(Context context) {
        // The class lock makes sure one instance is kept at a time. An instance made before the
        // service was found is replaced, so that its lookup runs again; otherwise only the first
        // caller's context is kept, and contexts passed later are ignored.
        synchronized (CubeMdmManager.class) {
            if (sInstance == null || mService == null) {
                sInstance = new CubeMdmManager(context);
            }
            return sInstance;
        }
    }

    /**
     * 设置usb连接模式
     * @param statusCode    usb连接模式的状态值
     */
    public void setUsbStatus(int statusCode){
        try {
            mCubeMdm.setUsbStatus(statusCode);
        } catch (RemoteException e) {
            // rethrowFromSystemServer throws a RuntimeException wrapping this failure itself; the
            // surrounding throw lets the compiler see that the catch block never completes
            // normally.
            throw e.rethrowFromSystemServer();
        }
    }

    /**
     * 设置禁止联网的app
     * @param packageNames   禁止联网的app包名列表
     */
    public void setBlackNetApp(List<String> packageNames){
        try {
            mCubeMdm.setBlackNetApp(packageNames);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    /**
     * From here on each wrapper follows the same pattern: one delegated call, with a binder
     * failure surfaced as an unchecked exception.
     */
    public void setInstallPackageEnable(boolean isEnale){
        try {
            mCubeMdm.setInstallPackageEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
    public void setInstallPackageWhiteList(List<String> packageNames){
        try {
            mCubeMdm.setInstallPackageWhiteList(packageNames);
        } catch (RemoteException e) {
            // This is the only wrapper that logs before rethrowing, so a failed install whitelist
            // update leaves a debug line while the others surface only the exception.
            LogUtil.d(TAG + " setInstallPackageWhiteList fail");
            throw e.rethrowFromSystemServer();
        }
    }
    public void setSDEnable(boolean isEnale){
        try {
            mCubeMdm.setSDEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setDeveloperEnable(boolean isEnale){
        try {
            mCubeMdm.setDeveloperEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
    /**
     * The hotspot status int goes through unchanged; this class defines no constants or checks for
     * its values.
     */
    public void setWifiHotSpotStatus(int wifiStatus){
        try {
            mCubeMdm.setWifiHotSpotStatus(wifiStatus);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setBluetoothEnable(boolean isEnale) {
        try {
            mCubeMdm.setBluetoothEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
    public void setResetFactoryEnable(boolean isEnale){
        try {
            mCubeMdm.setResetFactoryEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }


    public void setDefaultLauncher(String pkg){
        try {
            mCubeMdm.setDefaultLauncher(pkg);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
    public void setForbidUnInstallPackageList(List<String> packageNames){
        try {
            mCubeMdm.setForbidUnInstallPackageList(packageNames);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setStatusBarEnable(boolean isEnale){
        try {
            mCubeMdm.setStatusBarEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
    public void setNavigationStatus(boolean isShow){
        try {
            mCubeMdm.setNavigationStatus(isShow);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setDefaultInputMethod(String componentName){
        try {
            mCubeMdm.setDefaultInputMethod(componentName);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setDefaultBrowser(String pkg){
        try {
            mCubeMdm.setDefaultBrowser(pkg);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setHomeEnable(boolean isEnale) {
        try {
            mCubeMdm.setHomeEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setRecentsEnable(boolean isEnale) {
        try {
            mCubeMdm.setRecentsEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setPowerKeyLongPressEnable(boolean isEnale) {
        try {
            mCubeMdm.setPowerKeyLongPressEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setNotificationEnable(boolean isEnale) {
        try {
            mCubeMdm.setNotificationEnable(isEnale);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setDisallowNotification(List<String> packageNames) {
        try {
            mCubeMdm.setDisallowNotification(packageNames);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    public void setDefaultPermissions(List<String> packageNames) {
        try {
            mCubeMdm.setDefaultPermissions(packageNames);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }

    /**
     * One flag covers every name in the list; turning some components on and others off needs
     * separate calls.
     */
    public void setComponentDisable(List<String> componentNames, boolean disable) {
        try {
            mCubeMdm.setComponentDisable(componentNames, disable);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        }
    }
}
