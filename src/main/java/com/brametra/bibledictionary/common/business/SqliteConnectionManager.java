package com.brametra.bibledictionary.common.business;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.brametra.bibledictionary.common.controller.CustomApplication;
import com.brametra.bibledictionary.common.util.AESCrypt;
import com.brametra.bibledictionary.common.util.BookmarkPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

/**
 * This is a class to manage sqlite database connection
 */
public class SqliteConnectionManager extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper. Because onCreate and onUpgrade are empty, changing it does not
     * change the schema.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * The same name is used for the bundled asset and for the file under dbPath.
     */
    private static final String DATABASE_NAME = "dictionary.sqlite";

    /**
     * This preference key holds the version of the copied database, which initialize() compares
     * against.
     */
    private static final String SP_KEY_DB_VER = "db_ver";

    // singleton instance
    private static SqliteConnectionManager mInstance = null;

    private static String TAG = "DataBaseHelper"; // Tag for LogCat
    private String dbPath;

    private SQLiteDatabase mDataBase;

    /**
     * The paths come from CustomApplication's context, not from the passed context. The bundled
     * database is copied in only if the file is absent.
     */
    public SqliteConnectionManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // From API 17 the data directory is read from ApplicationInfo. Below that, the path is
        // built from the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            dbPath = CustomApplication.getContext().getApplicationInfo().dataDir + "/databases/";
        } else {
            dbPath = "/data/data/" + CustomApplication.getContext().getPackageName() + "/databases/";
        }
        initialize();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * If the file exists but its stored version differs from current_ver, the file is deleted so
     * that it is copied again below. Both values are 1, and the preference default is also 1.
     */
    private void initialize() {
        if (checkDataBase()) {
            int current_ver = 1;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(CustomApplication.getContext());

            int ver = prefs.getInt(SP_KEY_DB_VER, 1);
            if (current_ver != ver) {
                File database = CustomApplication.getContext().getDatabasePath(DATABASE_NAME);
                if (database != null && !database.delete()) {
                    Log.w(TAG, "Unable to update database");
                }
            }
        }

        // This is checked again because the file may just have been deleted. The version is saved
        // only after the copy returns, so an IOException leaves it unsaved.
        if (!checkDataBase()) {
            try {
                this.createDataBase();

                saveDbVersion();

            } catch (IOException ioe) {
            }
        }
    }

    /**
     * Records the version of the database that was just copied. commit() writes synchronously.
     */
    private void saveDbVersion() {
        int current_ver = 1;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(CustomApplication.getContext());
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(SP_KEY_DB_VER, current_ver).commit();
    }

    // This piece of code will create a database if it’s not yet
    // created
    public void createDataBase() throws IOException {
        boolean dbExist = checkDataBase();

        if (!dbExist) {
            // Opening and closing through the helper creates the databases directory and an empty
            // file, which copyDataBase then overwrites.
            this.getReadableDatabase();
            this.close();

            try {
                // Copy the database from assests
                this.copyDataBase();

                Log.e(TAG, "createDatabase database created");
            } catch (IOException e) {
                // A copy failure becomes an Error, so the IOException catch in initialize() does
                // not stop it.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    // Performing a database existence check
    private boolean checkDataBase() {

        // Only the file's existence is checked, not its contents or version.
        File dbFile = new File(dbPath + DATABASE_NAME);
        return dbFile.exists();
    }

    // This piece of code will copy the database from assests over to
    // the just created empty database in the system folder,
    // from where it can be accessed and handled.
    // This is done by transfering bytestream.
    private void copyDataBase() throws IOException {

        InputStream myInput = CustomApplication.getContext().getAssets().open(DATABASE_NAME);

        // Path to the created empty database on your Android device
        String outFileName = dbPath + DATABASE_NAME;

        // the created empty database
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfering byte stream
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, so the loop stops there.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Closing streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

        // restore bookmark
        SQLiteDatabase myDB = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("fav", "1");

        // Bookmarks kept in preferences are reapplied to the fresh copy. Each stored id that
        // exists in TABLE_COMMENT gets fav set to "1". An empty set changes nothing.
        Set<String> bookmarkSet = BookmarkPreference.getInstance().getSetBookmark();
        if (bookmarkSet.size() > 0) {
            for (String id : bookmarkSet) {
                String[] whereArgs = {id};

                // The query only confirms that the row exists. Ids not in the table are skipped.
                Cursor cursor = myDB.query(SqliteInstallScript.TABLE_COMMENT, null, "_id= ?;", whereArgs, null, null, null, null);

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    myDB.update(SqliteInstallScript.TABLE_COMMENT, cv, "_id= ?;", whereArgs);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Replaces the text column of every TABLE_CONTENT row with its AESCrypt-encrypted form, one
     * row at a time. A row whose encryption or update throws is left as it was.
     */
    private void encrypt() {
        SQLiteDatabase myDB = getWritableDatabase();

        Cursor cursor = myDB.query(SqliteInstallScript.TABLE_CONTENT, null, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                String text = cursor.getString(cursor.getColumnIndex("text"));

                try {
                    String encrypted = new AESCrypt("YOUR_AES_KEY").encrypt(text);

                    ContentValues cv = new ContentValues();
                    cv.put("text", encrypted);

                    String whereArgs[] = {cursor.getString(cursor.getColumnIndex("_id"))};
                    myDB.update(SqliteInstallScript.TABLE_CONTENT, cv, "_id= ?;", whereArgs);
                } catch (Exception e) {

                }

            } while (cursor.moveToNext());
        }

        cursor.close();
        myDB.close();
    }

    // method to open the database
    public boolean openDataBase() throws SQLException {
        // Open the database
        String myPath = dbPath + DATABASE_NAME;

        // CREATE_IF_NECESSARY makes an empty database when the file is missing, so a true result
        // does not mean the copied data is present.
        mDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    /**
     * Closes the connection opened by openDataBase as well as the helper's own connection.
     */
    @Override
    public synchronized void close() {

        if (mDataBase != null) {
            mDataBase.close();
        }

        super.close();
    }

    /**
     * Get instance of the connection
     *
     * @return instance of this connection
     */
    public static SQLiteOpenHelper getInstance(Context context) {
        // Created lazily on first call, without synchronization. Later calls ignore their context.
        if (mInstance == null) {
            mInstance = new SqliteConnectionManager(context);
        }

        return mInstance;
    }
}
