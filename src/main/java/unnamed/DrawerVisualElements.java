package unnamed;

/** The visual elements of the navigation drawer's rows; no file gives their numbers. */
public final class DrawerVisualElements {
    public static final IconType PEOPLE = new IconType(90201);
    public static final IconType TAG_MANAGEMENT = new IconType(90202);
    public static final IconType PROFILE = new IconType(90203);
    public static final IconType SETTINGS = new IconType(90204);
    public static final IconType FEEDBACK = new IconType(90205);
    public static final IconType HELP = new IconType(90206);

    private DrawerVisualElements() {
    }
}
