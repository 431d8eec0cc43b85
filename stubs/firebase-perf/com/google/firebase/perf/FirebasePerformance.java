// Stand-in for Firebase Performance Monitoring's FirebasePerformance (firebase-perf: the one served
// version needs firebase-config 21.5.0, which no registry serves). Performance data goes to an outside
// service: the stand-in collects and sends nothing, so the collection switch has nothing to turn on.
package com.google.firebase.perf;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
    }
}
