package unnamed;

/** A visual element that a view shows (Util.attachElement), of a type that logs name. */
public final class VisualElement {
    public final VisualElementType type;

    public VisualElement(VisualElementType type) {
        this.type = type;
    }
}
