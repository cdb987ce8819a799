package unnamed;

/** A profile's page (a local business, say), as its about page reads its reviews. */
public final class ProfilePage {
    public ProfilePageContent content = new ProfilePageContent();
}
