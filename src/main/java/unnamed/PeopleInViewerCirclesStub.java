/*
 * A client stub for the PeopleInViewerCircles unary call: it sends a PageRef over its channel with
 * its call options and returns a future for the PageLinkSet reply. The method descriptor for the
 * call is built on first use and kept in the shared static RequestHelpers.METHOD_DESCRIPTOR, so
 * every later call, from any stub instance, reuses whatever descriptor that field holds.
 */
package unnamed;

public final class PeopleInViewerCirclesStub extends MessageObject {
    public PeopleInViewerCirclesStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final MessageObject newInstance(Channel channel, CallOptions callOptions) {
        return new PeopleInViewerCirclesStub(channel, callOptions);
    }

    public final ListenableFuture peopleInViewerCircles(PageRef pageRef) {
        Channel channel = this.channel;
        MethodDescriptor methodDescriptor = RequestHelpers.METHOD_DESCRIPTOR;

        // The method descriptor is created lazily once and shared.
        if (methodDescriptor == null) {
            synchronized (RequestHelpers.class) {
                // The field is read again under the class lock, so two threads that race past the
                // first check build the descriptor only once.
                methodDescriptor = RequestHelpers.METHOD_DESCRIPTOR;

                if (methodDescriptor == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.peopledata.v1.SocialGraphPeopleDataService", "PeopleInViewerCircles");
                    builder.setSampledToLocalTracing();
                    // Both marshallers are made from default instances, which fixes PageRef as the
                    // request type and PageLinkSet as the response type.
                    builder.requestMarshaller = ProtoMarshallers.marshaller(PageRef.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoMarshallers.marshaller(PageLinkSet.DEFAULT_INSTANCE);
                    methodDescriptor = builder.build();

                    RequestHelpers.METHOD_DESCRIPTOR = methodDescriptor;
                }
            }
        }

        // newCall pairs the descriptor with this stub's call options, and futureUnaryCall sends
        // pageRef as the single request; the returned future carries the reply.
        return ClientCalls.futureUnaryCall(channel.newCall(methodDescriptor, callOptions), pageRef);
    }
}
