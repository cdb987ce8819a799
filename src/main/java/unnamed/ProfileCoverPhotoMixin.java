package unnamed;

import android.graphics.RectF;

/**
 * Changes the cover photo of the profile header: the photo picked (ActivityResultHandler case 11)
 * goes to the crop screen, and the crop that comes back (case 12) is cut and saved in the
 * background. Split off from ProfileHeaderFragment, whose name the two cases used.
 */
public final class ProfileCoverPhotoMixin {
    public final CollexionIntents intentFactory;
    public final AccountHandler accountSource;
    public final FragmentViewBinder launcher;
    public final ComponentRegistry lookup;
    /** The photo being cropped, or null. */
    public BannerPhoto photo;
    /** The part of the photo chosen on the crop screen, as fractions of its size. */
    public RectF coordinates;

    public ProfileCoverPhotoMixin(ComponentRegistry lookup, AccountHandler accountSource, FragmentViewBinder launcher,
            int pickRequestCode) {
        this.lookup = lookup;
        this.accountSource = accountSource;
        this.launcher = launcher;
        this.intentFactory = lookup.get(CollexionIntents.class);
        launcher.register(pickRequestCode, new ActivityResultHandler(this, 11));
        launcher.register(R.id.cover_photo_fragment, new ActivityResultHandler(this, 12));
    }

    /** Forgets the crop, after it was cancelled. */
    public void reset() {
        this.coordinates = null;
    }
}
