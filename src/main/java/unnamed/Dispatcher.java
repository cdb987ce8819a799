package unnamed;

import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * The media view that a lightbox page's commands go to: the page sets its media view as the
 * target once the view exists.
 */
public final class Dispatcher {
    public MediaView target;
}
