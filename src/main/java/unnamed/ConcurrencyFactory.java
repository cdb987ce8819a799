package unnamed;

/**
 * Provides a fixed count: how many fetches a FetchConfig lets run at once.
 */
public final class ConcurrencyFactory implements Factory2 {
  private final int value;

  public ConcurrencyFactory(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  @Override
  public Integer get() {
    return value;
  }
}
