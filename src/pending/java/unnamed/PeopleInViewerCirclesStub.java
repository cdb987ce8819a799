package unnamed;

public final class PeopleInViewerCirclesStub extends ServiceStubBase {
    public PeopleInViewerCirclesStub(ServiceChannel channel, CallSettings callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final MessageObject newInstance(ServiceChannel channel, CallSettings callOptions) {
        return new PeopleInViewerCirclesStub(channel, callOptions);
    }

    public final CallFuture peopleInViewerCircles(PageRef pageRef) {
        ServiceChannel channel = this.channel;
        RpcMethodSpec methodDescriptor = RequestHelpers.METHOD_DESCRIPTOR;

        // The method descriptor is created lazily once and shared.
        if (methodDescriptor == null) {
            synchronized (RequestHelpers.class) {
                methodDescriptor = RequestHelpers.METHOD_DESCRIPTOR;

                if (methodDescriptor == null) {
                    RpcMethodSpecBuilder builder = RpcMethodSpec.newBuilder();
                    builder.type = CallKind.UNARY;
                    builder.fullName = RpcMethodSpec.fullMethodName("social.frontend.socialgraph.peopledata.v1.SocialGraphPeopleDataService", "PeopleInViewerCircles");
                    builder.enableLocalTracing();
                    builder.requestMarshaller = ProtoMarshallers.marshaller(PageRef.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoMarshallers.marshaller(PageLinkSet.DEFAULT_INSTANCE);
                    methodDescriptor = builder.build();

                    RequestHelpers.METHOD_DESCRIPTOR = methodDescriptor;
                }
            }
        }

        return RpcCalls.futureUnaryCall(channel.newCall(methodDescriptor, callOptions), pageRef);
    }
}
