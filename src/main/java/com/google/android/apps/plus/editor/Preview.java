/*
 * Shows the editor's image preview. Once the host activity exists, it registers the ImagePreview
 * as a listener on the activity's MasterState and pushes an initial update so the first frame
 * draws. After that it forwards rotation and invalidation calls to the view.
 */
package com.google.android.apps.plus.editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;

public class Preview extends Fragment {
    private ImagePreview mPreview;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View main = inflater.inflate(R.layout.plus_editor_preview, container, false);
        mPreview = (ImagePreview) main.findViewById(R.id.plus_editor_preview);
        return main;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mPreview != null) {
            // The host must be a PlusEditorActivity whose master state has already been created.
            MasterState masterState = ((PlusEditorActivity) getActivity()).getMasterState();
            masterState.addListener(mPreview);
            mPreview.stateUpdated(masterState, 1);
        }
    }

    public final void animatedRotate(int rot1, int rot2) {
        mPreview.animateRotate(rot1, rot2);
    }

    public final void invalidatePreview() {
        if (mPreview != null) {
            mPreview.invalidate();
        }
    }
}
