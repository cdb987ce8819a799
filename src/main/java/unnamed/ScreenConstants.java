package unnamed;

/** Visual elements of whole screens, logged when the screen is shown; no file gives their numbers. */
public final class ScreenConstants {
    public static final IconType DASHER_DISABLED_SCREEN = new IconType(90507);

    private ScreenConstants() {
    }
}
