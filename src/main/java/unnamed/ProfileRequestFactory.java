/*
 * Builds one protobuf request and sends it as a unary gRPC call over the channel and call options
 * of the ScopedFactory given to apply, then returns that call's future. Variant 0 builds a
 * ConnectionSettings request for the quick action buttons method, which replies with
 * SessionConfig. Every other variant builds a PersonCardsRequest for the person cards method,
 * which replies with RootSettings. Both requests take their source from
 * PeopleSheetDataSource.withRequestSource(number) and their identifier from createIdentifier(key,
 * amount). Method descriptors are built lazily and cached in static fields of CustardServiceGrpc
 * that every instance shares.
 */
package unnamed;

/**
 * Async step with three forms chosen by variant: 0 requests quick action buttons, 1 writes updated
 * card state, anything else requests person cards. Variant 1, whose owner constructs none here,
 * stands in CardStateWriteFunction.
 */
public final class ProfileRequestFactory implements AsyncFunction {
    /**
     * Picks the request form: 0 takes the quick action path and anything else takes the person
     * cards path.
     */
    private final int variant;
    /**
     * Set only from the constructor's PeopleSheetDataSource, which apply casts back.
     */
    public final Object owner;
    /**
     * Passed to withRequestSource to build the request's source message.
     */
    public final int number;
    /**
     * Paired with key in createIdentifier to build the request's identifier.
     */
    public final int amount;
    public final String key;

