package unnamed;

/**
 * What the profile's about page shows of a person or a local business: their profile (the
 * sections that the about views bind, OneProfileAbout*View) and a business's place. The account that a screen works for is ProfileData.
 */
public final class ProfileAboutData {
    /** The person's profile; null when it has not been read. */
    public ProfileSection profile;
    /** The name of the place, when the profile is a local business's page. */
    public String placeName;
    /** The local business's page, when the profile is one; else null. */
    public LocalPage localPage;
    /** What a local business's profile tells of the business; else null. */
    public BusinessInfo businessInfo;
    /** How to reach the person. */
    public PersonalInfo profileInfo;
    /** The profile's page, with its reviews (OneProfileAboutReviewView); empty until read. */
    public ProfilePage page = new ProfilePage();
}
