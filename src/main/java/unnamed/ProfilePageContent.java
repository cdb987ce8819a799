package unnamed;

/** The content of a profile's page. */
public final class ProfilePageContent {
    public ProfilePageDetails details = new ProfilePageDetails();
}
