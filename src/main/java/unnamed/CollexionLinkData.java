package unnamed;

/** What a collexion embed's link is opened with: the index of the account that opens it. */
public final class CollexionLinkData {
  public final int accountIndex;

  public CollexionLinkData(int accountIndex) {
    this.accountIndex = accountIndex;
  }
}
