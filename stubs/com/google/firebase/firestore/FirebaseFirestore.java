package com.google.firebase.firestore;

/**
 * Stand-in for Firebase Cloud Firestore (com.google.firebase:firebase-firestore is not served): a
 * document store inside the process. It starts empty and keeps what the app writes until the
 * process ends. It also stands for the licence server behind the "macs" collection, which here
 * registers no printer.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }
}
