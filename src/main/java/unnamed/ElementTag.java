package unnamed;

/** A visual element for logging, optionally with the key of the item it stands for (such as a post id). */
public final class ElementTag extends ActionSpec {
    public final String key;

    public ElementTag(IconType element) {
        this(element, null);
    }

    public ElementTag(IconType element, String key) {
        super(element);
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other) && other instanceof ElementTag
                && Utils.equal(key, ((ElementTag) other).key);
    }

    @Override
    public final int hashCode() {
        return 31 * super.hashCode() + (key == null ? 0 : key.hashCode());
    }
}
