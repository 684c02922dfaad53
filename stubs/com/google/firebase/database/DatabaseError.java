package com.google.firebase.database;

/**
 * Replacement for the Firebase client's error, handed to onCancelled when the JSON tree cannot be
 * read.
 */
public class DatabaseError {
}
