/*
 * Passes device-policy requests through to the ICubeMdmService given at construction: each set
 * method makes exactly one call on it with the same arguments and lets any RemoteException escape,
 * so the caller decides how a failed binder call is handled. The constructor also builds an
 * AllListDataSave on the given context and then calls initData, so the list fields are not null
 * once construction returns.
 */
package android.cubemdm.cubemdmmanager;

import android.content.Context;
import android.cubemdm.ICubeMdmService;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * 调用 CubeMDM Service对外接口
 */
public class CubeMdm {
    /**
     * Kept as given, with no null check: if the service lookup produced null, each set method
     * fails with a NullPointerException instead of a RemoteException.
     */
    private ICubeMdmService mService;
    private Context mContext;
    private String TAG = "CubeMdm";
    private AllListDataSave mAllListDataSave;

    /**
     * Package-private, so other classes in this package can reach these lists directly; each
     * starts as an empty ArrayList assigned by initData.
     */
    List<String> pac_white_list;//可以运行app白名单包名
    List<String> keep_alive_list;//保活app包名
    List<String> net_white_app_list;//可以联网的app白名单包名
    List<String> url_white_list;//可以访问的url白名单
    List<String> dis_run_app_list;//禁止使用的app列表
    List<String> ip_white_list;//可以联网的ip白名单
    List<String> url_black_list;//禁止联网的url黑名单
    List<String> ip_black_list;//禁止联网的ip黑名单
    List<String> allow_notification_list;//允许通知的app列表
    List<String> dis_activity_list;//disable activity的列表
    /**
     * initData does not touch this field, so it keeps the Java default of false until something
     * assigns it.
     */
    boolean fir_wall_value;//防火墙是否开启状态

    public CubeMdm(Context mContext,ICubeMdmService service){
        this.mContext = mContext;
        this.mService = service;
        mAllListDataSave = new AllListDataSave(mContext);
        // Runs last, so every list field holds a list before the new object is handed back to the
        // caller.
        initData();
    }

    /**
     * Assigns a new empty list to each of the ten list fields; calling it again drops what the old
     * lists held, though anyone still holding an old list reference keeps that old object.
     */
    public void initData(){
        pac_white_list  = new ArrayList();
        keep_alive_list = new ArrayList();
        net_white_app_list = new ArrayList();
        url_white_list = new ArrayList();
        dis_run_app_list = new ArrayList();
        ip_white_list = new ArrayList();
        url_black_list = new ArrayList();
        ip_black_list = new ArrayList();
        allow_notification_list = new ArrayList();
        dis_activity_list = new ArrayList();
    }

    /**
     * 设置usb连接模式
     * @param statusCode    usb连接模式的状态值
     */
    public void setUsbStatus(int statusCode) throws RemoteException {
        // No range check is done here; the status code reaches the service unchanged.
        mService.setUsbStatus(statusCode);
    }

    public void setBlackNetApp(List<String> packageNames) throws RemoteException {
        mService.setBlackNetApp(packageNames);
    }

    public void setInstallPackageEnable(boolean isEnale) throws RemoteException {
        mService.setInstallPackageEnable(isEnale);
    }
    public void setInstallPackageWhiteList(List<String> packageNames) throws RemoteException {
        mService.setInstallPackageWhiteList(packageNames);
    }
    public void setSDEnable(boolean isEnale) throws RemoteException {
        mService.setSDEnable(isEnale);
    }

    public void setDeveloperEnable(boolean isEnale) throws RemoteException {
        mService.setDeveloperEnable(isEnale);
    }
    public void setWifiHotSpotStatus(int wifiStatus) throws RemoteException {
        mService.setWifiHotSpotStatus(wifiStatus);
    }

    public void setBluetoothEnable(boolean isEnale) throws RemoteException {
        mService.setBluetoothEnable(isEnale);
    }
    public void setResetFactoryEnable(boolean isEnale) throws RemoteException {
        mService.setResetFactoryEnable(isEnale);
    }


    public void setDefaultLauncher(String pkg) throws RemoteException {
        mService.setDefaultLauncher(pkg);
    }
    public void setForbidUnInstallPackageList(List<String> packageNames) throws RemoteException {
        mService.setForbidUnInstallPackageList(packageNames);
    }

    public void setStatusBarEnable(boolean isEnale) throws RemoteException {
        mService.setStatusBarEnable(isEnale);
    }
    public void setNavigationStatus(boolean isShow) throws RemoteException {
        mService.setNavigationStatus(isShow);
    }

    public void setDefaultInputMethod(String componentName) throws RemoteException {
        mService.setDefaultInputMethod(componentName);
    }

    public void setDefaultBrowser(String pkg) throws RemoteException {
        mService.setDefaultBrowser(pkg);
    }

    public void setHomeEnable(boolean isEnale) throws RemoteException {
        mService.setHomeEnable(isEnale);
    }

    public void setRecentsEnable(boolean isEnale) throws RemoteException {
        mService.setRecentsEnable(isEnale);
    }

    public void setPowerKeyLongPressEnable(boolean isEnale) throws RemoteException {
        mService.setPowerKeyLongPressEnable(isEnale);
    }

    public void setNotificationEnable(boolean isEnale) throws RemoteException {
        mService.setNotificationEnable(isEnale);
    }

    public void setDisallowNotification(List<String> packageNames) throws RemoteException {
        mService.setDisallowNotification(packageNames);
    }

    public void setDefaultPermissions(List<String> packageNames) throws RemoteException {
        mService.setDefaultPermissions(packageNames);
    }

    /**
     * The names and the flag travel in one call, so a single flag applies to every component in
     * the list.
     */
    public void setComponentDisable(List<String> componentNames, boolean disable) throws RemoteException {
        mService.setComponentDisable(componentNames, disable);
    }
}
