/* Stand-in for Firebase Realtime Database (com.google.firebase.database, 19.x shape): a value read at a path. */
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** A leaf value, a Map<String, Object> for a node, or null where nothing is stored. */
    public Object getValue() {
        return value;
    }

    public boolean exists() {
        return value != null;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
