/*
 * Wraps one private SharedPreferences file in static fields, which every constructor call
 * reassigns, so all instances share the handle made by the latest one. Values are saved by their
 * runtime type, with lists and maps stored as Gson JSON text, and each save commits synchronously.
 * They are read back as the raw stored object, or parsed from JSON into a list or ArrayMap.
 */
package com.brinora.data.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.brinora.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class SharedPreferenceDataNew {

    public static SharedPreferences pref_file_sharedpref;
    public static SharedPreferences.Editor pref_file_editor;


    public SharedPreferenceDataNew(Context context) {
        pref_file_sharedpref = context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
        pref_file_editor = pref_file_sharedpref.edit();

    }

    public static SharedPreferenceDataNew sharedDataContextFile(Context context) {
        return new SharedPreferenceDataNew(context);
    }

    /**
     * The key is removed and committed first. A null value therefore only deletes the key, and an
     * unsupported type such as an array throws RuntimeException after the old value is already
     * gone.
     */
    public void savePref_file_value(String key, Object value) {
        deletePref_file_value(key);

        if (value instanceof Boolean) pref_file_editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) pref_file_editor.putInt(key, (Integer) value);
        else if (value instanceof Float) pref_file_editor.putFloat(key, (Float) value);
        else if (value instanceof Long) pref_file_editor.putLong(key, (Long) value);
        else if (value instanceof String) pref_file_editor.putString(key, (String) value);
        else if (value instanceof Enum) pref_file_editor.putString(key, value.toString());
        else if (value instanceof ArrayList || value instanceof Map) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            pref_file_editor.putString(key, json);
        } else if (value != null)
            throw new RuntimeException("Attempting to save non-primitive preference");
        pref_file_editor.commit();
    }

    /**
     * The default is used only when the key is absent. The stored object comes back as it was
     * saved, with no conversion to T.
     */
    public <T> Object getPref_file_value(String key, T defaultValue) {
        Object obj = pref_file_sharedpref.getAll().get(key);
        return obj != null ? obj : defaultValue;
    }

    public <T> Object getPref_file_value(String key) {
        return pref_file_sharedpref.getAll().get(key);
    }

    /**
     * Keys and values are paired by index. The loop follows values.length, so keys must have at
     * least as many entries.
     */
    public void savePref_file_array(String[] keys, String[] values) {
        for (int i = 0; i < values.length; i++) {
            savePref_file_value(keys[i], values[i]);
        }
    }

    public void deletePref_file_value(String key) {
        if (pref_file_sharedpref.contains(key)) {
            pref_file_editor.remove(key).commit();
        }
    }

    public void clear_pref_file_value() {
        // Uses apply, which writes asynchronously, unlike the commit calls elsewhere.
        pref_file_editor.clear().apply();
    }

    /**
     * Gson has no element type to work with, so objects come back as generic maps and numbers as
     * Double. A missing key gives null.
     */
    public <T> T getPref_file_listVal(String key) {
        Object obj = pref_file_sharedpref.getAll().get(key);
        String json = obj != null ? obj.toString() : null;
        Gson gson = new Gson();

        Type type = new TypeToken<ArrayList<?>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Parsed without key or value types, so nested values come back in Gson's generic forms. A
     * missing key gives null.
     */
    public <T> T getPref_file_ArrayMapVal(String key) {
        Object obj = pref_file_sharedpref.getAll().get(key);
        String json = obj != null ? obj.toString() : null;
        Gson gson = new Gson();

        Type type = new TypeToken<ArrayMap<?, ?>>() {
        }.getType();
        return gson.fromJson(json, type);
    }


}
