package unnamed;

import android.content.Context;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The comment photo uploads of a screen: a picked photo is checked against its fingerprint and
 * uploaded (ClickHandler3), and the comment composers that register with it get the result of each
 * upload (CallbackAdapter kind 6).
 */
public final class CommentHolder {
  public final Set<CommentComposer> composers = new LinkedHashSet<>();
  public final Context context;
  public final Executor executor;
  public final MediaFingerprintClient dataClient;
  public final ScottyUploadClient uploader;

  public CommentHolder(Context context, Executor executor, MediaFingerprintClient dataClient,
      ScottyUploadClient uploader) {
    this.context = context;
    this.executor = executor;
    this.dataClient = dataClient;
    this.uploader = uploader;
  }
}
