package unnamed;

/** Visual elements of the collection menus (numbers invented, as no file gives them). */
public final class CollexionVisualElements {
    public static final IconType TRANSFER_POST = new IconType(91105);
    public static final IconType MOVE_TO_COLLEXION = new IconType(91106);

    private CollexionVisualElements() {}
}
