package unnamed;

/** A visual element that stands for one person, told apart by the person's gaia id. */
public final class PersonVisualElement extends ActionSpec {
    public final String gaiaId;

    public PersonVisualElement(IconType element, String gaiaId) {
        super(element);
        this.gaiaId = gaiaId;
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other) && java.util.Objects.equals(gaiaId, ((PersonVisualElement) other).gaiaId);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + java.util.Objects.hashCode(gaiaId);
    }
}
