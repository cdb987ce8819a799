package unnamed;

/**
 * Binds one card of the group family; the index names which.
 */
public final class GroupCardFactory implements Factory2 {
  private final int index;

  public GroupCardFactory(int index) {
    this.index = index;
  }

  @Override
  public Object get() {
    return new CardItem("group", Integer.valueOf(index));
  }
}
