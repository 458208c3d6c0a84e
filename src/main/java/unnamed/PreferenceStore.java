/*
 * Keeps values in one private SharedPreferences file. For single values, write and get use the
 * runtime type of the value or the default to pick the typed accessor. Lists round-trip as Gson
 * JSON, with a companion key naming the element class. Every write uses its own editor and commits
 * at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences under one name. A value is read typed like its default. A list is kept as
 * JSON, with its element class name under key + CLASS_SUFFIX, and read back as a list of that
 * class.
 */
public class PreferenceStore {
    /**
     * For the key "notes", the element class is kept under "notes#class".
     */
    public static final String CLASS_SUFFIX = "#class";
    public final SharedPreferences sp;
    public final Gson gson = new Gson();

    public PreferenceStore(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, read with the type of the default (Boolean, Integer, Long or
     * String); the default when nothing is stored.
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any other default falls through to the String read, and a null default returns null for
        // a missing key.
        return sp.getString(key, (String) defaultValue);
    }

    public void write(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // commit writes synchronously; its boolean result is ignored.
        editor.commit();
    }

    public void writeList(String key, List<?> list) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, gson.toJson(list));
        // The class comes from the first element only. An empty or null list writes no class key,
        // so an older one stays in place.
        if (list != null && !list.isEmpty()) {
            editor.putString(key + CLASS_SUFFIX, list.get(0).getClass().getName());
        }
        editor.commit();
    }

    /**
     * The list stored under key, as a list of its element class; null when nothing is stored.
     */
    public Object read(String key) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        String className = sp.getString(key + CLASS_SUFFIX, null);
        // With no class key, as after writing an empty list, read returns a new empty ArrayList.
        if (className == null) {
            return new ArrayList<>();
        }
        try {
            Class<?> cls = Class.forName(className);
            return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (ClassNotFoundException e) {
            // A stored class name that no longer loads makes read return null.
            return null;
        }
    }
}
