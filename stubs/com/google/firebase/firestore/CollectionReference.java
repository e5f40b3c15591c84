package com.google.firebase.firestore;

/** Stand-in for Firestore's CollectionReference: a collection of the in-process store. */
public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(path + "/" + id);
    }
}
