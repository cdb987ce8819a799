package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies selected media into the app's cache, off the main thread, so a comment keeps its photo
 * when the picker's grant on the original ends.
 */
public final class MediaProcessor {
  public final Context context;
  public final ListeningExecutor executor;

  public MediaProcessor(Context context, ListeningExecutor executor) {
    this.context = context;
    this.executor = executor;
  }

  /** A future of the copy's file uri. */
  public final ListenableFuture copyMedia(SelectedMedia media) {
    return executor.submit(() -> copy(media.uri));
  }

  private Uri copy(Uri source) throws IOException {
    File file = File.createTempFile("media", null, context.getCacheDir());
    try (InputStream in = context.getContentResolver().openInputStream(source);
        OutputStream out = new FileOutputStream(file)) {
      if (in == null) {
        throw new IOException("Cannot open " + source);
      }
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
    } catch (IOException | RuntimeException e) {
      file.delete();
      throw e;
    }
    return Uri.fromFile(file);
  }
}
