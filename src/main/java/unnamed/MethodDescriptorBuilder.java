/*
 * Callers fill the public fields and then call build, which checks that they are set and passes
 * the builder itself to MethodDescriptor's package-private constructor.
 */
package unnamed;

/** Builds a {@link MethodDescriptor}; the callers set its fields and then build it. */
public final class MethodDescriptorBuilder {
  public MethodType type;
  public String fullMethodName;
  public ProtoMarshallers requestMarshaller;
  public ProtoMarshallers responseMarshaller;
  /**
   * False unless setSampledToLocalTracing is called. Build does not require it.
   */
  boolean sampledToLocalTracing;

  MethodDescriptorBuilder() {}

  public final void setSampledToLocalTracing() {
    this.sampledToLocalTracing = true;
  }

  public final MethodDescriptor build() {
    Preconditions.checkState(type != null && fullMethodName != null, "type and fullMethodName are required");
    Preconditions.checkState(requestMarshaller != null && responseMarshaller != null, "marshallers are required");
    return new MethodDescriptor(this);
  }
}
