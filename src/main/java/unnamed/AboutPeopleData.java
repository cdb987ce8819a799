package unnamed;

/** The people lists of a profile's about page, in the order that OneProfileAboutPeopleView binds them. */
public final class AboutPeopleData {
    public PeopleSection firstSection;
    public PeopleSection secondSection;
    public PeopleSection thirdSection;
}
