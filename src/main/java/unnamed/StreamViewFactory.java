package unnamed;

/**
 * Makes a new stream view for each caller of the account's component.
 */
public final class StreamViewFactory implements Factory2 {
  private final Provider2 account;

  public StreamViewFactory(Provider2 account) {
    this.account = account;
  }

  @Override
  public Object get() {
    return AccountModules.createStreamView();
  }
}