    public ProfileRequestFactory(PeopleSheetDataSource peopleSheetDataSource, int number, String key, int amount, int variant) {
        this.variant = variant;
        this.owner = peopleSheetDataSource;
        this.number = number;
        this.key = key;
        this.amount = amount;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.variant) {
            case 0: {
                ScopedFactory scopedFactory = (ScopedFactory) input;
                PeopleSheetDataSource peopleSheetDataSource = (PeopleSheetDataSource) this.owner;
                // The request is sent when extended data is not gated, or is gated but allowed;
                // gated and not allowed skips the network and returns the default SessionConfig,
                // the same type a real call yields.
                if (!PeopleSheetFlags.extendedDataGated(peopleSheetDataSource.context) || PeopleSheetFlags.extendedDataAllowed(peopleSheetDataSource.context)) {
                    // Each nested message gets its own builder, and its q() result is stored into
                    // the request; the I() and u() pair runs on a builder before every write to
                    // its b, and any new write needs the same pair.
                    MessageBuilder requestBuilder = ConnectionSettings.DEFAULT_INSTANCE.t();
                    MessageBuilder toggleBuilder = ToggleMessage.DEFAULT_INSTANCE.t();
                    if (!toggleBuilder.b.I()) {
                        toggleBuilder.u();
                    }
                    ToggleMessage toggleMessage = (ToggleMessage) toggleBuilder.b;
                    // Bit 1 of size is set in the same step as enabled, and the two writes belong
                    // together.
                    toggleMessage.size |= 1;
                    toggleMessage.enabled = true;
                    if (!requestBuilder.b.I()) {
                        requestBuilder.u();
                    }
                    ConnectionSettings connectionSettings = (ConnectionSettings) requestBuilder.b;
                    ToggleMessage builtToggle = (ToggleMessage) toggleBuilder.q();
                    // Calling getClass() throws NullPointerException if the built message is null,
                    // so a null is never stored in the request.
                    builtToggle.getClass();
                    connectionSettings.retry = builtToggle;
                    // Each stored field sets its own bit in mode: 4 here, then 64, 1 and 2, which
                    // together make 71.
                    connectionSettings.mode |= 4;
                    MessageBuilder sizeBuilder = SizeOptions.DEFAULT_INSTANCE.t();
                    if (!sizeBuilder.b.I()) {
                        sizeBuilder.u();
                    }
                    SizeOptions sizeOptions = (SizeOptions) sizeBuilder.b;
                    sizeOptions.width |= 1;
                    sizeOptions.fixed = true;
                    if (!requestBuilder.b.I()) {
                        requestBuilder.u();
                    }
                    ConnectionSettings connectionSettings2 = (ConnectionSettings) requestBuilder.b;
                    SizeOptions builtSizeOptions = (SizeOptions) sizeBuilder.q();
                    builtSizeOptions.getClass();
                    connectionSettings2.timeout = builtSizeOptions;
                    connectionSettings2.mode |= 64;
                    // Source and identifier come from the data source, so both request forms carry
                    // the same number, key and amount.
                    BoundsHolderMessage withRequestSource = peopleSheetDataSource.withRequestSource(this.number);
                    if (!requestBuilder.b.I()) {
                        requestBuilder.u();
                    }
                    ConnectionSettings connectionSettings3 = (ConnectionSettings) requestBuilder.b;
                    withRequestSource.getClass();
                    connectionSettings3.endpoint = withRequestSource;
                    connectionSettings3.mode |= 1;
                    ValueHolder createIdentifier = PeopleSheetDataSource.createIdentifier(this.key, this.amount);
                    if (!requestBuilder.b.I()) {
                        requestBuilder.u();
                    }
                    ConnectionSettings connectionSettings4 = (ConnectionSettings) requestBuilder.b;
                    createIdentifier.getClass();
                    connectionSettings4.auth = createIdentifier;
                    connectionSettings4.mode |= 2;
                    // The finished request, built only after all four nested fields are stored, is
                    // what the call below sends.
                    ConnectionSettings request = (ConnectionSettings) requestBuilder.q();
                    Channel channel = scopedFactory.channel;
                    // The method descriptor is created once and cached.
                    MethodDescriptor descriptor = CustardServiceGrpc.getProfileQuickActionButtonsMethod;
                    if (descriptor == null) {
                        // The field is read again under the class lock, so two threads that both
                        // saw null build the descriptor only once; later calls skip the lock.
                        synchronized (CustardServiceGrpc.class) {
                            descriptor = CustardServiceGrpc.getProfileQuickActionButtonsMethod;
                            if (descriptor == null) {
                                MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
                                descriptorBuilder.type = MethodType.UNARY;
                                // generateFullMethodName joins the service and method names with a
                                // slash, giving the path that gRPC routes on.
                                descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.contactsui.v1.CustardService", "GetProfileQuickActionButtons");
                                descriptorBuilder.setSampledToLocalTracing();
                                // The marshallers fix the wire types, ConnectionSettings out and
                                // SessionConfig back, which is why the gated fallback returns
                                // SessionConfig.DEFAULT_INSTANCE.
                                descriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(ConnectionSettings.DEFAULT_INSTANCE);
                                descriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(SessionConfig.DEFAULT_INSTANCE);
                                descriptor = descriptorBuilder.build();
                                CustardServiceGrpc.getProfileQuickActionButtonsMethod = descriptor;
                            }
                        }
                    }
                    // newCall uses the factory's call options, so any deadline or credentials set
                    // there apply; futureUnaryCall completes with the single response or fails
                    // with the call's status.
                    return ClientCalls.futureUnaryCall(channel.newCall(descriptor, scopedFactory.callOptions), request);
                }
                return FutureUtils2.immediateFuture(SessionConfig.DEFAULT_INSTANCE);
            }
            // No flag gate here: this path always builds the request and calls the service.
            default: {
                ScopedFactory scopedFactory = (ScopedFactory) input;
                PeopleSheetDataSource peopleSheetDataSource = (PeopleSheetDataSource) this.owner;
                MessageBuilder requestBuilder = PersonCardsRequest.DEFAULT_INSTANCE.t();
                MessageBuilder levelBuilder = ActiveLevelMessage.DEFAULT_INSTANCE.t();
                if (!levelBuilder.b.I()) {
                    levelBuilder.u();
                }
                ActiveLevelMessage activeLevelMessage = (ActiveLevelMessage) levelBuilder.b;
                // Bit 1 of level is set in the same step as active = true.
                activeLevelMessage.level |= 1;
                activeLevelMessage.active = true;
                if (!requestBuilder.b.I()) {
                    requestBuilder.u();
                }
                PersonCardsRequest personCardsRequest = (PersonCardsRequest) requestBuilder.b;
                ActiveLevelMessage builtLevel = (ActiveLevelMessage) levelBuilder.q();
                builtLevel.getClass();
                personCardsRequest.activeLevel = builtLevel;
                // Presence bits of PersonCardsRequest: 8 here, then 0x10, 1 and 2, which together
                // make 0x1B (27).
                personCardsRequest.bitField |= 8;
                MessageBuilder scrollBuilder = ScrollOptions.DEFAULT_INSTANCE.t();
                if (!scrollBuilder.b.I()) {
                    scrollBuilder.u();
                }
                ScrollOptions scrollOptions = (ScrollOptions) scrollBuilder.b;
                // scrollBuilder receives two writes, bit 1 with smooth and bit 4 with reverse,
                // which together set 5 in speed.
                scrollOptions.speed |= 1;
                scrollOptions.smooth = true;
                if (!scrollBuilder.b.I()) {
                    scrollBuilder.u();
                }
                ScrollOptions scrollOptions2 = (ScrollOptions) scrollBuilder.b;
                scrollOptions2.speed |= 4;
                scrollOptions2.reverse = true;
                if (!requestBuilder.b.I()) {
                    requestBuilder.u();
                }
                PersonCardsRequest personCardsRequest2 = (PersonCardsRequest) requestBuilder.b;
                ScrollOptions builtScrollOptions = (ScrollOptions) scrollBuilder.q();
                builtScrollOptions.getClass();
                personCardsRequest2.scrollOptions = builtScrollOptions;
                personCardsRequest2.bitField |= 0x10;
                BoundsHolderMessage withRequestSource = peopleSheetDataSource.withRequestSource(this.number);
                if (!requestBuilder.b.I()) {
                    requestBuilder.u();
                }
                PersonCardsRequest personCardsRequest3 = (PersonCardsRequest) requestBuilder.b;
                withRequestSource.getClass();
                personCardsRequest3.source = withRequestSource;
                personCardsRequest3.bitField |= 1;
                ValueHolder createIdentifier = PeopleSheetDataSource.createIdentifier(this.key, this.amount);
                if (!requestBuilder.b.I()) {
                    requestBuilder.u();
                }
                PersonCardsRequest personCardsRequest4 = (PersonCardsRequest) requestBuilder.b;
                createIdentifier.getClass();
                personCardsRequest4.identifier = createIdentifier;
                personCardsRequest4.bitField |= 2;
                PersonCardsRequest request = (PersonCardsRequest) requestBuilder.q();
                Channel channel = scopedFactory.channel;
                // The method descriptor is created once and cached.
                MethodDescriptor descriptor = CustardServiceGrpc.getProfilePersonCardsMethod;
                if (descriptor == null) {
                    // Same locked re-read as for the quick action descriptor, but on its own
                    // static field.
                    synchronized (CustardServiceGrpc.class) {
                        descriptor = CustardServiceGrpc.getProfilePersonCardsMethod;
                        if (descriptor == null) {
                            MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
                            descriptorBuilder.type = MethodType.UNARY;
                            descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.contactsui.v1.CustardService", "GetProfilePersonCards");
                            descriptorBuilder.setSampledToLocalTracing();
                            // Request marshaller PersonCardsRequest and response marshaller
                            // RootSettings, so this future yields RootSettings.
                            descriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(PersonCardsRequest.DEFAULT_INSTANCE);
                            descriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(RootSettings.DEFAULT_INSTANCE);
                            descriptor = descriptorBuilder.build();
                            CustardServiceGrpc.getProfilePersonCardsMethod = descriptor;
                        }
                    }
                }
                // There is no fallback on this path, so a failed call reaches the caller only
                // through the returned future.
                return ClientCalls.futureUnaryCall(channel.newCall(descriptor, scopedFactory.callOptions), request);
            }
        }
    }
}
