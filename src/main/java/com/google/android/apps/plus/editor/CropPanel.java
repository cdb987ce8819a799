/*
 * Fragment showing the crop toolbar. It listens to its own five buttons and turns each click into
 * a call on the activity's crop fragment or a back navigation. The clicked button then becomes the
 * only selected one.
 */
package com.google.android.apps.plus.editor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;

public class CropPanel extends Fragment implements View.OnClickListener {

    private ViewGroup mRoot;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = (ViewGroup) inflater.inflate(R.layout.plus_editor_croppanel, container, false);
        mRoot.findViewById(R.id.plus_editor_apply).setOnClickListener(this);
        mRoot.findViewById(R.id.plus_editor_cancel).setOnClickListener(this);
        mRoot.findViewById(R.id.plus_editor_cropfree).setOnClickListener(this);
        mRoot.findViewById(R.id.plus_editor_croporiginal).setOnClickListener(this);
        mRoot.findViewById(R.id.plus_editor_cropsquare).setOnClickListener(this);
        // Free aspect is shown as selected at first.
        mRoot.findViewById(R.id.plus_editor_cropfree).setSelected(true);
        return mRoot;
    }

    @Override
    public void onClick(View view) {
        PlusEditorActivity main = (PlusEditorActivity) getActivity();
        int id = view.getId();
        if (id == R.id.plus_editor_apply) {
            // Apply commits the crop to the master state before leaving; cancel leaves without
            // that call.
            main.getCropFragment().updateMaster();
            main.onBackPressedWithoutClearingPreview();
       } else if (id == R.id.plus_editor_cancel) {
            main.onBackPressedWithoutClearingPreview();
        } else if (id == R.id.plus_editor_cropfree) {
            main.getCropFragment().applyFreeCropAspect();
        } else if (id == R.id.plus_editor_croporiginal) {
            main.getCropFragment().applyOriginalCropAspect();
        } else if (id == R.id.plus_editor_cropsquare) {
            main.getCropFragment().applySquareCropAspect();
        }

        // Clears selection on every child of the root, then selects the clicked view; this also
        // runs for apply and cancel.
        mRoot.dispatchSetSelected(false);
        view.setSelected(true);
    }
}
