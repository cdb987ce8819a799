package unnamed;

/** The account's community setting that CommunitiesService reads. */
public final class CommunityPermission {
    /** Whether the account may share to communities people who are known only by e-mail. */
    public static final String ENABLED = "communities_email_recipients_enabled";

    private CommunityPermission() {
    }
}
