package unnamed;

import android.content.Context;

/**
 * Loads a person's profile settings (the same profile-circle-membership call that
 * GetAllowedToAddUserTask sends) for the circles membership screen (ContentLoaderCallbacks kind
 * 1); the result is the ProfileSettings, the default ones when the answer holds none, or null when
 * the call fails.
 */
public final class ProfileLoader extends AbstractObserverLoader {
    private final int accountId;
    private final String gaiaId;

    public ProfileLoader(Context context, int accountId, String gaiaId) {
        super(context);
        this.accountId = accountId;
        this.gaiaId = gaiaId;
    }

    @Override
    public final Object loadInBackground() {
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        ClientFactory client = clientBuilder.build();
        String personId = gaiaId.startsWith("g:") ? gaiaId.substring(2) : gaiaId;
        MessageBuilder builder = ErrorResponse.defaultInstance.toBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ErrorResponse request = (ErrorResponse) builder.instance;
        request.presenceBits |= 1;
        request.personId = personId;
        OperationResult operation = new OperationResult(context, client);
        operation.addRequest(ErrorResponse.descriptor, (ErrorResponse) builder.build(), 151261162);
        DefaultsApplier.resetProfileCircleOp(operation);
        if (operation.hasError()) {
            return null;
        }
        ProfileSettings settings = DefaultsApplier.getProfileCircleMembership(operation).pager;
        return settings != null ? settings : ProfileSettings.DEFAULT_INSTANCE;
    }
}
