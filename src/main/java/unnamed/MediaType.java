package unnamed;

/** The kinds of media that a BannerPhoto names; 1 is an image, as BannerPhoto's callers give. */
public final class MediaType {
    public static final int IMAGE = 1;
    /** A video, as PickerMedia.getMediaType gives it. */
    public static final int VIDEO = 2;
    /** An animated image, which MediaView plays (MediaView.canAutoPlay). */
    public static final int ANIMATION = 4;

    private MediaType() {
    }
}
