/*
 * Two shared runnables told apart by kind: kind 0 reads CombinedFlag's static field and any other
 * kind reads PhenotypeFlagState's, doing nothing else.
 */
package unnamed;

public final class Callbacks implements Runnable {

  /**
   * TRUE uses kind 1 and FALSE uses kind 0.
   */
  public static final Callbacks TRUE_CALLBACK = new Callbacks(1);
  public static final Callbacks FALSE_CALLBACK = new Callbacks(0);
  private final int kind;

  // Reading these static fields makes their classes initialize.
  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        int version = CombinedFlag.DEFAULT_VERSION;
        return;
      }
      default: {
        int marker = PhenotypeFlagState.INIT_MARKER;
        return;
      }
    }
  }

  private Callbacks(int kind) {
    super();
    this.kind = kind;
  }
}
