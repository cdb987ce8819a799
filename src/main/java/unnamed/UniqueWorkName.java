package unnamed;

/** The name under which a piece of work is unique: work enqueued under it replaces what was there. */
public final class UniqueWorkName {
    public final String name;

    public UniqueWorkName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UniqueWorkName && ((UniqueWorkName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
