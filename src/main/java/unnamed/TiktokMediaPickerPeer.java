package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Peer of the sharebox's media picker grid (its MediaCursorAdapter reads it as mediaHost): the
 * fragment, what may be picked (images only or videos too, one item or several), the picked
 * items, and the choosers it opens for a photo or a video. Results come back to the fragment
 * with request code 3, as from the Photos app.
 */
public final class TiktokMediaPickerPeer implements ItemChooserDialog.Listener {
    public final Fragment fragment;
    public final Context context;
    /** The context that media streams are opened with. */
    public final Context host;
    /** Whether the Photos app is asked to pick first. */
    public boolean photosPickerEnabled = true;
    /** How many items may be picked: 1 and 3 mean one, any other value several. */
    public int selectionMode;
    private final boolean imagesOnly;
    private final boolean videosSupported;
    /** The picked items; selection, selectionModel and selectionController are one and the same. */
    public final PickerSelectionModel selection = new PickerSelectionModel();
    public final PickerSelectionModel selectionModel = selection;
    public final PickerSelectionModel selectionController = selection;
    /** The grid's remembered scroll position; -1 for none. */
    public int scrollPosition = -1;

    public TiktokMediaPickerPeer(Fragment fragment, Context context, boolean imagesOnly, boolean videosSupported) {
        this.fragment = fragment;
        this.context = context;
        this.host = context;
        this.imagesOnly = imagesOnly;
        this.videosSupported = videosSupported;
    }

    public boolean imagesOnly() {
        return imagesOnly;
    }

    /** Whether the device and the screen can take videos at all. */
    public boolean supportsVideo() {
        return videosSupported;
    }

    /** Whether a video may be picked now. */
    public boolean allowsVideo() {
        return videosSupported && !imagesOnly;
    }

    public void choosePhoto() {
        choose("image/*");
    }

    public void chooseVideo() {
        choose("video/*");
    }

    private void choose(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type)
                .addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, 3);
    }

    /** The photo-or-video chooser's answer: 0 for a photo, 1 for a video. */
    @Override
    public void onItemChosen(int which) {
        if (which == 0) {
            choosePhoto();
        } else {
            chooseVideo();
        }
    }
}
