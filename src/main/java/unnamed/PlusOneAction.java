/*
 * Adds or removes a plus-one on one piece of content, updating local state first and rolling it
 * back if the server call fails. start, which may run only once, records the optimistic state,
 * sends a LocaleFlagRecord naming the content with enabled set to the opposite of add, and on
 * success stores the key from the AttributeHolder reply in the content's database record. The
 * error accessors refuse to run before start has created the operation.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public final class PlusOneAction implements Operation {
    private final Context context;
    private final ClientFactory account;
    private final int accountId;
    private final String contentId;
    private final boolean add;
    private ApiOperation operation;
    private final boolean showTooltip;

    @Override
    public final int getErrorCode() {
        Preconditions.checkState(operation != null, "getErrorCode was called before start.");
        return operation.getErrorCode();
    }

    @Override
    public final Exception getException() {
        Preconditions.checkState(operation != null, "getException was called before start.");
        return operation.getException();
    }

    @Override
    public final void start() {
        // A second call fails this check because operation is assigned during the first.
        Preconditions.checkState(operation == null, "Start is called twice.");

        if (showTooltip) {
            TooltipSettings.setTooltipAcknowledged(context, accountId, true);
        }
        ScopeConstants.saveState(context, accountId, contentId, add);
        if (add) {
            ComponentRegistry.get(context, FetchStore.class).setFlag(accountId, true);
        }
        final MessageBuilder builder = LocaleFlagRecord.DEFAULT_INSTANCE.createBuilder();
        final String valueOf = String.valueOf(contentId);
        if (!builder.instance.isMutable()) {
            builder.makeMutable();
        }
        // For contentId abc the code is update/abc; a null contentId becomes update/null through
        // String.valueOf, and an empty one gives update/.
        final String obj = (valueOf.length() != 0) ?
                "update/".concat(valueOf) :
                new String("update/");
        final LocaleFlagRecord rowProto = (LocaleFlagRecord) builder.instance;
        rowProto.flags |= 1;
        rowProto.code = obj;
        // enabled carries the inverse of add, so an add sends false and a removal sends true;
        // flags bits 1 and 2 mark code and enabled as set.
        final boolean value = !add;
        if (!builder.instance.isMutable()) {
            builder.makeMutable();
        }
        final LocaleFlagRecord rowProto2 = (LocaleFlagRecord) builder.instance;
        rowProto2.flags |= 2;
        rowProto2.enabled = value;
        final LocaleFlagRecord rowProto3 = (LocaleFlagRecord) builder.build();
        operation = new ApiOperation(
                context, account, LocaleFlagRecord.descriptor, rowProto3);
        operation.execute();
        operation.logError("PostOptimisticPlusOneOp");
        // hasError passes its precondition here because operation was just assigned.
        if (hasError()) {
            // Roll back the optimistic local state.
            if (showTooltip) {
                TooltipSettings.setTooltipAcknowledged(context, accountId, false);
            }
            // Restores the state saved before the call by writing the opposite of add.
            ScopeConstants.saveState(context, accountId, contentId, !add);
            return;
        }
        final AttributeHolder attributeHolder = (AttributeHolder) operation
                .getResponse(AttributeHolder.descriptor);
        // Throws NullPointerException if getResponse returned null.
        attributeHolder.getClass();
        final Context context2 = context;
        final int accountId2 = accountId;
        final String contentId2 = contentId;
        final String key = attributeHolder.key;
        SQLiteDatabase database = DatabaseProvider.getDatabase(context2, accountId2);
        ScopeRecord record = ScopeConstants.findRecord(database, contentId2);
        // The record is rewritten and listeners notified only when it exists and its value differs
        // from the returned key; TextUtils.equals treats two nulls as equal, so a null key over a
        // null value changes nothing.
        if (record != null && !TextUtils.equals(record.value, key)) {
            record.value = key;
            ScopeConstants.updateRecord(context2, database, contentId2, record, false);
            ScopeConstants.notifyChanged(context2, accountId2, contentId2, record);
        }
    }

    @Override
    public final boolean hasError() {
        Preconditions.checkState(operation != null, "hasError was called before start.");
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

    public PlusOneAction(
            final Context context, final ClientFactory account, final int accountId,
            final String contentId, final boolean add, final boolean showTooltip) {
        this.context = context;
        this.account = account;
        this.accountId = accountId;
        this.contentId = contentId;
        this.add = add;
        this.showTooltip = showTooltip;
    }
}
