package unnamed;

/**
 * The stream's switches. Each is off unless the Java system property named "plus." plus its
 * name in lower case says "true".
 */
public enum StreamFlags {
    /** GIFs of the stream's photo cards play while the card is active (StreamPhotoGroupView). */
    ENABLE_STREAM_GIF_ANIMATION;

    public boolean isEnabled() {
        return Boolean.getBoolean("plus." + name().toLowerCase(java.util.Locale.US));
    }
}
