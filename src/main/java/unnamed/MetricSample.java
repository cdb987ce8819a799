package unnamed;

/**
 * A flag's condition as a flag provider (FlagProviderImpl) reads it: which form it takes (count: 1
 * a single flag constant, as its proto number; 2 all of a RouteSpec; 3 any of a FlagAnyOf) and
 * that form's value (payload).
 */
public final class MetricSample {
  public final int count;
  public final Object payload;

  public MetricSample(int count, Object payload) {
    this.count = count;
    this.payload = payload;
  }
}
