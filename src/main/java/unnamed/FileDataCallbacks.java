/*
 * Completes a TaskCompletionSource when the file service delivers a Status and a file descriptor
 * result through callback code 1; the other callbacks keep the base behaviour of throwing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FileDataCallbacks extends FileCallbacksStub {

  final TaskCompletionSource listener;

  public FileDataCallbacks(TaskCompletionSource sink) {
    listener = sink;
  }

  @Override
  public final void onFileReady(Status status, FileDescriptorResult filedescriptorresult) {
    CommonUtils.notifyStatusResult(status, filedescriptorresult, listener);
  }
}
