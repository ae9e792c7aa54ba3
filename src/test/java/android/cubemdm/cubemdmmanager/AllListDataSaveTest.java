/*
 * Checks AllListDataSave, which keeps string lists and flags by tag, on the Android framework that
 * Robolectric simulates. setUp builds a store on the application context before each test. The
 * tests cover replacing, appending and clearing lists and dropping empty strings. They also check
 * that a boolean is read from its tag's first value and that each named list keeps to its own tag.
 * Two more check that turning the firewall off empties only the black lists, and that a second
 * store on the same context sees earlier saves.
 */
package android.cubemdm.cubemdmmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllListDataSaveTest {
    private Context context;
    private AllListDataSave save;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        save = new AllListDataSave(context);
    }

    @Test
    public void taggedListIsReplacedDropsEmptyStringsAndClears() {
        // A tag that was never written reads as an empty list, not null.
        assertEquals(Collections.emptyList(), save.getDataList("never_set"));
        // The empty string in the middle is dropped, so only "a" and "b" come back, in the order
        // given.
        save.setDataList("tag", Arrays.asList("a", "", "b"));
        assertEquals(Arrays.asList("a", "b"), save.getDataList("tag"));
        // Setting a tag again replaces its list rather than adding to it.
        save.setDataList("tag", Arrays.asList("c"));
        assertEquals(Arrays.asList("c"), save.getDataList("tag"));
        // Both null here and an empty list below clear what the tag held.
        save.setDataList("tag", null);
        assertEquals(Collections.emptyList(), save.getDataList("tag"));
        save.setDataList("tag", Arrays.asList("c"));
        save.setDataList("tag", Collections.<String>emptyList());
        assertEquals(Collections.emptyList(), save.getDataList("tag"));
    }

    @Test
    public void addAppendsAfterWhatIsThere() {
        save.setBlackUrlList(Arrays.asList("a.example"));
        // Appending keeps duplicates and adds after what is already there, so "b.example" is
        // expected twice after "a.example".
        save.addBlackUrlList(Arrays.asList("b.example", "b.example"));
        assertEquals(Arrays.asList("a.example", "b.example", "b.example"), save.getBlackUrlList());
        // Appending to a list that was never set starts it from nothing.
        save.addBlackipList(Arrays.asList("192.0.2.1"));
        assertEquals(Arrays.asList("192.0.2.1"), save.getBlackipList());
    }

    @Test
    public void booleanReadsItsFirstValue() {
        assertFalse(save.getDataBoolean("flag"));
        save.setDataBoolean("flag", true);
        assertTrue(save.getDataBoolean("flag"));
        save.setDataBoolean("flag", false);
        assertFalse(save.getDataBoolean("flag"));
        // getDataBoolean also reads a list stored under the same tag, and the value "x" counts as
        // true, so booleans and lists share one set of tags.
        save.setDataList("flag", Arrays.asList("x"));
        assertTrue(save.getDataBoolean("flag"));
    }

    @Test
    public void namedListsAreKeptApartByTheirTags() {
        save.setForbidUnInstallPackageList(Arrays.asList("forbid"));
        save.setInstallPackageWhiteList(Arrays.asList("install"));
        save.setBlackNetAppList(Arrays.asList("blackNet"));
        save.setPackageWhiteList(Arrays.asList("white"));
        save.setKeepAliveList(Arrays.asList("alive"));
        save.setNetWhiteAppList(Arrays.asList("whiteNet"));
        save.setUrlWhiteList(Arrays.asList("whiteUrl"));
        save.setipWhiteList(Arrays.asList("whiteIp"));
        save.setBlackUrlList(Arrays.asList("blackUrl"));
        save.setBlackipList(Arrays.asList("blackIp"));
        save.setDisRunAppList(Arrays.asList("disRun"));
        // read and expected are in the same order, so index i pairs each getter with the value its
        // own setter stored; two lists sharing a tag would show up as a mismatch.
        List<List<String>> read = Arrays.asList(save.getForbidUnInstallPackageList(),
                save.getInstallPackageWhiteList(), save.getBlackNetAppList(), save.getPackageWhiteList(),
                save.getKeepAliveList(), save.getNetWhiteAppList(), save.getUrlWhiteList(),
                save.getipWhiteList(), save.getBlackUrlList(), save.getBlackipList(), save.getDisRunAppList());
        List<String> expected = Arrays.asList("forbid", "install", "blackNet", "white", "alive", "whiteNet",
                "whiteUrl", "whiteIp", "blackUrl", "blackIp", "disRun");
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(Arrays.asList(expected.get(i)), read.get(i));
        }
    }

    @Test
    public void firewallOffEmptiesOnlyTheBlackLists() {
        save.setBlackUrlList(Arrays.asList("bad.example"));
        save.setBlackipList(Arrays.asList("192.0.2.2"));
        save.setUrlWhiteList(Arrays.asList("good.example"));
        save.setipWhiteList(Arrays.asList("192.0.2.3"));
        // Turning the flag on keeps the black lists as they were.
        save.setNetFirWall(true);
        assertTrue(save.getNetFirWall());
        assertEquals(Arrays.asList("bad.example"), save.getBlackUrlList());
        // Turning the flag off clears the black URL and IP lists, while both white lists keep
        // their entries.
        save.setNetFirWall(false);
        assertFalse(save.getNetFirWall());
        assertEquals(Collections.emptyList(), save.getBlackUrlList());
        assertEquals(Collections.emptyList(), save.getBlackipList());
        assertEquals(Arrays.asList("good.example"), save.getUrlWhiteList());
        assertEquals(Arrays.asList("192.0.2.3"), save.getipWhiteList());
    }

    @Test
    public void aNewStoreOnTheSameContextReadsWhatWasSaved() {
        save.setKeepAliveList(Arrays.asList("com.example.keep"));
        save.setNetFirWall(true);
        // A fresh instance reads the same keep-alive list and flag, so the data is not held only
        // in the first object.
        AllListDataSave again = new AllListDataSave(context);
        assertEquals(Arrays.asList("com.example.keep"), again.getKeepAliveList());
        assertTrue(again.getNetFirWall());
    }
}
