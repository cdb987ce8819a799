package unnamed;

import android.content.Context;

/**
 * A piece of work that a {@link TaskManager} runs off the main thread; its tag names it, so that the
 * listener registered under that tag is told of its result; a caller may retag it before it submits it.
 */
public abstract class RpcTask2 {
  public String tag;

  protected RpcTask2(String tag) {
    if (tag == null) {
      throw new NullPointerException("tag");
    }
    this.tag = tag;
  }

  /** Does the work; runs on a background thread. */
  public abstract TaskResult doInBackground(Context context);

  /** The message shown while the task runs, or null for none. */
  public String getProgressMessage(Context context) {
    return null;
  }
}
