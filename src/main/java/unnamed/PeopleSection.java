package unnamed;

/** A list of people of a profile's about page (in their circles, having them in circles): the first few, and how many in all. */
public final class PeopleSection {
    public PersonEntry[] people;
    public Integer totalCount;
}
