package unnamed;

/**
 * A person suggested to the viewer: up to two snippets of HTML shown in place of the reason line,
 * else the reason (a description type, AvatarUtils.getDescriptionType) and its detail.
 */
public class PeopleSuggestion {
    public PersonData person;
    public String[] snippets;
    public Integer reason;
    public String reasonDetail;
    /** The suggestion's id, handed back with clicks on its row. */
    public String contextId;
}
