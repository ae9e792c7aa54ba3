/*
 * Runs a short example of the library under Robolectric. It registers a service under "cube_mdm"
 * that records what it is sent, and sends three policies through CubeMdmManager. It then prints
 * what the service received. Finally it saves a keep-alive list and the firewall flag with
 * AllListDataSave and prints them back.
 */
package android.cubemdm.cubemdmmanager;

import android.content.Context;
import android.cubemdm.CubeMdmServiceStandIn;
import android.cubemdm.ICubeMdmService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The library's example: mvn -q test -Dtest=CubeMdmExample
 */
@RunWith(RobolectricTestRunner.class)
public class CubeMdmExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // The system's part: the "cube_mdm" service is registered before any app looks it up.
        CubeMdmServiceStandIn service = new CubeMdmServiceStandIn();
        ShadowServiceManager.addBinderService("cube_mdm", ICubeMdmService.class, service);

        // A device-management app's part.
        CubeMdmManager manager = CubeMdmManager.getInstance(context);
        // Each call is passed to the service registered above, which keeps the last value per
        // method name in received.
        manager.setUsbStatus(1);
        manager.setBlackNetApp(Arrays.asList("com.example.game"));
        // The component list and its boolean flag are recorded together as one two-element list.
        manager.setComponentDisable(Arrays.asList("com.example.shop/.MainActivity"), true);
        System.out.println("cube_mdm received: " + service.received);

        AllListDataSave save = new AllListDataSave(context);
        save.setKeepAliveList(Arrays.asList("com.example.mdm"));
        save.setNetFirWall(true);
        System.out.println("keep alive list: " + save.getKeepAliveList()
                + ", firewall on: " + save.getNetFirWall());
    }
}
