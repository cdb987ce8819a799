/*
 * Holds a method's description as fixed values, copied field by field from a
 * MethodDescriptorBuilder.
 */
package unnamed;

/** An RPC method: its full name ("package.Service/Method"), its type and its messages' marshallers. */
public class MethodDescriptor {
  public final MethodType type;
  public final String fullMethodName;
  public final ProtoMarshallers requestMarshaller;
  public final ProtoMarshallers responseMarshaller;
  public final boolean sampledToLocalTracing;

  MethodDescriptor(MethodDescriptorBuilder builder) {
    this.type = builder.type;
    this.fullMethodName = builder.fullMethodName;
    this.requestMarshaller = builder.requestMarshaller;
    this.responseMarshaller = builder.responseMarshaller;
    this.sampledToLocalTracing = builder.sampledToLocalTracing;
  }

  public static MethodDescriptorBuilder newBuilder() {
    return new MethodDescriptorBuilder();
  }

  /**
   * Joins the parts with a slash, so "pkg.Svc" and "Get" give "pkg.Svc/Get". Neither part is
   * checked.
   */
  public static String generateFullMethodName(String fullServiceName, String methodName) {
    return fullServiceName + "/" + methodName;
  }
}
