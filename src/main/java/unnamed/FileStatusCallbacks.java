/*
 * Completes a TaskCompletionSource from the Status delivered with callback code 2, onStatus; the
 * other callbacks still throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FileStatusCallbacks extends FileCallbacksStub {

  final TaskCompletionSource listener;

  public FileStatusCallbacks(TaskCompletionSource sink) {
    listener = sink;
  }

  @Override
  public final void onStatus(Status status) {
    CommonUtils.notifyStatus(status, listener);
  }
}
