// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (firebase-perf, not usable
// from any registry: see FirebasePerformance). The real one times the request for the outside service;
// the stand-in hands on to the plain URL connection.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FirebasePerfUrlConnection {
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
