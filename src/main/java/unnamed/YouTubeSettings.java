package unnamed;

/**
 * The settings that the YouTube module adds to the app's settings (YouTubeModule binds them under
 * {@link Setting}).
 */
public final class YouTubeSettings {
    /** The YouTube player's setting. */
    public static final Setting setting = new Setting() {
        @Override
        public String toString() {
            return "youtube";
        }
    };

    private YouTubeSettings() {
    }
}
