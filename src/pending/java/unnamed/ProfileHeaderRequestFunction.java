/*
 * Given an optional account, reads the account's profile header extension and writes two entries
 * for the owner: display options built from it under the profile block key, and a primary action
 * under the primary action key. An empty account writes nothing. The returned future completes
 * once both writes succeed, and forceRefresh swaps the stored primary action for one built fresh
 * from the context.
 */
package unnamed;

import android.content.Context;

/**
 * Stores a profile's header block and primary action for an account (moved from
 * SquareRequestFunction's default case, with its ProfileRequestHelper constructor, which nothing
 * calls).
 */
public final class ProfileHeaderRequestFunction implements AsyncFunction {
    private final int mode;
    public final Object payload;
    public final boolean forceRefresh;
    public final String ownerId;

    public ProfileHeaderRequestFunction(ProfileRequestHelper profileRequestHelper, boolean forceRefresh, String ownerId, int mode) {
        this.mode = mode;
        this.payload = profileRequestHelper;
        this.forceRefresh = forceRefresh;
        this.ownerId = ownerId;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        switch (this.mode) {
            // Every mode value runs this same branch.
            default:
                {
                    Object payload = this.payload;
                    boolean forceRefresh = this.forceRefresh;
                    String ownerId = this.ownerId;
                    Optional2 account = (Optional2) object;
                    ListenableFuture result;
                    // With no account there is nothing to store, so the future completes with true
                    // at once.
                    if (!account.isPresent()) {
                        result = FutureUtils2.immediateFuture(true);
                    } else {
                        ProfileRequestHelper profileRequestHelper = (ProfileRequestHelper) payload;
                        ExtendableMessage accountData = profileRequestHelper.accounts.get(((AccountKey) account.get()).accountId);
                        Descriptor extension = ProfileHeaderData.extension;
                        // The extension is checked against the message before its field is read;
                        // when the field is absent, the descriptor's default value stands in for
                        // it, so value is never null below.
                        accountData.verifyExtension(extension);
                        Object value = accountData.extensions.getField((ContextKey) extension.fieldDescriptor);
                        if (value == null) {
                            value = extension.defaultValue;
                        } else {
                            extension.fromFieldSetType(value);
                        }
                        ProfileHeaderData profileHeaderData = (ProfileHeaderData) value;
                        Context context = profileRequestHelper.context;
                        PrimaryAction primaryAction = profileHeaderData.primaryAction;
                        // A missing primary action is replaced by the default instance before the
                        // display options are built, with forceRefresh passed through as one of
                        // the flags.
                        GeneratedMessage profileHeaderDisplayOptions = ProfileHeaderPeer.buildDisplayOptions(context, false, forceRefresh, primaryAction == null ? PrimaryAction.defaultInstance : primaryAction);
                        ListenableFuture blockFuture = profileRequestHelper.dataStore.write(SocialIntentHelper.getProfileBlockKey(ownerId), profileHeaderDisplayOptions.toByteString());
                        GeneratedMessage actionData;
                        if (forceRefresh) {
                            // When forceRefresh is set, the stored action is rebuilt from the
                            // context, and actionCase 6 marks which field of the action holds it.
                            MessageBuilder builder = PrimaryAction.defaultInstance.newBuilder();
                            DisplayOptions2 displayOptions2 = ProfileHeaderPeer.createPrimaryAction(profileRequestHelper.context);
                            // The builder copies its instance before the fields are set whenever
                            // that instance is not mutable.
                            if (!builder.instance.isMutable()) {
                                builder.copyOnWrite();
                            }
                            PrimaryAction action = (PrimaryAction) builder.instance;
                            displayOptions2.getClass();
                            action.action = displayOptions2;
                            action.actionCase = 6;
                            actionData = (PrimaryAction) builder.build();
                        } else {
                            // Without forceRefresh, the header's own action is stored, or the
                            // default instance when it has none.
                            actionData = profileHeaderData.primaryAction;
                            if (actionData == null) {
                                actionData = PrimaryAction.defaultInstance;
                            }
                        }
                        ListenableFuture actionFuture = profileRequestHelper.dataStore.write(SocialIntentHelper.getProfilePrimaryActionKey(ownerId), actionData.toByteString());
                        // Both writes have already started; the result waits until both succeed,
                        // then combines them through PairedFuturesCallable with kind 6.
                        result = FutureUtils2.whenAllSucceed(blockFuture, actionFuture).call(new PairedFuturesCallable(blockFuture, actionFuture, 6), DirectExecutor.INSTANCE);
                    }
                    return result;
                }
        }
    }
}
