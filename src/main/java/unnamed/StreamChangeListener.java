package unnamed;

/** Told when the stream that a StreamViewManager shows is changed or loaded anew. */
public interface StreamChangeListener {
  void notifyChanged();
}
