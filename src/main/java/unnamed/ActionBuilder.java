package unnamed;

public final class ActionBuilder {

    public String targetUrl;
    public String title;
    public int count = 0;
    /**
     * Copied into the action type; title and count are copied too.
     */
    public int actionType = 0;
    /** How the action is started (ActivationTypes.VALID). */
    public int activationType;
    /** The kind of uri that it opens (UriTypes.KNOWN), and the uri or its path. */
    public int uriType;
    public String uri;
    public String uriPath;
}
