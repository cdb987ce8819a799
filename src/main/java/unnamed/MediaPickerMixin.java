package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Takes the media that the media picker returned (its "final_uris", CallbackDispatcher case 11) and
 * hands them, as PickerMedia, to the handler of the screen that asked for them.
 */
public final class MediaPickerMixin {
    public final Context context;
    public final MediaHandler mediaHandler;

    /** Told of the media that were picked, and of the callback that picked them. */
    public interface MediaHandler {
        void onMediaPicked(List media, Object source);
    }

    public MediaPickerMixin(Context context, MediaHandler mediaHandler) {
        this.context = context;
        this.mediaHandler = mediaHandler;
    }
}
