package unnamed;

public final class SystemGroupsStub extends AbstractMessage {

  public SystemGroupsStub(CallChannel channel, CallSettings callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final MessageObject newInstance(CallChannel channel, CallSettings callOptions) {
    return new SystemGroupsStub(channel, callOptions);
  }

  public final ListenableFuture getSystemGroups(SystemGroupsRequest request) {
    CallChannel channel = this.channel;
    // The method descriptor is built lazily once and shared through ChannelHolder.
    MethodDescriptor descriptor = ChannelHolder.cachedChannel;
    if (descriptor == null) {
      synchronized (ChannelHolder.class) {
        descriptor = ChannelHolder.cachedChannel;
        if (descriptor == null) {
          MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
          descriptorBuilder.type = RpcMethodType.UNARY;
          descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "social.plus.app.systemgroups.data.v1.PlusAppSystemGroupsDataService",
              "SystemGroups");
          descriptorBuilder.setSampledToLocalTracing();
          descriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(SystemGroupsRequest.defaultInstance);
          descriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(SystemGroupsResponse.defaultInstance);
          descriptor = descriptorBuilder.build();
          ChannelHolder.cachedChannel = descriptor;
        }
      }
    }
    return FutureCalls.futureUnaryCall(channel.newCall(descriptor, callOptions), request);
  }
}
