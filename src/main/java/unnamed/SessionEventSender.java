/*
 * Holds a Token builder seeded with the session id. On each send() it wraps a snapshot of that
 * token, together with the session Ref, in a new Bundle2 for the sink. The token builder lives as
 * long as the sender, so changes made through setPhase persist into later events.
 */
package unnamed;

import java.util.UUID;

public final class SessionEventSender implements EventSender {
    private final ServiceEnvironment context;
    private final MetricEventSink eventSink;
    private final Ref sessionProto;
    private final MessageBuilder sessionBuilder;

    public SessionEventSender(ServiceEnvironment context, UUID sessionId, MetricEventSink eventSink, UUID refId) {
        this.context = context;
        this.eventSink = eventSink;
        // The Ref is created once from the context and ref id, and reused for each bundle.
        sessionProto = LazyInitLock.createRef(context, refId);

        MessageBuilder tokenBuilder = Token.DEFAULT_INSTANCE.newBuilder();
        String idString = sessionId.toString();

        if (!tokenBuilder.message.isMutable()) tokenBuilder.makeMutable();
        Token token = (Token) tokenBuilder.message;
        idString.getClass();
        // The UUID's string form becomes the token title; getClass() rejects null first.
        token.title = idString;

        sessionBuilder = tokenBuilder;
    }

    /**
     * Synchronized with setPhase, so a snapshot never sees a half-applied change.
     */
    private final synchronized Bundle2 buildEvent() {
        MessageBuilder eventBuilder = Bundle2.DEFAULT_INSTANCE.newBuilder();

        Ref ref = sessionProto;
        if (!eventBuilder.message.isMutable()) eventBuilder.makeMutable();
        Bundle2 bundle = (Bundle2) eventBuilder.message;
        ref.getClass();
        bundle.ref = ref;

        MessageBuilder tokenBuilder = sessionBuilder;
        if (!eventBuilder.message.isMutable()) eventBuilder.makeMutable();
        Bundle2 bundle2 = (Bundle2) eventBuilder.message;
        Token token = (Token) tokenBuilder.build();
        token.getClass();
        bundle2.token = token;

        return (Bundle2) eventBuilder.build();
    }

    @Override
    public final void send() {
        // Building happens under the lock; the sink call runs after the lock is released.
        Bundle2 event = buildEvent();
        eventSink.send(context, event);
    }

    public final synchronized void setPhase(int phase) {
        MessageBuilder builder = sessionBuilder;
        if (!builder.message.isMutable()) builder.makeMutable();
        Token token = (Token) builder.message;
        Token defaultToken = Token.DEFAULT_INSTANCE;
        token.count = 6;
    }
}
