package com.google.firebase.database;

import androidx.annotation.NonNull;

/**
 * Replacement for the Firebase client's listener, called by DatabaseReference.
 */
public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
