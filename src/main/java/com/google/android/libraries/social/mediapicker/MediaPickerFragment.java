package com.google.android.libraries.social.mediapicker;

import android.content.Context;
import android.content.Intent;

import unnamed.Fragment;
import unnamed.PickerSelectionModel;

/**
 * The media picker's grid of the device's photos and videos (a PickerAdapter over the media
 * store), with tiles that open the camera, the Photos app or the device's image chooser. Its
 * callers name its members briefly; each is described where it stands.
 */
public class MediaPickerFragment extends Fragment {
    /** The context that the fragment is attached to; null before attach. */
    public Context aH;
    /** The same context, under the name that the picker's click handlers read. */
    public Context hostContext;
    /** The picked items; c and selection are one and the same. */
    public final PickerSelectionModel c = new PickerSelectionModel();
    public final PickerSelectionModel selection = c;
    /** The item whose capture or import is awaited; null when none is. */
    public Object a;
    /** The grid's remembered scroll position; -1 for none. */
    public int b = -1;
    /** Whether the Photos app is asked to pick (with a pick intent) rather than just opened. */
    public boolean e = true;
    /** How many items may be picked: 1 and 3 mean one, any other value several. */
    public int d_3;
    /** Whether only images may be picked. */
    public boolean imagesOnly;
    /** Whether videos may be picked. */
    public boolean videosAllowed = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        aH = context;
        hostContext = context;
    }

    /** Whether only images may be picked. */
    public boolean aL() {
        return imagesOnly;
    }

    /** Whether videos may be picked. */
    public boolean t() {
        return videosAllowed && !imagesOnly;
    }

    /** Lets the user choose a photo with the device's image chooser; the result comes back with request code 1. */
    public void q() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
    }

    /** Whether the Photos app is installed, so that its tile can open it. */
    public boolean av() {
        return aH != null
                && aH.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.photos") != null;
    }

    /** Stops waiting for an item: the awaited one has come or failed. */
    public void a() {
        a = null;
    }

    /** Shows the picked items again in the grid. */
    public void b() {
        if (getView() != null) {
            getView().invalidate();
        }
    }
}
