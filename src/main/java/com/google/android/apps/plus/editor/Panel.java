/*
 * Inflates the panel layout and makes itself the click listener of its three buttons. On a click
 * it picks the action by the view's id and calls the host activity, which must be a
 * PlusEditorActivity because onClick casts it.
 */
package com.google.android.apps.plus.editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;

/**
 * The editor's first panel: opens the filters panel or the crop, or turns the photo a quarter
 * clockwise.
 */
public class Panel extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.plus_editor_panel, container, false);
        root.findViewById(R.id.plus_editor_open_filters).setOnClickListener(this);
        root.findViewById(R.id.plus_editor_open_crop).setOnClickListener(this);
        root.findViewById(R.id.plus_editor_rotate).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        PlusEditorActivity activity = (PlusEditorActivity) getActivity();
        int id = view.getId();
        if (id == R.id.plus_editor_open_filters) {
            activity.openFiltersPanel();
        } else if (id == R.id.plus_editor_open_crop) {
            // The crop is opened before its panel, the same two calls in the same order that start
            // crop mode once the photo has loaded.
            activity.openCrop();
            activity.openCropPanel();
        } else if (id == R.id.plus_editor_rotate) {
            MasterState master = activity.getMasterState();
            ImageState state = master.getState();
            int from = state.rotation;
            // Turns the live state in place a quarter clockwise and wraps it to 0..359, so from
            // 270 it gives (270 + 90) % 360 = 0. The preview is then told both the old and the new
            // angle.
            state.rotation = (from + 90) % 360;
            activity.rotatePreview(from, state.rotation);
        }
    }
}
