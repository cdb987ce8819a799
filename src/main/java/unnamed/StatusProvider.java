package unnamed;

/** Holds whether new content waits for the account, which the home screen shows as its status. */
public interface StatusProvider {
  void setHasNewContent(boolean hasNewContent);

  boolean getStatus();
}
