package unnamed;

/** The parts of a person's profile that the about page shows; each is null when not given. */
public final class ProfileSection {
    /** The schools the person went to. */
    public EducationList education;
    /** Where the person lives and has lived. */
    public PlacesInfo places;
    /** Where the person is now. */
    public LocationInfo locationInfo;
    /** What kind of profile it is. */
    public ProfileTypeInfo typeInfo;
    /** The person's occupation. */
    public ProfileText title;
    /** The person's skills. */
    public ProfileText secondary;
    /** The person's jobs. */
    public WorkExperience experience;
    /** What the profile is. */
    public ProfileCategory category;
    /** The person's other names. */
    public ProfileTags tags;
    /** The person's name. */
    public ProfileText name;
    public ProfileGender gender;
    public ProfileLinks links;
}
