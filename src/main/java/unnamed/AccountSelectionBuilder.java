package unnamed;

/**
 * What an {@link AccountSelection} is made from: the selected account.
 */
public final class AccountSelectionBuilder {
  /** The selected account's key. */
  public Object value;
}
