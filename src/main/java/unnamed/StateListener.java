package unnamed;

public interface StateListener {
  /**
   * Takes a nonzero state; the controller throws on 0.
   */
  void setDisplayState(int state);
}
