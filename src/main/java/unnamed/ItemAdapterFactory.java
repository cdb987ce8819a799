package unnamed;

import android.content.Context;

/** Makes the media picker's processor, which copies picked items into the app's cache. */
public final class ItemAdapterFactory {
    private ItemAdapterFactory() {
    }

    /** The upload helper is not needed for a plain copy. */
    public static MediaProcessor create(Context context, ListeningExecutor executor, UploadHelper uploadHelper) {
        return new MediaProcessor(context, executor);
    }
}
