package com.google.android.apps.plus.views;

/**
 * Interface for recyclable views.
 */
public interface Recyclable {
    /**
     * Resets the state of the recyclable item.
     */
    void onRecycle();
}
