package unnamed;

import android.view.View;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.libraries.social.ui.views.RecyclingViewGroup;

/** Lets go of the media of a media view that its strip no longer shows. */
public final class MediaViewRecycler implements RecyclingViewGroup.Recycler {
    @Override
    public final void onViewRecycled(View view) {
        if (view instanceof MediaView) {
            ((MediaView) view).unbind();
        }
    }
}
