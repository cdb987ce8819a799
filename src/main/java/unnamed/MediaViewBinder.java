package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.toolkit.mediaview.MediaView;

/** Gives each MediaView of a view hierarchy a new ImageViewport from the provider. */
public final class MediaViewBinder {
    public final Context context;
    private final Provider2 viewportProvider;

    public MediaViewBinder(final Context context, Provider2 cursorFactory) {
        this.context = context;
        this.viewportProvider = cursorFactory;
    }

    /**
     * Finds the {@link MediaView} with the provided id in the view hierarchy and binds a
     * {@link ImageViewport} to it.
     */
    public final MediaView findMediaView(final View view, final int id) {
        final View viewById = view.findViewById(id);
        viewById.getClass();
        Checks.checkArgument(viewById instanceof MediaView, "Not a MediaView");
        final MediaView mediaView = (MediaView) viewById;
        bindMediaView(mediaView);
        return mediaView;
    }

    public final void bindMediaView(MediaView mediaView) {
        (mediaView.binder = (ImageViewport) viewportProvider.get()).setHost(mediaView.host);
    }
}
