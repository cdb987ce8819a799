package com.google.android.apps.plus.views;

import android.os.Bundle;

/**
 * The base interface for a tile. Includes the
 * activity lifecycles and tile lifecycle callbacks.
 */
public interface Tile {

    /**
     * Notified when a participant's presence changes.
     */
    public interface ParticipantPresenceListener {
        void onParticipantPresenceChanged();
    }

    /**
     * Activity lifecycle methods
     */
    void onCreate(Bundle savedInstanceState);
    void onStart();
    void onResume();
    void onStop();
    void onSaveInstanceState(Bundle outState);
    void onPause();

    /**
     * Tile lifecycle methods
     */
    void onTileStart();
    /**
     * Tile lifecycle calls are separate from the activity ones, so a tile can start and stop while
     * the activity stays running.
     */
    void onTileResume();
    void onTileStop();
    void onTilePause();
    void setVisibility(int visibility);

}
