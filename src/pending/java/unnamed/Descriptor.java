package unnamed;

/**
 * An extension of a message type: the message it extends, its number and type (the key of the
 * extension set), its default value and, for a message extension, that message's default instance.
 */
public class Descriptor {
  public final GeneratedMessage containingType;
  public final Object defaultValue;
  public final GeneratedMessage messageDefaultInstance;
  /** The key in the extension set; fieldDescriptor, descriptor, contextKey and c are the same key. */
  public final ContextKey key;
  public final ContextKey fieldDescriptor;
  public final ContextKey descriptor;
  public final ContextKey contextKey;
  public final ContextKey c;

  public Descriptor(GeneratedMessage containingType, Object defaultValue, GeneratedMessage messageDefaultInstance,
      ContextKey key) {
    this.containingType = containingType;
    this.defaultValue = defaultValue;
    this.messageDefaultInstance = messageDefaultInstance;
    this.key = key;
    this.fieldDescriptor = key;
    this.descriptor = key;
    this.contextKey = key;
    this.c = key;
  }

  public final int getNumber() {
    return key.number;
  }

  /** The value as callers see it; values are stored as they are read. */
  public final Object resolve(Object value) {
    return value;
  }
}
