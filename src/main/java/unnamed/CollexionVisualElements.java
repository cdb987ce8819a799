package unnamed;

/** Visual elements of the collection menus (numbers invented, as no file gives them). */
public final class CollexionVisualElements {
    public static final IconType TRANSFER_POST = new IconType(91105);
    public static final IconType MOVE_TO_COLLEXION = new IconType(91106);
    /** The reshare-to-collexion screen, for a new collexion, a quick collect or a reshare. */
    public static final IconType NEW_COLLEXION = new IconType(91140);
    public static final IconType QUICK_COLLECT = new IconType(91141);
    public static final IconType RESHARE = new IconType(91142);

    private CollexionVisualElements() {}
}
