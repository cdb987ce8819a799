/*
 * Calls the single SystemGroups method as a unary future call over the stub's channel and options;
 * newInstance rebuilds the stub for another channel and options.
 */
package unnamed;

public final class SystemGroupsStub extends MessageObject {

  public SystemGroupsStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final MessageObject newInstance(Channel channel, CallOptions callOptions) {
    return new SystemGroupsStub(channel, callOptions);
  }

  public final ListenableFuture getSystemGroups(SystemGroupsRequest request) {
    Channel channel = this.channel;
    // The method descriptor is built lazily once and shared through ChannelHolder.
    MethodDescriptor descriptor = ChannelHolder.cachedChannel;
    // Checked again under the ChannelHolder lock so only one thread builds and publishes the
    // descriptor; later calls skip the lock entirely.
    if (descriptor == null) {
      synchronized (ChannelHolder.class) {
        descriptor = ChannelHolder.cachedChannel;
        if (descriptor == null) {
          MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
          descriptorBuilder.type = MethodType.UNARY;
          descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "social.plus.app.systemgroups.data.v1.PlusAppSystemGroupsDataService",
              "SystemGroups");
          descriptorBuilder.setSampledToLocalTracing();
          // Request and response marshallers are built from each message type's default instance.
          descriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(SystemGroupsRequest.defaultInstance);
          descriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(SystemGroupsResponse.defaultInstance);
          descriptor = descriptorBuilder.build();
          ChannelHolder.cachedChannel = descriptor;
        }
      }
    }
    // Returns at once with a future for the response; the call goes out on a new call object made
    // from the cached descriptor and this stub's call options.
    return ClientCalls.futureUnaryCall(channel.newCall(descriptor, callOptions), request);
  }
}
