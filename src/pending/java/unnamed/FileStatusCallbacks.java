package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Handles only onStatus, which arrives as transaction code 2, and forwards it to the sink.
 */
public final class FileStatusCallbacks extends FileCallbacksStub {

  final ResultSink listener;

  public FileStatusCallbacks(ResultSink sink) {
    listener = sink;
  }

  @Override
  public final void onStatus(Status status) {
    CommonUtils.notifyStatus(status, listener);
  }
}
