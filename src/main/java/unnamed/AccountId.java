package unnamed;

/** The account that a screen's parts work for, as the component graph hands it to them: its id. */
public final class AccountId {
  public final int id;

  public AccountId(int id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AccountId && ((AccountId) other).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }

}
