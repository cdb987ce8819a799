package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a message of one type from wire data. */
public interface MessageParser<T extends GeneratedMessage> {
  T parseFrom(byte[] bytes, ExtensionRegistry registry);

  T parsePartialFrom(byte[] bytes, int offset, int length, ExtensionRegistry registry);

  /** Reads the message from the rest of the stream, with no extensions. */
  default T parseFrom(InputStream stream) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int read; (read = stream.read(buffer)) != -1; ) {
      bytes.write(buffer, 0, read);
    }
    return parseFrom(bytes.toByteArray(), ExtensionRegistry.EMPTY);
  }
}
