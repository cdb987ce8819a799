package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.plus.R;

import java.util.ArrayList;

/**
 * Lets the viewer choose where a new profile or cover photo comes from: the camera (when there
 * is one), the photos, the albums and, for a cover, the gallery of covers, the profile's cover
 * album and the current cover moved again. The choice goes to the target fragment, a
 * {@link PhotoHandler}.
 */
public class ChoosePhotoDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /** Carries out the choice. Albums: 0 the photos, 1 the gallery, 2 the cover album, 4 all. */
    public interface PhotoHandler {
        void doTakePhoto();

        void doPickPhotoFromAlbums(int album);

        void doRepositionCoverPhoto();
    }

    private static final int TAKE_PHOTO = -1;
    private static final int REPOSITION = -2;

    private final ArrayList<Integer> mChoices = new ArrayList<Integer>();

    public ChoosePhotoDialog() {
        this(R.string.change_photo_dialog_title);
    }

    public ChoosePhotoDialog(int titleResId) {
        Bundle args = new Bundle();
        args.putInt("title", titleResId);
        setArguments(args);
    }

    public void setIsCameraSupported(boolean cameraSupported) {
        getArguments().putBoolean("camera", cameraSupported);
    }

    /** For a cover: whether the profile has a cover album, and the current cover's id or null. */
    public void setIsForCoverPhoto(boolean forCoverPhoto, boolean hasCoverAlbum,
            Long coverPhotoId) {
        Bundle args = getArguments();
        args.putBoolean("cover", forCoverPhoto);
        args.putBoolean("cover_album", hasCoverAlbum);
        args.putBoolean("can_reposition", coverPhotoId != null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        boolean cover = args.getBoolean("cover");
        ArrayList<String> labels = new ArrayList<String>();
        mChoices.clear();
        if (args.getBoolean("camera")) {
            add(labels, R.string.change_photo_option_take_photo, TAKE_PHOTO);
        }
        add(labels, R.string.change_photo_option_select_photo, 0);
        if (cover) {
            add(labels, R.string.change_cover_photo_option_gallery, 1);
            if (args.getBoolean("cover_album")) {
                add(labels, R.string.change_cover_photo_option_cover_album, 2);
            }
        }
        add(labels, R.string.change_photo_option_view_photos, 4);
        if (cover && args.getBoolean("can_reposition")) {
            add(labels, R.string.change_cover_photo_option_reposition, REPOSITION);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt("title"))
                .setItems(labels.toArray(new CharSequence[labels.size()]), this)
                .create();
    }

    private void add(ArrayList<String> labels, int labelResId, int choice) {
        labels.add(getString(labelResId));
        mChoices.add(choice);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhotoHandler handler = (PhotoHandler) getTargetFragment();
        int choice = mChoices.get(which);
        if (choice == TAKE_PHOTO) {
            handler.doTakePhoto();
        } else if (choice == REPOSITION) {
            handler.doRepositionCoverPhoto();
        } else {
            handler.doPickPhotoFromAlbums(choice);
        }
    }
}
