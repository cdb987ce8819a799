/*
 * Client stub that issues unary calls of the circles data service over a Channel with its
 * CallOptions, returning a future per call. Each call method builds its MethodDescriptor on first
 * use, caches it in a static field of CircleServiceDescriptors shared by all stubs, and then
 * starts the call with the request message.
 */
package unnamed;

public final class CirclesDataServiceStub extends MessageObject {
	public CirclesDataServiceStub(final Channel channel, final CallOptions callOptions) {
		super(channel, callOptions);
	}

	@Override
	public final MessageObject newInstance(final Channel channel, final CallOptions callOptions) {
		// Returns a copy bound to the given channel and call options; the stub declares no fields
		// of its own to carry over.
		return new CirclesDataServiceStub(channel, callOptions);
	}

	public final ListenableFuture acknowledgeAddCircleLegalNotice(final OptionsMessage optionsMessage) {
		final Channel channel = this.channel;
		MethodDescriptor descriptor = CircleServiceDescriptors.acknowledgeAddCircleLegalNoticeDescriptor;
		// Method descriptor is built once on first use
		if (descriptor == null) {
			// Locking the shared holder class rather than the stub gives one descriptor per method
			// across all stub instances; the second read inside the lock stops a thread that lost
			// the race from building a duplicate.
			synchronized (CircleServiceDescriptors.class) {
				descriptor = CircleServiceDescriptors.acknowledgeAddCircleLegalNoticeDescriptor;
				if (descriptor == null) {
					final MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
					builder.type = MethodType.UNARY;
					builder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService", "AcknowledgeAddCircleLegalNotice");
					builder.setSampledToLocalTracing();
					builder.requestMarshaller = ProtoMarshallers.marshaller(OptionsMessage.DEFAULT_INSTANCE);
					builder.responseMarshaller = ProtoMarshallers.marshaller(EmptyMessageA.DEFAULT_INSTANCE);
					descriptor = builder.build();
					CircleServiceDescriptors.acknowledgeAddCircleLegalNoticeDescriptor = descriptor;
				}
			}
		}
		return ClientCalls.futureUnaryCall(channel.newCall(descriptor, this.callOptions), optionsMessage);
	}

	public final ListenableFuture viewerCircles(final EmptyRequest request) {
		final Channel channel = this.channel;
		MethodDescriptor descriptor = CircleServiceDescriptors.viewerCirclesDescriptor;
		// Method descriptor is built once on first use
		if (descriptor == null) {
			synchronized (CircleServiceDescriptors.class) {
				descriptor = CircleServiceDescriptors.viewerCirclesDescriptor;
				if (descriptor == null) {
					final MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
					builder.type = MethodType.UNARY;
					builder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService", "ViewerCircles");
					builder.setSampledToLocalTracing();
					builder.requestMarshaller = ProtoMarshallers.marshaller(EmptyRequest.DEFAULT_INSTANCE);
					// Marshallers come from the message default instances, so ViewerCircles
					// responses decode as ViewerCirclesResponse and requests encode from
					// EmptyRequest.
					builder.responseMarshaller = ProtoMarshallers.marshaller(ViewerCirclesResponse.defaultInstance);
					descriptor = builder.build();
					CircleServiceDescriptors.viewerCirclesDescriptor = descriptor;
				}
			}
		}
		return ClientCalls.futureUnaryCall(channel.newCall(descriptor, this.callOptions), request);
	}
}
