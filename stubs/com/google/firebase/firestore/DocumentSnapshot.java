package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Map;

/** Stand-in for Firestore's DocumentSnapshot: a copy of one document as it was when read. */
public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public String getString(String field) {
        return (String) typed(field, String.class);
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) typed(field, Timestamp.class);
    }

    private Object typed(String field, Class<?> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return value;
    }
}
