package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the messages of a handler by kind: kind 1 runs the QueuedTask that BufferState.runOrPost
 * posts (message what 1) on the handler's thread.
 */
public final class MessageCallback implements Handler.Callback {
  private final int kind;

  public MessageCallback(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean handleMessage(Message message) {
    if (kind == 1 && message.what == 1) {
      ((QueuedTask) message.obj).run();
      return true;
    }
    return false;
  }
}
