package unnamed;

/**
 * Whether the promotion of the Photos app is shown: a screen that would show it closes at once
 * while it is skipped. Nothing skips it in this build.
 */
public final class PhotosPromoState {
    private static volatile boolean skipPromo;

    private PhotosPromoState() {
    }

    public static boolean shouldSkipPromo() {
        return skipPromo;
    }
}
