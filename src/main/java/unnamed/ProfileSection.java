package unnamed;

/** The parts of a person's profile that the about page shows; each is null when not given. */
public final class ProfileSection {
    /** The schools the person went to. */
    public EducationList education;
    /** Where the person lives and has lived. */
    public PlacesInfo places;
    /** Where the person is now. */
    public LocationInfo locationInfo;
}
