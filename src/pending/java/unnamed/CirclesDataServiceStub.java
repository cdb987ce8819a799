package unnamed;

public final class CirclesDataServiceStub extends AbstractMessage {
	public CirclesDataServiceStub(final RpcChannel channel, final RpcCallOptions callOptions) {
		super(channel, callOptions);
	}

	@Override
	public final MessageObject newStub(final RpcChannel channel, final RpcCallOptions callOptions) {
		return new CirclesDataServiceStub(channel, callOptions);
	}

	public final ListenableFuture acknowledgeAddCircleLegalNotice(final OptionsMessage optionsMessage) {
		final RpcChannel channel = this.channel;
		MethodDescriptor descriptor = CircleServiceDescriptors.acknowledgeAddCircleLegalNoticeDescriptor;
		// Method descriptor is built once on first use
		if (descriptor == null) {
			synchronized (CircleServiceDescriptors.class) {
				descriptor = CircleServiceDescriptors.acknowledgeAddCircleLegalNoticeDescriptor;
				if (descriptor == null) {
					final MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
					builder.type = RpcMethodType.UNARY;
					builder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService", "AcknowledgeAddCircleLegalNotice");
					builder.setSampledToLocalTracing();
					builder.requestMarshaller = ProtoMarshallers.marshaller(OptionsMessage.DEFAULT_INSTANCE);
					builder.responseMarshaller = ProtoMarshallers.marshaller(EmptyMessageA.DEFAULT_INSTANCE);
					descriptor = builder.build();
					CircleServiceDescriptors.acknowledgeAddCircleLegalNoticeDescriptor = descriptor;
				}
			}
		}
		return RpcCalls.futureUnaryCall(channel.newCall(descriptor, this.callOptions), optionsMessage);
	}

	public final ListenableFuture viewerCircles(final ViewerCirclesRequest request) {
		final RpcChannel channel = this.channel;
		MethodDescriptor descriptor = CircleServiceDescriptors.viewerCirclesDescriptor;
		// Method descriptor is built once on first use
		if (descriptor == null) {
			synchronized (CircleServiceDescriptors.class) {
				descriptor = CircleServiceDescriptors.viewerCirclesDescriptor;
				if (descriptor == null) {
					final MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
					builder.type = RpcMethodType.UNARY;
					builder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService", "ViewerCircles");
					builder.setSampledToLocalTracing();
					builder.requestMarshaller = ProtoMarshallers.marshaller(ViewerCirclesRequest.defaultInstance);
					builder.responseMarshaller = ProtoMarshallers.marshaller(ViewerCirclesResponse.defaultInstance);
					descriptor = builder.build();
					CircleServiceDescriptors.viewerCirclesDescriptor = descriptor;
				}
			}
		}
		return RpcCalls.futureUnaryCall(channel.newCall(descriptor, this.callOptions), request);
	}
}
