package unnamed;

/**
 * One row of the sharing settings' audience dialog: a fixed audience (a circle of the given
 * type, such as public or your circles) that is chosen at once, or, with a type of 0 or below,
 * the entry that opens the full audience picker. The list shows its name.
 */
public final class AudienceItem {
    public final String id;
    public final String name;
    public final int type;

    public AudienceItem(String id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name;
    }
}
