package android.cubemdm;

/**
 * The "cube_mdm" system service's binder interface, as CubeMdm calls it.
 */
interface ICubeMdmService {
    void setUsbStatus(int statusCode);
    void setBlackNetApp(in List<String> packageNames);
    void setInstallPackageEnable(boolean isEnale);
    void setInstallPackageWhiteList(in List<String> packageNames);
    void setSDEnable(boolean isEnale);
    void setDeveloperEnable(boolean isEnale);
    void setWifiHotSpotStatus(int wifiStatus);
    void setBluetoothEnable(boolean isEnale);
    void setResetFactoryEnable(boolean isEnale);
    void setDefaultLauncher(String pkg);
    void setForbidUnInstallPackageList(in List<String> packageNames);
    void setStatusBarEnable(boolean isEnale);
    void setNavigationStatus(boolean isShow);
    void setDefaultInputMethod(String componentName);
    void setDefaultBrowser(String pkg);
    void setHomeEnable(boolean isEnale);
    void setRecentsEnable(boolean isEnale);
    void setPowerKeyLongPressEnable(boolean isEnale);
    void setNotificationEnable(boolean isEnale);
    void setDisallowNotification(in List<String> packageNames);
    void setDefaultPermissions(in List<String> packageNames);
    void setComponentDisable(in List<String> componentNames, boolean disable);
}
