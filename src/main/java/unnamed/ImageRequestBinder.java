package unnamed;

import android.view.View;

/** Binds image requests, made by the given factory, to one view (a share preview's). */
public final class ImageRequestBinder {
    public final View view;
    public final ImageRequestFactory requestFactory;

    public ImageRequestBinder(View view, ImageRequestFactory requestFactory) {
        this.view = view;
        this.requestFactory = requestFactory;
    }
}
