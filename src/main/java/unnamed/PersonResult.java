package unnamed;

/** A person found by a search of people, with why and the search's context id. */
public class PersonResult {
    public PersonData person;
    /** Null when the search gives no reason. */
    public PersonDetails details;
    public String contextId;
}
