package unnamed;

/** A category of a square as its editor lists it: its name (empty for a new one). */
public final class CategoryEntry {
    public String name;

    public CategoryEntry(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
