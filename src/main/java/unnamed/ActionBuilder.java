package unnamed;

public final class ActionBuilder {

    public String targetUrl;
    public String title;
    public int count = 0;
    /**
     * Copied into the action type; title and count are copied too.
     */
    public int actionType = 0;
}
