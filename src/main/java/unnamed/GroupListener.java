package unnamed;

/**
 * The visual element that the views of an avatar request are logged under (AvatarRequest puts
 * one in its listener registry).
 */
public final class GroupListener {
    public final IconType visualElement;

    public GroupListener(IconType visualElement) {
        this.visualElement = visualElement;
    }
}
