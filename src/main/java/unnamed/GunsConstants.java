package unnamed;

/**
 * Visual elements of the notifications screen: the activity event logged with a filter change,
 * and one icon for each notification filter. No file gives their numbers; they are numbered here,
 * apart from the known ones.
 */
public final class GunsConstants {
    public static final IconType ACTIVITY_EVENT = new IconType(90900);
    public static final IconType FILTER_OTHER_ICON = new IconType(90901);
    public static final IconType FILTER_UNREAD_ICON = new IconType(90902);
    public static final IconType FILTER_IMPORTANT_ICON = new IconType(90903);

    private GunsConstants() {
    }
}
