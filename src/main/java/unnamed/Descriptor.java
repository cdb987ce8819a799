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
  public final ContextKey fieldKey;
  /** The default value under the other names that the files read it by. */
  public final Object b;
  public final Object defaultInstance;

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
    this.fieldKey = key;
    this.b = defaultValue;
    this.defaultInstance = defaultValue;
  }

  /** The descriptor of a service stub ({@link RpcStub}), which names no extension. */
  protected Descriptor() {
    this(null, null, null, null);
  }

  /**
   * Calls, as a service stub does, the method that the request extension's number names, with the
   * request; the future's value is the answer read as the response extension's message. Only a
   * stub ({@link RpcStub}) makes calls: an extension's descriptor is none.
   */
  public ResultFuture call(RpcRequest options, Descriptor requestExtension, Descriptor responseExtension,
      GeneratedMessage request) {
    throw new UnsupportedOperationException("Not an RPC stub");
  }

  /**
   * Calls, as {@link #call} does, the method that the method extension's number names; the
   * future's value is the answer read as a message of the response default instance's type.
   */
  public ResultFuture callMethod(RpcRequest options, Descriptor method, GeneratedMessage responseDefault,
      GeneratedMessage request) {
    throw new UnsupportedOperationException("Not an RPC stub");
  }

  /** {@link #call} under the name that some callers use. */
  public final ResultFuture f(RpcRequest options, Descriptor requestExtension, Descriptor responseExtension,
      GeneratedMessage request) {
    return call(options, requestExtension, responseExtension, request);
  }

  public final int getNumber() {
    return key.number;
  }

  /** The value as callers see it; values are stored as they are read. */
  public final Object resolve(Object value) {
    return value;
  }

  public final Object convertValue(Object value) {
    return resolve(value);
  }

  public final Object memoize(Object value) {
    return resolve(value);
  }

  public final Object fromStoredValue(Object value) {
    return resolve(value);
  }

  public final Object fromFieldSetType(Object value) {
    return resolve(value);
  }

  public final Object fromStored(Object value) {
    return resolve(value);
  }

  public final Object fromFieldValue(Object value) {
    return resolve(value);
  }

  public final Object convert(Object value) {
    return resolve(value);
  }

  public final Object checkValue(Object value) {
    return resolve(value);
  }

  public final Object verifyType(Object value) {
    return resolve(value);
  }

  public final Object validate(Object value) {
    return resolve(value);
  }

  public final Object cache(Object value) {
    return resolve(value);
  }

  public final Object setValue(Object value) {
    return resolve(value);
  }

  public final Object setCached(Object value) {
    return resolve(value);
  }

  public final Object c(Object value) {
    return resolve(value);
  }
}
