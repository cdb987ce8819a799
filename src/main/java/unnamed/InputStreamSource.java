package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Opens a new stream over the same data each time it is asked. */
public interface InputStreamSource {
  InputStream openStream() throws IOException;
}
