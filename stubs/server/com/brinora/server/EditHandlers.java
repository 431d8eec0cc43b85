/*
 * Part of the stand-in for the app's backend server, the edit area's own set: the photo actions as the
 * photo screens send them (26, with Action 2, deletes photo PhotoNo; 27 makes it the profile photo, the
 * first one) and trust documents whose Side comes as the camera screen names it (Front / Back).
 */
package com.brinora.server;

import com.brinora.server.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;

public class EditHandlers implements StandInServer.HandlerSet {

    private final SettingHandlers settings = new SettingHandlers();

    @Override
    public void register(StandInServer server) {
        server.on(this::photoAction, 26, 27);
        server.on(this::trustDocument, 20123);
    }

    private Object photoAction(Request r) {
        JsonObject m = r.member();
        JsonArray photos = m == null ? new JsonArray() : Json.arr(m, "PHOTOS");
        int index = AccountHandlers.parse(r.get("PhotoNo")) - 1;
        if (index < 0 || index >= photos.size()) {
            return Json.error("404", "No such photo");
        }
        JsonElement photo = photos.remove(index);
        if (r.code == 27) {
            JsonArray reordered = new JsonArray();
            reordered.add(photo);
            reordered.addAll(photos);
            m.add("PHOTOS", reordered);
        } else {
            r.state.photos.remove(photo.getAsString());
        }
        return Json.ok();
    }

    private Object trustDocument(Request r) throws Exception {
        String side = r.get("Side");
        r.fields.put("Side", "Front".equalsIgnoreCase(side) ? "1" : "Back".equalsIgnoreCase(side) ? "2" : side);
        Method trust = SettingHandlers.class.getDeclaredMethod("trust", Request.class);
        trust.setAccessible(true);
        return trust.invoke(settings, r);
    }
}
