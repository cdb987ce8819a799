package unnamed;

/**
 * A tap on a link to a profile in a comment, sent up the view tree: the profile's id (name), the
 * kind of link and the text it shows.
 */
public final class ProfileLinkEvent implements Event {
    private final String name;
    private final int type;
    private final String label;

    public ProfileLinkEvent(String name, int type, String label) {
        this.name = name;
        this.type = type;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }
}
