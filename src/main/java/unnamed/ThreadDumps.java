package unnamed;

import android.content.ContentResolver;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/** The state of every thread of the process as text, and where a test run writes it. */
public final class ThreadDumps {
  public static final String LOG_TAG = "ThreadDumps";

  private ThreadDumps() {
  }

  /** Each live thread with its state and stack, one frame a line. */
  public static String getThreadState() {
    StringBuilder out = new StringBuilder();
    for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
      Thread thread = entry.getKey();
      out.append('"').append(thread.getName()).append("\" id=").append(thread.getId())
          .append(' ').append(thread.getState()).append('\n');
      for (StackTraceElement frame : entry.getValue()) {
        out.append("\tat ").append(frame).append('\n');
      }
      out.append('\n');
    }
    return out.toString();
  }

  /** Opens the test output file of the given name through the test services' output provider. */
  public static OutputStream getOutputStream(ContentResolver contentResolver, String fileName)
      throws FileNotFoundException {
    OutputStream stream =
        contentResolver.openOutputStream(ProviderUris.buildUri(ProviderAuthority.OUTPUT, fileName));
    if (stream == null) {
      throw new FileNotFoundException("No output stream for " + fileName);
    }
    return stream;
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      // Nothing more to do with a stream that fails to close.
    }
  }
}
