/*
 * Declares a paired start and stop callback for implementers to receive.
 */
package com.google.android.apps.plus.views;

public interface Stoppable {
    void onStart();

    void onStop();
}
