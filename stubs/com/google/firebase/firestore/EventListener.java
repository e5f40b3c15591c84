package com.google.firebase.firestore;

/** Stand-in for Firestore's EventListener: hears a document's snapshots; the error is always null here. */
public interface EventListener<T> {
    void onEvent(T value, Exception error);
}
