/*
 * Writes debug messages to the Android log under the shared tagPrefix tag.
 */
package android.cubemdm.cubemdmmanager;

import android.util.Log;

/**
 * 日志工具, 所有日志使用同一个tag前缀
 */
public class LogUtil {
    public static String tagPrefix = "";

    public static void d(String msg) {
        Log.d(tagPrefix, msg);
    }
}
