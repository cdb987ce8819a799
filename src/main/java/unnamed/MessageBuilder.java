package unnamed;

/**
 * Builder of a message: it holds a mutable instance that the files' setters write through, copied
 * first when the instance has already been handed out by build (copy-on-write). A message's dispatch
 * method makes its builder with array arguments that only pick an overload; such a builder takes the
 * default instance of the message class that made it.
 */
public class MessageBuilder implements MessageOrBuilder, Cloneable {
  public GeneratedMessage defaultInstance;
  /** The message being built; message and b are the same object under the files' other names. */
  public GeneratedMessage instance;
  public GeneratedMessage message;
  public GeneratedMessage b;

  protected MessageBuilder(GeneratedMessage defaultInstance) {
    attach(defaultInstance);
  }

  /** The arguments only select this constructor; the calling message class names the type. */
  public MessageBuilder(Object... overload) {
    String caller = new Throwable().getStackTrace()[1].getClassName();
    try {
      Class type = Class.forName(caller, false, MessageBuilder.class.getClassLoader());
      if (GeneratedMessage.class.isAssignableFrom(type)) {
        attach(GeneratedMessage.defaultInstanceOf(type));
      }
    } catch (ClassNotFoundException | IllegalStateException e) {
      // left unattached: GeneratedMessage.createBuilder attaches it
    }
  }

  /** Points this builder at a message type, starting from an empty mutable instance. */
  final void attach(GeneratedMessage defaultInstance) {
    if (defaultInstance == null || this.defaultInstance == defaultInstance) {
      return;
    }
    this.defaultInstance = defaultInstance;
    setInstance(defaultInstance.newMutableInstance());
  }

  private void setInstance(GeneratedMessage value) {
    instance = value;
    message = value;
    b = value;
  }

  /** Copies the built message into a new mutable instance before the first change after build. */
  public void ensureOwnCopy() {
    GeneratedMessage copy = defaultInstance.newMutableInstance();
    byte[] bytes = instance.toByteArray();
    ProtoCodec.merge(copy, bytes, 0, bytes.length, null);
    setInstance(copy);
  }

  public final void copyOnWrite() {
    ensureOwnCopy();
  }

  public final void u() {
    ensureOwnCopy();
  }

  public final void makeMutable() {
    ensureOwnCopy();
  }

  public final void makeMutableCopy() {
    ensureOwnCopy();
  }

  public final void copyOnWriteInternal() {
    ensureOwnCopy();
  }

  /** Makes the instance writable when it is not. */
  public final void ensureMutable() {
    if (!instance.isMutable()) {
      ensureOwnCopy();
    }
  }

  public GeneratedMessage buildPartial() {
    if (!instance.isMutable()) {
      return instance;
    }
    instance.makeImmutable();
    return instance;
  }

  public final GeneratedMessage build() {
    return GeneratedMessage.checkMessageInitialized(buildPartial());
  }

  public final GeneratedMessage q() {
    return build();
  }

  public final GeneratedMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  /** Merges another message of this type: set fields replace, lists append, messages merge. */
  public final MessageBuilder mergeFrom(GeneratedMessage other) {
    if (other == defaultInstance) {
      return this;
    }
    byte[] bytes = other.toByteArray();
    return mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
  }

  public final MessageBuilder x(GeneratedMessage other) {
    return mergeFrom(other);
  }

  public final MessageBuilder f(byte[] bytes, ExtensionRegistry registry) {
    return mergeFrom(bytes, 0, bytes.length, registry);
  }

  public final MessageBuilder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistry registry) {
    ensureMutable();
    ProtoCodec.merge(instance, bytes, offset, offset + length, registry);
    return this;
  }

  public final MessageBuilder mergeFrom(byte[] bytes, ExtensionRegistry registry) {
    return mergeFrom(bytes, 0, bytes.length, registry);
  }

  public final MessageBuilder mergeFrom(byte[] bytes) {
    return mergeFrom(bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
  }

  public final MessageBuilder mergeFromBytes(byte[] bytes, ExtensionRegistry registry) {
    return mergeFrom(bytes, 0, bytes.length, registry);
  }

  public final MessageBuilder mergeBytes(byte[] bytes, ExtensionRegistry registry) {
    return mergeFrom(bytes, 0, bytes.length, registry);
  }

  public final MessageBuilder copy() {
    return clone();
  }

  @Override
  public MessageBuilder clone() {
    MessageBuilder copy = defaultInstance.createBuilder();
    copy.mergeFrom(buildPartial());
    return copy;
  }
}
