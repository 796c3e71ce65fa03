/*
 * Supplies the guide content stored in an SQLite file that ships in the app's assets.
 * prepareDatabase copies that asset over the file in the databases folder, and openDatabase opens
 * the copy into the static database handle. queryContent then reads rows through that handle.
 * Because the handle is static, all instances share it, so openDatabase must have run before any
 * queryContent call.
 */
package com.drarovo.guidethe_sims3;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class GuideDatabase extends SQLiteOpenHelper {
    private final Context context;

    private final String tableName = "tbl_sims3";
    private final String idColumn = "id";
    private final String titleColumn = "title";
    private final String imageColumn = "image";
    private final String subTitleColumn = "sub_title";
    private final String contentColumn = "content";

    /**
     * Shared by all instances and null until openDatabase runs, which is why queryContent and
     * close depend on that call.
     */
    public static SQLiteDatabase database;
    /**
     * Built once when the class loads, from SplashAct.packageName at that moment, so that value
     * must be set before this class is first used.
     */
    private static String databasePath = "/data/data/" + SplashAct.packageName + "/databases/";

    public GuideDatabase(Context context) {
        super(context, "db_sims3.sqlite", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // the database is copied from the assets, nothing to create
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Pairs go in row order as title, content, title, content, and the image column is fetched but
     * not added. Callers read index 0 and 1 for the first row. An SQLException is logged, and the
     * list as filled so far is returned.
     */
    public ArrayList<Object> queryContent(String contentId, String key, String salt) {
        ArrayList<Object> contentBody = new ArrayList<Object>();

        try {
            // The selection is built by concatenation, so contentId 9 gives the clause id=9.
            Cursor cursor = database.query(tableName, new String[]{titleColumn, imageColumn, contentColumn}, idColumn + "=" + contentId, null, null, null, null, null);
            try {
                // the built cipher is not used
                EncryptionBuilder.create(key, salt, new byte[16]).setIterationCount(1).build();
            } catch (NoSuchAlgorithmException e) {

            }
            // On an empty result moveToFirst leaves the cursor after the last row, so the
            // isAfterLast check skips the loop and the list stays empty.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                do {
                    contentBody.add(cursor.getString(0));
                    contentBody.add(cursor.getString(2));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLException sqle) {
            Log.e("DB ERROR", sqle.toString());
            sqle.printStackTrace();
        }
        // title and content of each matching row
        return contentBody;
    }

    /**
     * Overwrites the on-device file with the asset copy on every call. An IOException during the
     * copy becomes an Error, which is not caught here.
     */
    public void prepareDatabase() {
        if (databaseExists()) {
            deleteDatabase();
            try {
                copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        } else {
            // Opening and closing a readable database first makes SQLiteOpenHelper create the
            // databases folder, so the FileOutputStream in copyDatabase has a directory to write
            // into.
            this.getReadableDatabase().close();
            try {
                copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    private void deleteDatabase() {
        File databaseFile = new File(databasePath + "db_sims3.sqlite");
        databaseFile.delete();
    }

    private boolean databaseExists() {
        File databaseFile = new File(databasePath + "db_sims3.sqlite");
        return databaseFile.exists();
    }

    private void copyDatabase() throws IOException {
        // Create a streaming path to the pre-existing database
        InputStream databaseInputStream = context.getAssets().open("db_sims3.sqlite");
        String outputFileName = databasePath + "db_sims3.sqlite";
        OutputStream databaseOutputStream = new FileOutputStream(outputFileName);
        // Copies in 1024-byte chunks. read returns -1 at end of stream, which ends the loop.
        byte[] buffer = new byte[1024];
        int length;
        // copy the database through the buffer
        while ((length = databaseInputStream.read(buffer)) > 0) {
            databaseOutputStream.write(buffer, 0, length);
        }
        databaseOutputStream.flush();
        databaseOutputStream.close();
        databaseInputStream.close();
    }

    /**
     * Opened read-only. Nothing writes to the copy. The handle this replaces is closed first.
     */
    public void openDatabase() {
        String path = databasePath + "db_sims3.sqlite";
        if (database != null) {
            database.close();
        }
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public void close() {
        // Closes only the shared static handle. If openDatabase never ran, the handle is null and
        // this throws NullPointerException.
        database.close();
    }
}
