package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Replacement for the Firebase client's reference: a path of keys into the JSON tree that
 * FirebaseDatabase reads.
 */
public class DatabaseReference {
    /** Listeners that are added and not yet removed; only these hear of the tree. */
    private static final Set<ValueEventListener> LISTENERS = new HashSet<>();
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the tree and hands the node at this path to onDataChange on the main thread, or the
     * read's failure to onCancelled, unless the listener has been removed by then.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        LISTENERS.add(listener);
        Runnable delivery;
        try {
            // Unlike the Firebase client, which calls onDataChange again each time the data
            // changes, this stub reads the file once and delivers one snapshot.
            DataSnapshot node = new DataSnapshot(FirebaseDatabase.getInstance().readTree());
            for (String key : path) {
                node = node.child(key);
            }
            final DataSnapshot snapshot = node;
            delivery = () -> listener.onDataChange(snapshot);
        } catch (IOException | JSONException e) {
            delivery = () -> listener.onCancelled(new DatabaseError());
        }
        final Runnable heard = delivery;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LISTENERS.contains(listener)) {
                heard.run();
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENERS.remove(listener);
    }
}
