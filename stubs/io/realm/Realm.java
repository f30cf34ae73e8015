/*
 * Stand-in for the Realm database (io.realm), which no registry here serves: a small working
 * replacement of the members this app calls. Objects live in memory, one list a class in insertion
 * order; they are loaded on first use from the JSON data asset (class simple name -> array of
 * objects keyed by field name), which is first copied into the app's files folder, and written back
 * there after each executeTransaction.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each class's objects in static memory shared by every instance and rewrites the whole data
 * file after each executeTransaction; unlike Realm, nothing is bound to a thread, queries return
 * snapshots rather than live results, and close releases nothing.
 */
public class Realm implements Closeable {

    private static final Gson GSON = new Gson();
    private static Context sContext;
    private static RealmConfiguration sConfiguration;
    private static JsonObject sData;
    private static final Map<String, List<RealmObject>> sTables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Drops what is in memory: the next query loads the data file again.
     */
    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        sConfiguration = configuration;
        sData = null;
        sTables.clear();
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>((List<E>) table(clazz));
    }

    /**
     * Unlike Realm, which cancels the transaction when the block throws, changes made before a
     * throw stay in memory here, just unsaved.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        save();
    }

    /**
     * An object whose primary key is already stored takes the stored one's place.
     */
    @SuppressWarnings("unchecked")
    public void insertOrUpdate(RealmObject object) {
        // Unlike Realm, this needs no open transaction and stores the given object itself rather
        // than a copy, so later edits to it change the stored one.
        List<RealmObject> table = (List<RealmObject>) table(object.getClass());
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                Object key = RealmQuery.value(object, field.getName());
                for (int i = 0; i < table.size(); i++) {
                    if (RealmQuery.same(RealmQuery.value(table.get(i), field.getName()), key)) {
                        table.set(i, object);
                        return;
                    }
                }
            }
        }
        table.add(object);
    }

    @Override
    public void close() {
    }

    static void remove(RealmObject object) {
        table(object.getClass()).remove(object);
    }

    private static synchronized List<? extends RealmObject> table(Class<? extends RealmObject> clazz) {
        List<RealmObject> table = sTables.get(clazz.getSimpleName());
        if (table == null) {
            table = new ArrayList<>();
            JsonArray rows = data().getAsJsonArray(clazz.getSimpleName());
            if (rows != null) {
                for (JsonElement row : rows) {
                    table.add(GSON.fromJson(row, clazz));
                }
            }
            sTables.put(clazz.getSimpleName(), table);
        }
        return table;
    }

    private static File file() {
        return new File(sContext.getFilesDir(), sConfiguration.getAssetFile());
    }

    private static JsonObject data() {
        if (sData == null) {
            try {
                if (!file().exists()) {
                    copy(sContext.getAssets().open(sConfiguration.getAssetFile()), new FileOutputStream(file()));
                }
                try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file()), StandardCharsets.UTF_8)) {
                    sData = JsonParser.parseReader(reader).getAsJsonObject();
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file(), e);
            }
        }
        return sData;
    }

    private static synchronized void save() {
        for (Map.Entry<String, List<RealmObject>> entry : sTables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmObject object : entry.getValue()) {
                rows.add(GSON.toJsonTree(object));
            }
            data().add(entry.getKey(), rows);
        }
        try (OutputStream out = new FileOutputStream(file())) {
            out.write(GSON.toJson(data()).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file(), e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        }
    }
}
