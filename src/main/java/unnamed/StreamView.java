package unnamed;

/**
 * The stream view of an account's screens.
 */
public class StreamView {
  public StreamView() {}
}
