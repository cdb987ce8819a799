package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Handles only onFileReady and forwards the status and descriptor result to the sink. The other
 * callbacks throw.
 */
public final class FileDataCallbacks extends FileCallbacksStub {

  final ResultSink listener;

  public FileDataCallbacks(ResultSink sink) {
    listener = sink;
  }

  @Override
  public final void onFileReady(Status status, FileDescriptorResult filedescriptorresult) {
    CommonUtils.notifyStatusResult(status, filedescriptorresult, listener);
  }
}
