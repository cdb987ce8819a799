package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The icon of the media picker's gallery card, centered in the card at its own size. */
public final class GalleryImageView extends ImageView {
    public GalleryImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER);
    }
}
