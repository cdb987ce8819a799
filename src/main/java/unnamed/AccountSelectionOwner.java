package unnamed;

/**
 * A component that gives the account that its screen works for, as selected and as converted
 * for the older screens.
 */
public interface AccountSelectionOwner {
  Optional2 getAccountSelection();

  Optional2 getConvertedAccountSelection();
}
