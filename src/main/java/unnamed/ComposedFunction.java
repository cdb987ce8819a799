package unnamed;

/** Applies the inner function, then the outer one to its result. */
public final class ComposedFunction implements Function2 {
  private final Function2 outer;
  private final Function2 inner;

  public ComposedFunction(Function2 outer, Function2 inner) {
    this.outer = outer;
    this.inner = inner;
  }

  @Override
  public Object apply(Object input) {
    return outer.apply(inner.apply(input));
  }
}
