/*
 * Part of the stand-in for the app's backend server: builds the JSON answers in the shapes of the
 * app's models (RESPONSECODE / ERRORDESC and the fields each caller reads).
 */
package com.brinora.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Json {

    private Json() {
    }

    public static JsonObject ok() {
        return error("200", "");
    }

    public static JsonObject error(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("RESPONSECODE", code);
        o.addProperty("ERRORDESC", description);
        return o;
    }

    /** Copies the named string fields of a member into o. */
    public static JsonObject copy(JsonObject from, JsonObject o, String... names) {
        for (String name : names) {
            o.addProperty(name, str(from, name));
        }
        return o;
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonObject obj(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) {
            o.add(name, new JsonObject());
        }
        return o.getAsJsonObject(name);
    }

    public static JsonArray arr(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    /** A profile value as the view-profile model reads it: "1" the label, "2" the value. */
    public static JsonObject labelled(String label, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("1", label);
        o.addProperty("2", value);
        return o;
    }

    /** A field as the edit screens read it: the list key and the shown value. */
    public static JsonObject keyValue(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("KEY", key);
        o.addProperty("VALUE", value);
        return o;
    }
}
