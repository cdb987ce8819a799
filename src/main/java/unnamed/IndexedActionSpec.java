package unnamed;

/** A visual element of one of several like views (a list row, a swatch): its type and its index. */
public class IndexedActionSpec extends ActionSpec {
  public final int index;

  public IndexedActionSpec(IconType element, int index) {
    super(element);
    this.index = index;
  }

  @Override
  public boolean equals(Object other) {
    return super.equals(other) && ((IndexedActionSpec) other).index == index;
  }

  @Override
  public int hashCode() {
    return super.hashCode() * 31 + index;
  }
}
