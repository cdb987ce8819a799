package com.google.android.apps.plus.iu;

/**
 * One unit of instant upload work that InstantUploadTaskProvider hands out; it is told the state
 * its work reaches.
 */
public abstract class SyncTask {
    /** The task's state; 0 until one is set. */
    protected int state;

    public void onStateChanged(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
