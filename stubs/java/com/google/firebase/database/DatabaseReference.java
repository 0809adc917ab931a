/* Stand-in for Firebase Realtime Database (com.google.firebase.database, 19.x shape): a path in the in-memory tree. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    public DatabaseReference child(String pathString) {
        List<String> longer = new ArrayList<>(path);
        // Keys are not checked here. The real child throws DatabaseException for paths holding
        // '.', '#', '$', '[' or ']'.
        longer.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, longer);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        write(value);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        post(() -> source.setResult(null));
        return source.getTask();
    }

    public void setValue(Object value, final CompletionListener listener) {
        write(value);
        if (listener != null) {
            post(() -> listener.onComplete(null, this));
        }
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        post(() -> listener.onDataChange(new DataSnapshot(getKey(), read())));
    }

    private void write(Object value) {
        Object stored = copyIn(value);
        synchronized (database) {
            if (path.isEmpty()) {
                database.root.clear();
                if (stored instanceof Map) {
                    database.root.putAll(castMap(stored));
                }
                return;
            }
            Map<String, Object> node = database.root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    if (stored == null) {
                        return;
                    }
                    next = new HashMap<String, Object>();
                    node.put(key, next);
                }
                node = castMap(next);
            }
            if (stored == null) {
                node.remove(getKey());
            } else {
                node.put(getKey(), stored);
            }
        }
    }

    private Object read() {
        synchronized (database) {
            Object node = database.root;
            for (String key : path) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = castMap(node).get(key);
            }
            return copyIn(node);
        }
    }

    /** A deep copy: maps become HashMaps with String keys, whole numbers become Long. */
    private static Object copyIn(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = copyIn(e.getValue());
                if (v != null) {
                    copy.put(String.valueOf(e.getKey()), v);
                }
            }
            return copy.isEmpty() ? null : copy;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        // Any other object is kept as given, by reference. The real setValue turns a POJO into a
        // map of its properties before storing it.
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
