package unnamed;

/**
 * Binds the config source that is bound to the account, with the empty binding beside it.
 */
public final class AccountBoundFactory implements Factory2 {
  private final Provider2 source;
  private final Provider2 account;
  private final Provider2 empty;
  private final int index;

  public AccountBoundFactory(Provider2 source, Provider2 account, Provider2 empty, int index, boolean[] unused1) {
    this.source = source;
    this.account = account;
    this.empty = empty;
    this.index = index;
  }

  @Override
  public Object get() {
    return new BoundService(Integer.valueOf(index), source == null ? null : source.get(), account == null ? null : account.get(), empty == null ? null : empty.get());
  }
}
