/*
 * Measures how long a keyed action takes and reports it as an analytics event. trackStart stamps a
 * TimeTrack with the elapsed-realtime clock and stores it under its key. trackStop removes that
 * track, converts the milliseconds passed into the track's unit and sends category, name, label
 * and value through GAAnalyticsOperations. Start and stop for one key must reach the same shared
 * instance, because that instance owns the map of open tracks.
 */
package com.brinora.utils;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** Times a screen's load or action from trackStart to trackStop and reports it as an event. */
public class TimeElapseUtils {

    private static TimeElapseUtils instance;

    public Context context;
    private final HashMap<String, TimeTrack> tracks = new HashMap<>();

    public static synchronized TimeElapseUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TimeElapseUtils();
        }
        // Each call swaps in the application context, so the singleton never holds an activity.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void trackStart(String key, TimeTrack track) {
        track.startTime = SystemClock.elapsedRealtime();
        // A second start under a key still open replaces the first track, so only the later start
        // is measured.
        tracks.put(key, track);
    }

    public void trackStop(String key) {
        // A stop with no matching start, or a repeated stop, finds nothing and sends no event.
        TimeTrack track = tracks.remove(key);
        if (track != null) {
            // TimeUnit.convert truncates, so 1999 ms tracked in SECONDS is reported as 1.
            long elapsed = track.unit.convert(SystemClock.elapsedRealtime() - track.startTime, TimeUnit.MILLISECONDS);
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, track.category, track.name, track.label, elapsed);
        }
    }

    public static class TimeTrack {
        public TimeUnit unit;
        public String category;
        public String name;
        public String label;
        public long startTime;

        public TimeTrack(TimeUnit unit, String category, String name, String label) {
            this.unit = unit;
            this.category = category;
            this.name = name;
            this.label = label;
        }
    }
}
