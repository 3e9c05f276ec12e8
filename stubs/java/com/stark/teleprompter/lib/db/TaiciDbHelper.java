// Stand-in for the teleprompter library's line database, on the platform's SQLite.
package com.stark.teleprompter.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class TaiciDbHelper extends SQLiteOpenHelper {

    private static TaiciDbHelper sHelper;

    private TaiciDbHelper(Context context) {
        super(context, "taici.db", null, 1);
    }

    /** Called once by the application at start. */
    public static void init(Context context) {
        sHelper = new TaiciDbHelper(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE taici (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT, create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static ContentValues values(TaiciBean bean) {
        ContentValues cv = new ContentValues();
        cv.put("title", bean.getTitle());
        cv.put("content", bean.getContent());
        cv.put("create_time", bean.getCreateTime());
        return cv;
    }

    public static void insert(TaiciBean bean) {
        bean.setId(sHelper.getWritableDatabase().insert("taici", null, values(bean)));
    }

    public static void update(TaiciBean bean) {
        sHelper.getWritableDatabase().update("taici", values(bean), "id = ?", new String[]{String.valueOf(bean.getId())});
    }

    public static void delete(TaiciBean bean) {
        sHelper.getWritableDatabase().delete("taici", "id = ?", new String[]{String.valueOf(bean.getId())});
    }

    /** All lines, newest first, read now into a new list. */
    public static LiveData<List<TaiciBean>> getTaiciBeans() {
        List<TaiciBean> list = new ArrayList<>();
        try (Cursor c = sHelper.getReadableDatabase().rawQuery(
                "SELECT id, title, content, create_time FROM taici ORDER BY create_time DESC, id DESC", null)) {
            while (c.moveToNext()) {
                TaiciBean bean = new TaiciBean(c.getLong(0), c.getString(1), c.getString(2));
                bean.setCreateTime(c.getLong(3));
                list.add(bean);
            }
        }
        return new MutableLiveData<>(list);
    }
}
