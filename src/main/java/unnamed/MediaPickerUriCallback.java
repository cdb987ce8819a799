package unnamed;

import android.net.Uri;
import android.view.View;

import com.google.android.libraries.social.mediapicker.MediaPickerFragment;

/**
 * Hears the media item that the media picker's camera or gallery gave (a Uri): the picker stops
 * waiting, and on success the item is handed to the picker's selection, on failure a message bar
 * says so. This callback stood in MultiTaskCallback (kind 4), another class merged under that
 * name.
 */
public final class MediaPickerUriCallback implements FutureCallback {
    final Object target;

    public MediaPickerUriCallback(MediaPickerFragment mediaPickerFragment) {
        this.target = mediaPickerFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both success and failure call a() first; only success then builds the media
        // item, clears field a and calls b().
        Uri uri = (Uri) obj;
        ((MediaPickerFragment) this.target).a();
        Object pickerTarget = this.target;
        MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) pickerTarget;
        int mediaType = PickerMedia.getMediaType(mediaPickerFragment.aH, uri);
        PickerMedia pickerMedia = new PickerMedia(((Fragment) pickerTarget).requireContext(), uri, mediaType);
        mediaPickerFragment.c.b(pickerMedia, pickerTarget);
        ((MediaPickerFragment) this.target).a = null;
        ((MediaPickerFragment) this.target).b();
    }

    @Override
    public final void onFailure(Throwable th) {
        ((MediaPickerFragment) this.target).a();
        View view = ((Fragment) this.target).getView();
        // The message bar needs a view; if the fragment has none, the failure is not
        // shown.
        if (view != null) {
            MessageBar.make(view, 2132019728, -1).show();
            return;
        }
    }
}
