package unnamed;

import com.google.android.apps.plus.analytics.OzViews;

/** The photo tab a photo screen shows, with the view that analytics logs it as. */
public enum PhotoTab {
    ALL_PHOTOS(OzViews.ALL_PHOTOS),
    YOUR_PHOTOS(OzViews.ALL_PHOTOS),
    CAMERA_ROLL(OzViews.PHOTOS_LIST),
    PHOTO(OzViews.PHOTO);

    private final OzViews view;

    PhotoTab(OzViews view) {
        this.view = view;
    }

    public OzViews getView() {
        return view;
    }
}
