package com.google.android.apps.plusone.view;

/**
 * A class that implements this interface can be resized externally via setMeasuredHeightExternally.
 */
public interface ExternallyResizable {

    /**
     * Resizes the measured view such that it looks like the specified height to the outside world.
     *
     * @param height the height to use for the view.
     */
    public void setMeasuredHeightExternally(int height);
}
