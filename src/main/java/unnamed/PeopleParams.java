package unnamed;

/** The parameters of a People API client (PeopleOptions): the index of the account it works for. */
public final class PeopleParams {
    public int accountIndex;
}
