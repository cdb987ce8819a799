package unnamed;

/**
 * Told when the accounts that an account source holds have changed.
 */
public interface AccountListener {
  void onChanged();
}
