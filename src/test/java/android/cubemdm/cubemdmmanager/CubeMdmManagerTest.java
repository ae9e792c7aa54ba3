/*
 * Checks that each CubeMdmManager setter passes its argument unchanged to the binder service
 * registered as "cube_mdm". The service used records the last value per method name in received.
 * setUp clears the manager's static singleton and service fields and then registers that service
 * through Robolectric's ServiceManager shadow; a test that needs another service calls managerFor
 * again. Further tests cover getInstance giving one manager, a manager built while the service is
 * unavailable reaching it later, and a service RemoteException coming back as the cause of a
 * RuntimeException.
 */
package android.cubemdm.cubemdmmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.cubemdm.CubeMdmServiceStandIn;
import android.cubemdm.ICubeMdmService;
import android.os.RemoteException;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CubeMdmManagerTest {
    private static final List<String> APPS = Arrays.asList("com.example.a", "com.example.b");
    private Context context;
    private Map<String, Object> received;
    private CubeMdmManager manager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        CubeMdmServiceStandIn service = new CubeMdmServiceStandIn();
        // received is this test's recording map; the assertions read it after each manager call.
        received = service.received;
        manager = managerFor(service);
    }

    /** The static service and instance outlive a test, so each test starts the lookup anew. */
    private static void forgetManager() {
        // Both are private statics of CubeMdmManager and so are cleared by reflection; left set,
        // they would keep the manager and service from an earlier test.
        ReflectionHelpers.setStaticField(CubeMdmManager.class, "mService", null);
        ReflectionHelpers.setStaticField(CubeMdmManager.class, "sInstance", null);
    }

    private CubeMdmManager managerFor(ICubeMdmService service) {
        // Clearing comes first so that getInstance below builds a new manager that looks up the
        // service just registered.
        forgetManager();
        ShadowServiceManager.addBinderService("cube_mdm", ICubeMdmService.class, service);
        return CubeMdmManager.getInstance(context);
    }

    @Test
    public void getInstanceGivesTheSameManager() {
        // setUp already made the manager, so a second call must give back the cached instance.
        assertSame(manager, CubeMdmManager.getInstance(context));
    }

    @Test
    public void aManagerAskedForBeforeTheServiceStartsReachesItOnceRegistered() {
        forgetManager();
        // The first getInstance runs while the service is unavailable. The later setUsbStatus
        // still reaching the service shows that the manager gets it once it is available again,
        // rather than holding on to the failed lookup.
        ShadowServiceManager.setServiceAvailability("cube_mdm", false);
        CubeMdmManager.getInstance(context);
        ShadowServiceManager.setServiceAvailability("cube_mdm", true);
        CubeMdmManager.getInstance(context).setUsbStatus(3);
        // received holds boxed values, so 3 is compared as an Integer.
        assertEquals(3, received.get("setUsbStatus"));
    }

    @Test
    public void usbStatusReachesTheService() {
        manager.setUsbStatus(2);
        assertEquals(2, received.get("setUsbStatus"));
    }

    @Test
    public void blackNetAppsReachTheService() {
        manager.setBlackNetApp(APPS);
        assertEquals(APPS, received.get("setBlackNetApp"));
    }

    @Test
    public void installPoliciesReachTheService() {
        manager.setInstallPackageEnable(false);
        manager.setInstallPackageWhiteList(APPS);
        assertEquals(false, received.get("setInstallPackageEnable"));
        assertEquals(APPS, received.get("setInstallPackageWhiteList"));
    }

    @Test
    public void forbidUninstallListReachesTheService() {
        manager.setForbidUnInstallPackageList(APPS);
        assertEquals(APPS, received.get("setForbidUnInstallPackageList"));
    }

    @Test
    public void devicePoliciesReachTheService() {
        manager.setSDEnable(false);
        manager.setDeveloperEnable(true);
        manager.setWifiHotSpotStatus(3);
        manager.setBluetoothEnable(false);
        manager.setResetFactoryEnable(true);
        assertEquals(false, received.get("setSDEnable"));
        assertEquals(true, received.get("setDeveloperEnable"));
        assertEquals(3, received.get("setWifiHotSpotStatus"));
        assertEquals(false, received.get("setBluetoothEnable"));
        assertEquals(true, received.get("setResetFactoryEnable"));
    }

    @Test
    public void defaultAppsReachTheService() {
        manager.setDefaultLauncher("com.example.launcher");
        manager.setDefaultInputMethod("com.example.ime/.Ime");
        manager.setDefaultBrowser("com.example.browser");
        assertEquals("com.example.launcher", received.get("setDefaultLauncher"));
        assertEquals("com.example.ime/.Ime", received.get("setDefaultInputMethod"));
        assertEquals("com.example.browser", received.get("setDefaultBrowser"));
    }

    @Test
    public void systemUiPoliciesReachTheService() {
        manager.setStatusBarEnable(false);
        manager.setNavigationStatus(true);
        manager.setHomeEnable(false);
        manager.setRecentsEnable(true);
        manager.setPowerKeyLongPressEnable(false);
        assertEquals(false, received.get("setStatusBarEnable"));
        assertEquals(true, received.get("setNavigationStatus"));
        assertEquals(false, received.get("setHomeEnable"));
        assertEquals(true, received.get("setRecentsEnable"));
        assertEquals(false, received.get("setPowerKeyLongPressEnable"));
    }

    @Test
    public void notificationPoliciesReachTheService() {
        manager.setNotificationEnable(false);
        manager.setDisallowNotification(APPS);
        assertEquals(false, received.get("setNotificationEnable"));
        assertEquals(APPS, received.get("setDisallowNotification"));
    }

    @Test
    public void defaultPermissionsReachTheService() {
        manager.setDefaultPermissions(APPS);
        assertEquals(APPS, received.get("setDefaultPermissions"));
    }

    @Test
    public void componentDisableReachesTheServiceWithItsFlag() {
        manager.setComponentDisable(APPS, true);
        // The recorded value is the component list and the flag as one two-element list, so the
        // expected value is built the same way.
        assertEquals(Arrays.asList(APPS, true), received.get("setComponentDisable"));
    }

    @Test
    public void aFailingServiceIsRethrownAndTheWhiteListFailureLogged() {
        final RemoteException failure = new RemoteException("down");
        // ICubeMdmService.Default answers every method with a no-op, so only these two overrides
        // fail. Both throw the same exception object, so assertSame can prove that the manager
        // passes it on as the cause.
        CubeMdmManager failing = managerFor(new ICubeMdmService.Default() {
            @Override public void setUsbStatus(int statusCode) throws RemoteException { throw failure; }
            @Override public void setInstallPackageWhiteList(List<String> packageNames) throws RemoteException {
                throw failure;
            }
        });
        try {
            failing.setUsbStatus(1);
            fail();
        } catch (RuntimeException e) {
            assertSame(failure, e.getCause());
        }
        // The USB failure is rethrown without writing anything under tag cube250529.
        assertEquals(0, ShadowLog.getLogsForTag("cube250529").size());
        try {
            failing.setInstallPackageWhiteList(APPS);
            fail();
        } catch (RuntimeException e) {
            assertSame(failure, e.getCause());
        }
        // The white-list failure, by contrast, is logged at debug level with this exact message
        // before being rethrown.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("cube250529").get(0);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("CubeMdmManager setInstallPackageWhiteList fail", item.msg);
    }
}
