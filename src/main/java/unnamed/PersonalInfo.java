package unnamed;

/** The personal part of a profile's about data: how to reach the person. */
public final class PersonalInfo {
    public ProfileContactInfo contactInfo;
}
