package unnamed;

import java.io.IOException;

/**
 * The bytes of an upload's body, read in order from the current position; length is -1 when it is
 * not known, and start and size bound the part that is sent.
 */
public interface BodySource {
  long length();

  long position();

  long start();

  long size();

  int read(byte[] buffer, int count) throws IOException;

  boolean isExhausted();

  /** Goes back to the start of the body, so that it is read again from its first byte. */
  void rewind();

  void close();
}
