package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Handles only onWriteDone, which arrives as transaction code 3, and forwards its status to the
 * sink.
 */
public final class FileFailureCallbacks extends FileCallbacksStub {

  final ResultSink listener;

  public FileFailureCallbacks(ResultSink sink) {
    listener = sink;
  }

  @Override
  public final void onWriteDone(Status status) {
    CommonUtils.notifyStatus(status, listener);
  }
}
