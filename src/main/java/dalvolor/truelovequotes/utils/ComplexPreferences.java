/*
 * Wraps one SharedPreferences file, turning any object into JSON with a shared Gson on write and
 * back into the requested class on read. Each instance holds a single editor, so puts and clears
 * build up in it until commit writes them. Reads go straight to the file and do not see edits that
 * have not been committed yet.
 */
package dalvolor.truelovequotes.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps model objects as their JSON text in the SharedPreferences file that it is given.
 * Edits take effect on commit().
 */
public class ComplexPreferences {

    private static final Gson GSON = new Gson();
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private ComplexPreferences(Context context, String namePreferences, int mode) {
        preferences = context.getSharedPreferences(namePreferences, mode);
        editor = preferences.edit();
    }

    public static ComplexPreferences getComplexPreferences(Context context, String namePreferences, int mode) {
        return new ComplexPreferences(context, namePreferences, mode);
    }

    public void putObject(String key, Object object) {
        editor.putString(key, GSON.toJson(object));
    }

    /** Null when nothing is stored under the key. */
    public <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    /** Clears the whole file. */
    public void clearObject() {
        // SharedPreferences applies a clear before the puts in the same commit, whatever order
        // they were called in.
        editor.clear();
    }

    public void commit() {
        editor.commit();
    }
}
