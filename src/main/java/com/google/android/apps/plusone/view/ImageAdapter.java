package com.google.android.apps.plusone.view;

/**
 * Adapter for images that can preload the items next to a position.
 */
public interface ImageAdapter extends ModelAdapter {
    /**
     * Asks the adapter to start loading the items on either side of position.
     */
    public abstract void preloadAdjacent(int position);
}
