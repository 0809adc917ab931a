/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database, firebase-database 19.x
 * shape): one in-memory tree of maps for the run, keyed by path. Values set can be read back;
 * listeners are called on the main looper. Persistence has nothing to switch.
 */
package com.google.firebase.database;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The root node: String keys to nested Maps or leaf values. Guarded by this. */
    final Map<String, Object> root = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Accepted at any time (the in-memory tree has no disk cache to turn on). */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    /** The URL's path picks the node; its host is not checked (there is one tree). */
    public DatabaseReference getReferenceFromUrl(String url) {
        String path = url == null ? null : Uri.parse(url).getPath();
        return getReference().child(path == null ? "" : path);
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }
}
