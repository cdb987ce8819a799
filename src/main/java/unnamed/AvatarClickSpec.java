package unnamed;

/** A visual element of one of the account switcher's avatars, told apart by its position. */
public final class AvatarClickSpec extends ActionSpec {
    public final int index;

    public AvatarClickSpec(IconType element, int index) {
        super(element);
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other) && index == ((AvatarClickSpec) other).index;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + index;
    }
}
