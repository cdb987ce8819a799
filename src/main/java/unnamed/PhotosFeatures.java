package unnamed;

/** The photos features that this build of the app offers. */
public final class PhotosFeatures {
    private static final PhotosFeatures INSTANCE = new PhotosFeatures();

    private PhotosFeatures() {
    }

    public static PhotosFeatures getInstance() {
        return INSTANCE;
    }

    /** The photos option kept on the device per account (AccountSettings "local_photo_option"). */
    public boolean isLocalPhotoOptionSupported() {
        return true;
    }
}
