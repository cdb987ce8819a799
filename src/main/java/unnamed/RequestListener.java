package unnamed;

/** Follows one {@link Request}: starts and stops the load, and hears each of its events. */
public interface RequestListener {
  void startLoad();

  void stopLoad();

  /** The request's {@link Request#type} has changed: 1 loaded, 2 loading, 5 failed. */
  void onRequestEvent(Request request);
}
