package unnamed;

/** Class that holds various kinds data returned and errors. */
public abstract class ContactLookupResult {

  /** Returns the errors. Throws if it is not an error result object. */
  public abstract ImmutableList getErrors();

  /** Returns 1 for a people sheet data result or 2 for an error result. */
  public abstract int getResultType();

  /** Returns the people sheet data. Throws if it is not a people sheet data result object. */
  public abstract ImmutableList getPeopleSheetData();
}
