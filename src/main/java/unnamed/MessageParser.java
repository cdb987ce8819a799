package unnamed;

/** Reads a message of one type from wire data. */
public interface MessageParser<T extends GeneratedMessage> {
  T parseFrom(byte[] bytes, ExtensionRegistry registry);

  T parsePartialFrom(byte[] bytes, int offset, int length, ExtensionRegistry registry);
}
