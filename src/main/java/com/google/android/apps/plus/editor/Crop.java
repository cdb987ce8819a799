/*
 * Fragment hosting the ImageCrop view from the crop layout and forwarding aspect and commit
 * requests to it. Once the activity exists, it registers the view as a listener on the activity's
 * master state and pushes the current state to it.
 */
package com.google.android.apps.plus.editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;

public class Crop extends Fragment {

    private ImageCrop mCrop;

    /**
     * The forwarding methods need onCreateView to have run first, because mCrop is assigned there.
     */
    public final void applySquareCropAspect() {
        mCrop.applySquareAspect();
    }

    public final void applyOriginalCropAspect() {
        mCrop.applyOriginalAspect();
    }

    public final void applyFreeCropAspect() {
        mCrop.applyFreeAspect();
    }

    public final void updateMaster() {
        mCrop.updateMaster();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(
                R.layout.plus_editor_crop, container, false);
        mCrop = (ImageCrop) root.findViewById(R.id.plus_editor_crop);
        return root;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mCrop stays null if the layout lacks the view, and in that case nothing is registered.
        if (mCrop != null) {
            MasterState masterState = ((PlusEditorActivity) getActivity()).getMasterState();
            masterState.addListener(mCrop);
            mCrop.stateUpdated(masterState, 3);
        }
    }
}
