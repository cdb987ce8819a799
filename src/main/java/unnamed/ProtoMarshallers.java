package unnamed;

/** Turns messages of one type into bytes and back, for the requests and responses of an RPC method. */
public final class ProtoMarshallers {
  private final GeneratedMessage defaultInstance;

  private ProtoMarshallers(GeneratedMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  /** The marshaller of the messages of the given default instance's type. */
  public static ProtoMarshallers marshaller(GeneratedMessage defaultInstance) {
    return new ProtoMarshallers(defaultInstance);
  }

  public byte[] toBytes(GeneratedMessage message) {
    return message.toByteArray();
  }

  public GeneratedMessage parse(byte[] bytes) {
    return GeneratedMessage.parseFrom(defaultInstance, bytes, ExtensionRegistry.getInstance());
  }
}
