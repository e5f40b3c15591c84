package com.google.firebase;

import java.util.Date;

/**
 * Stand-in for Firebase's Timestamp (com.google.firebase:firebase-firestore is not served): a point
 * in time as the in-process Firestore stand-in stores it.
 */
public class Timestamp {
    private final long millis;

    public Timestamp(Date date) {
        millis = date.getTime();
    }

    public Date toDate() {
        return new Date(millis);
    }
}
