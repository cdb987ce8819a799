package com.google.android.apps.plus.fragments;

import android.widget.ProgressBar;

public interface Refreshable {

    /**
     * Asks the implementer to reload its content.
     */
    void refresh();

    /**
     * Sets a {@link ProgressBar} to update during long-running operations.
     */
    void setProgressBar(ProgressBar progressView);
}
