/*
 * Unblocks a person by sending a request whose payload holds that person's id with its prefix
 * stripped, then on success clears the blocked state in the local store and, if a reporter was
 * supplied, reports the unblock. The request is built and sent in start, and the error accessors
 * read from the operation start creates.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class UnblockUserAction implements Operation {
    private final Context context;
    private final ClientFactory account;
    private final String personId;
    public ProtoMessageWithPayload request;
    private final String sourceId;
    private final String strippedId;
    private final BlockStore blockStore;
    private final BlockActionReporter reporter;
    private ApiOperation operation;

    @Override
    public final void start() {
        final List<String> arrayList = new ArrayList<String>();
        arrayList.add(strippedId);
        final MessageBuilder builder = ProtoMessageWithPayload.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.makeMutable();
        }
        final ProtoMessageWithPayload protoMessageWithPayload = (ProtoMessageWithPayload) builder.instance;
        final ProtoList payload = protoMessageWithPayload.payload;
        // The builder's payload list may be an unmodifiable one, so it is swapped for a mutable
        // copy before the id is added.
        if (!payload.isModifiable()) {
            protoMessageWithPayload.payload = GeneratedMessage.mutableCopy(payload);
        }
        GeneratedMessage.addAll(arrayList, protoMessageWithPayload.payload);
        request = (ProtoMessageWithPayload) builder.build();
        operation = new ApiOperation(
                context, account, ProtoMessageWithPayload.DESCRIPTOR, request);
        operation.execute();
        operation.logError("UnblockUserOp");
        if (!operation.hasError()) {
            // The local store is keyed by the original personId and sourceId, while the reporter
            // receives the stripped id.
            blockStore.setBlockedState(personId, sourceId, false);
            if (reporter != null) {
                reporter.report(strippedId, BlockAction.UNBLOCK);
            }
        }
    }

    @Override
    public final int getErrorCode() {
        // Valid only after start; before it operation is null and this throws
        // NullPointerException.
        return operation.getErrorCode();
    }

    @Override
    public final Exception getException() {
        return operation.getException();
    }

    @Override
    public final boolean hasError() {
        return operation.hasError();
    }

    @Override
    public final String getTag() {
        throw new NullPointerException();
    }

    @Override
    public final void cancel() {
        throw new NullPointerException();
    }

    @Override
    public final boolean isCancelled() {
        throw new NullPointerException();
    }

    public UnblockUserAction(
            final Context context, final ClientFactory account, final String personId,
            final String sourceId, final BlockStore blockStore, final BlockActionReporter reporter) {
        this.context = context;
        this.account = account;
        this.personId = personId;
        this.sourceId = sourceId;
        this.blockStore = blockStore;
        this.reporter = reporter;
        final String stripGaiaPrefix = AppUtils.stripGaiaPrefix(personId);
        // Throws NullPointerException here if stripGaiaPrefix returns null, so strippedId is never
        // null.
        stripGaiaPrefix.getClass();
        strippedId = stripGaiaPrefix;
    }
}
