package unnamed;

/** A profile that is shared in a post, as its card shows it (ProfileCardView). */
public final class SharedProfile {
    public String name;
    public String photoUrl;
    /** Whether the card names the profile as verified (a page's badge). */
    public boolean showBadge;
}
