package unnamed;

/**
 * The filters that an audience picker's people section loads people with (PageLoader.loadPages).
 */
public final class Predicates {
  /** Every person. */
  public static final PeopleFilter ALWAYS_TRUE = person -> true;

  /** No person: the section lists nobody (while searching, the search sections list people). */
  public static final PeopleFilter IS_EMPTY = person -> false;

  /** Every person that there is an entry for. */
  public static final PeopleFilter NOT_NULL = person -> person != null;

  /** The people that an audience kept to the account's domain may hold (AppUtils.isEligible). */
  public static final PeopleFilter IS_SELECTED = person -> person instanceof ItemEntry
      && AppUtils.isEligible((ItemEntry) person);

  private Predicates() {
  }
}
