package unnamed;

/** Tells kinds of media apart by their MIME type. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** Whether the type is an image type; null is not. */
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
