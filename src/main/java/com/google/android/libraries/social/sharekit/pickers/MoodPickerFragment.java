/*
 * Shows a grid of moods in a hosted fragment. The grid adapter and click listener both take this
 * fragment and reach back into it through the static accessors for its component registry,
 * application context and shared click listener. The context is set only in onCreateView, so
 * getContext returns null before the view exists.
 */
package com.google.android.libraries.social.sharekit.pickers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import unnamed.ComponentRegistry;
import unnamed.HostedComponentFragment;
import unnamed.MoodClickListener;
import unnamed.MoodGridAdapter;

public class MoodPickerFragment extends HostedComponentFragment {
    private GridView gridView;
    private Context context;
    /**
     * One listener instance is created per fragment and handed out by getClickListener, so every
     * caller gets the same object.
     */
    private View.OnClickListener clickListener = new MoodClickListener(this);

    public static ComponentRegistry getController(MoodPickerFragment f){
        return f.controller;
    }

    public static Context getContext(MoodPickerFragment f) {
        return f.context;
    }

    public static View.OnClickListener getClickListener(MoodPickerFragment f) {
        return f.clickListener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2130969026, container, false);
        // The application context is stored before the adapter is built because the adapter
        // receives it directly and can also read it back through getContext.
        context = host.getApplicationContext();
        gridView = (GridView) root.findViewById(2131559739);
        gridView.setAdapter(new MoodGridAdapter(this, context));
        return root;
    }
}
