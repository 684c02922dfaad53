package com.google.firebase.database;

import org.json.JSONObject;

/**
 * Replacement for the Firebase client's snapshot: one node of the JSON tree, or null where the
 * tree holds nothing.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public Object getValue() {
        // A node with children comes back as a JSONObject here, where Firebase gives a Map.
        return value == JSONObject.NULL ? null : value;
    }
}
