package unnamed;

/** The stub of the intelligence service (assistive features); its calls are made by the callers on its channel. */
public final class IntelligenceServiceStub extends MessageObject {
  public IntelligenceServiceStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final MessageObject newInstance(Channel channel, CallOptions callOptions) {
    return new IntelligenceServiceStub(channel, callOptions);
  }
}
