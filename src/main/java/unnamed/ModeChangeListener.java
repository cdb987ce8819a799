package unnamed;

/**
 * A part of an audience picker that follows its mode: searching (the query has text) or browsing.
 * The picker's mode (a BufferState) tells each listener added to it.
 */
public interface ModeChangeListener {
  void onModeChanged(boolean searching);
}
