/*
 * Lets a fragment launch a gallery pick. Static helpers set an Intent's MIME type and MIME-type
 * extras from a MediaPickerMediaType, and putMultipleExtra allows several picks unless the
 * selection replaces on each pick. The constructor registers this mixin with a component registrar
 * and registers an activity-result handler under the gallery request code. The requested media
 * type survives recreation: onSaveInstanceState writes it and onCreate reads it back under one
 * Bundle key.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class GalleryMixin implements Attachable, ActivityResultListener2, SaveStateListener {
    public MediaPickerMediaType requestedMediaType;
    public final MediaPickerSelection selection;
    public final Fragment host;
    public final FragmentViewBinder registry;

    public GalleryMixin(Fragment fragment, ComponentRegistrar3 componentRegistrar, FragmentViewBinder registry, MediaPickerSelection mediaPickerController) {
        this.selection = mediaPickerController;
        this.host = fragment;
        this.registry = registry;
        componentRegistrar.register(this);
        registry.register(R.id.mediapicker_gallery_request_code, new ActivityResultHandler(this, 15));
    }

    public static final void setIntentMimeType(MediaPickerMediaType mediaPickerMediaType, Intent intent) {
        String mimeType;
        int ordinal = mediaPickerMediaType.ordinal();
        if (ordinal == 1) {
            mimeType = "image/*";
        } else if (ordinal != 2) {
            mimeType = "*/*";
        } else {
            mimeType = "video/*";
        }
        intent.setType(mimeType);
    }

    public static final void putMimeTypeExtras(MediaPickerMediaType mediaPickerMediaType, Intent intent) {
        String[] mimeTypes;
        int ordinal = mediaPickerMediaType.ordinal();
        if (ordinal == 0) {
            mimeTypes = new String[]{"image/*", "video/*"};
        } else if (ordinal == 1) {
            mimeTypes = new String[]{"image/*"};
        } else if (ordinal != 2) {
            mimeTypes = new String[]{"*/*"};
        } else {
            mimeTypes = new String[]{"video/*"};
        }
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
    }

    public final void putMultipleExtra(Intent intent) {
        // When replaceSelection is true the extra is false, so only one item can be picked.
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", !this.selection.replaceSelection);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A null bundle means a fresh start, and requestedMediaType keeps its current value.
        if (bundle != null) {
            this.requestedMediaType = (MediaPickerMediaType) bundle.getSerializable("GalleryMixinRequestedMediaType");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Stores null if no media type has been requested yet.
        bundle.putSerializable("GalleryMixinRequestedMediaType", this.requestedMediaType);
    }
}
