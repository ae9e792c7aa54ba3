/*
 * Stand-in for the device's "cube_mdm" system service, which applies each policy to the device
 * and is not part of this library. It applies nothing: it keeps the last value each method was
 * given, under the method's name, so that a caller can see what reached the device side.
 */
package android.cubemdm;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each method stores its argument in received under its own name instead of applying a policy, so
 * a repeated call replaces the earlier value, and setComponentDisable stores its names and flag
 * together as one two-element list.
 */
public class CubeMdmServiceStandIn extends ICubeMdmService.Stub {
    public final Map<String, Object> received = new TreeMap<>();

    @Override public void setUsbStatus(int statusCode) { received.put("setUsbStatus", statusCode); }
    @Override public void setBlackNetApp(List<String> packageNames) { received.put("setBlackNetApp", packageNames); }
    @Override public void setInstallPackageEnable(boolean isEnale) { received.put("setInstallPackageEnable", isEnale); }
    @Override public void setInstallPackageWhiteList(List<String> packageNames) { received.put("setInstallPackageWhiteList", packageNames); }
    @Override public void setSDEnable(boolean isEnale) { received.put("setSDEnable", isEnale); }
    @Override public void setDeveloperEnable(boolean isEnale) { received.put("setDeveloperEnable", isEnale); }
    @Override public void setWifiHotSpotStatus(int wifiStatus) { received.put("setWifiHotSpotStatus", wifiStatus); }
    @Override public void setBluetoothEnable(boolean isEnale) { received.put("setBluetoothEnable", isEnale); }
    @Override public void setResetFactoryEnable(boolean isEnale) { received.put("setResetFactoryEnable", isEnale); }
    @Override public void setDefaultLauncher(String pkg) { received.put("setDefaultLauncher", pkg); }
    @Override public void setForbidUnInstallPackageList(List<String> packageNames) { received.put("setForbidUnInstallPackageList", packageNames); }
    @Override public void setStatusBarEnable(boolean isEnale) { received.put("setStatusBarEnable", isEnale); }
    @Override public void setNavigationStatus(boolean isShow) { received.put("setNavigationStatus", isShow); }
    @Override public void setDefaultInputMethod(String componentName) { received.put("setDefaultInputMethod", componentName); }
    @Override public void setDefaultBrowser(String pkg) { received.put("setDefaultBrowser", pkg); }
    @Override public void setHomeEnable(boolean isEnale) { received.put("setHomeEnable", isEnale); }
    @Override public void setRecentsEnable(boolean isEnale) { received.put("setRecentsEnable", isEnale); }
    @Override public void setPowerKeyLongPressEnable(boolean isEnale) { received.put("setPowerKeyLongPressEnable", isEnale); }
    @Override public void setNotificationEnable(boolean isEnale) { received.put("setNotificationEnable", isEnale); }
    @Override public void setDisallowNotification(List<String> packageNames) { received.put("setDisallowNotification", packageNames); }
    @Override public void setDefaultPermissions(List<String> packageNames) { received.put("setDefaultPermissions", packageNames); }
    @Override public void setComponentDisable(List<String> componentNames, boolean disable) {
        received.put("setComponentDisable", Arrays.asList(componentNames, disable));
    }
}
