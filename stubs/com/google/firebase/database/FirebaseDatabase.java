package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Replacement for the Firebase Realtime Database client, which is not served here. The database
 * is a JSON tree in a file on this machine: the system property firebase.database.file names it,
 * and stubs/firebase-database.json is the default.
 */
public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /**
     * Needs no FirebaseApp setup here, whereas the Firebase client throws when the default app was
     * never initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }

    JSONObject readTree() throws IOException, JSONException {
        String file = System.getProperty(FILE_PROPERTY, "stubs/firebase-database.json");
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
}
