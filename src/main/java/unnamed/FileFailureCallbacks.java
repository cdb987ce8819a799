/*
 * Completes a TaskCompletionSource from the Status delivered with callback code 3, onWriteDone;
 * the other callbacks still throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FileFailureCallbacks extends FileCallbacksStub {

  final TaskCompletionSource listener;

  public FileFailureCallbacks(TaskCompletionSource sink) {
    listener = sink;
  }

  @Override
  public final void onWriteDone(Status status) {
    CommonUtils.notifyStatus(status, listener);
  }
}
