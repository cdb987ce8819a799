package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * Peer of the media picker's root fragment: it opens the camera or shows the grid
 * (MediaPickerRootFragment), and once an item is picked it copies the item into the app's cache
 * (processor) and gives the copy back to the screen that started the picker, as
 * "selected_media" with its fingerprint, finishing the picker.
 */
public final class MediaPickerPeer {
    public final MediaPickerRootFragment fragment;
    public final Activity activity;
    public final MediaPickerSelection selection;
    public final Navigator navigator;
    public final MediaProcessor processor;
    /** The camera card, which the root opens straight away when asked to ("direct_to_camera"). */
    public final MediaPickerCameraCardMixin camera;
    /** Delivers the copies; the root registers callbacks on it as it is created. */
    public final CallbackRegistry registry = new CallbackRegistry();
    public final MixinFutureCallback callbacks = new MixinFutureCallback() {
        @Override
        public void onPending(Object key) {
        }

        @Override
        public void onSuccess(Object key, Object copyUri) {
            SelectedMedia picked = (SelectedMedia) key;
            // With the copy's fingerprint, as the camera card gives its capture's: a comment sends
            // the photo only when the fingerprint matches its file.
            SelectedMedia copy = new SelectedMedia((android.net.Uri) copyUri, picked.mediaKey,
                    picked.contentDescription, picked.mimeType, picked.mediaType,
                    MediaPickerCameraCardMixin.getFingerprint(((android.net.Uri) copyUri).getPath()));
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("selected_media", copy));
            activity.finish();
        }

        @Override
        public void onFailure(Object key, Throwable error) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    };

    public MediaPickerPeer(MediaPickerRootFragment fragment, MediaPickerSelection selection,
            Navigator navigator, MediaProcessor processor, MediaPickerCameraCardMixin camera) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.selection = selection;
        this.navigator = navigator;
        this.processor = processor;
        this.camera = camera;
        selection.addListener(this::onSelectionChanged);
    }

    /** The newest pick is copied; the picker ends once the copy is in. */
    private void onSelectionChanged(List selected) {
        if (selected == null || selected.isEmpty()) {
            return;
        }
        SelectedMedia picked = (SelectedMedia) selected.get(selected.size() - 1);
        registry.listen(processor.copyMedia(picked), picked, callbacks);
    }
}
