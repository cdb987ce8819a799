package unnamed;

/**
 * The handle of the account's scope: gives the scope, made on the first ask.
 */
public final class ScopeHandleFactory implements Factory2 {
  private final Provider2 scope;

  private ScopeHandleFactory(Provider2 scope) {
    this.scope = scope;
  }

  public static ScopeHandleFactory create(Provider2 scope) {
    return new ScopeHandleFactory(scope);
  }

  @Override
  public Object get() {
    return scope.get();
  }
}
