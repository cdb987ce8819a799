/*
 * Interface for objects that supply the current MediaSelection on request.
 */
package com.google.android.apps.plus.fragments;

import com.google.android.apps.plus.content.MediaSelection;

public interface MediaSelectionProvider {
    MediaSelection getMediaSelection();
}
