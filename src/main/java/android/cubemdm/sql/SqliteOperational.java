/*
 * Stores string values under a text tag in one SQLite table of the cube_mdm.db database, at schema
 * version 1. A tag can hold many rows, duplicates included. cube_inset_data appends one row.
 * cube_query_data reads a tag's values back in insertion order. cube_delete_data removes every row
 * of a tag at once, so replacing a tag's values means deleting and then inserting again.
 */
package android.cubemdm.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库操作: 一张表保存 (tag, value) 数据
 */
public class SqliteOperational extends SQLiteOpenHelper {
    private static final String DB_NAME = "cube_mdm.db";
    private static final String TABLE = "cube_data";

    public SqliteOperational(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, tag TEXT NOT NULL, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 添加一条数据
     */
    public void cube_inset_data(String tag, String value) {
        ContentValues values = new ContentValues();
        values.put("tag", tag);
        values.put("value", value);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * 删除tag的所有数据
     */
    public void cube_delete_data(String tag) {
        getWritableDatabase().delete(TABLE, "tag = ?", new String[]{tag});
    }

    /**
     * 按保存顺序获取tag的所有数据
     */
    public List<String> cube_query_data(String tag) {
        List<String> list = new ArrayList<String>();
        // Ordering by the AUTOINCREMENT _id, which only grows, gives values in the order they were
        // inserted; a tag with no rows gives an empty list.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"value"}, "tag = ?",
                new String[]{tag}, null, null, "_id");
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
