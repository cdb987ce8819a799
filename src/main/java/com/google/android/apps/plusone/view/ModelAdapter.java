/*
 * Adapter contract for list and spinner widgets that also follows host lifecycle callbacks and can
 * reload.
 */
package com.google.android.apps.plusone.view;

import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public interface ModelAdapter extends ListAdapter, SpinnerAdapter {

    public void onCreate();
    public void onResume();
    public void onStart();
    public void onStop();
    public void onDestroy();
    public void reload();
}
