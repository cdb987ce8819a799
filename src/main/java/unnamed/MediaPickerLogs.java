package unnamed;

/** The log of the media picker. */
public final class MediaPickerLogs {
    public static final Logger2 logger =
            Logger2.forName("com/google/android/apps/plus/sharebox/tiktok/mediapicker/TiktokMediaPickerFragmentPeer");

    private MediaPickerLogs() {
    }
}
