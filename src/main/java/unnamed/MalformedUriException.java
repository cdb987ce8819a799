package unnamed;

import java.io.IOException;

/**
 * Thrown when a URI does not have the form that a file needs.
 */
public final class MalformedUriException extends IOException {
  public MalformedUriException(String message) {
    super(message);
  }
}
