package unnamed;

/** The parser that a message's dispatch method hands out: it parses into copies of the default instance. */
public class InstanceParser<T extends GeneratedMessage> implements MessageParser<T> {
  private final T defaultInstance;

  public InstanceParser(T defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public T parseFrom(byte[] bytes, ExtensionRegistry registry) {
    return (T) GeneratedMessage.parseFrom(defaultInstance, bytes, 0, bytes.length, registry);
  }

  public T parseFrom(byte[] bytes) {
    return parseFrom(bytes, ExtensionRegistry.EMPTY_REGISTRY);
  }

  @Override
  public T parsePartialFrom(byte[] bytes, int offset, int length, ExtensionRegistry registry) {
    return (T) GeneratedMessage.parsePartialFrom(defaultInstance, bytes, offset, length, registry);
  }
}
