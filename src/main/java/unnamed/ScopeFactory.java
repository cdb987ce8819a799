package unnamed;

/**
 * Makes the scope of an account's component.
 */
public final class ScopeFactory implements Factory2 {
  public static final ScopeFactory INSTANCE = new ScopeFactory();

  private ScopeFactory() {}

  @Override
  public ComponentScope get() {
    return new ComponentScope();
  }
}
