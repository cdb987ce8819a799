package unnamed;

/** Wire data that is not a valid message of the expected type. */
public class ProtoParseException extends RuntimeException {
  public ProtoParseException(String message) {
    super(message);
  }

  public ProtoParseException(String message, Throwable cause) {
    super(message, cause);
  }
}
