/*
 * Loads a square's stored notification settings as a Cursor, refreshing them from the server first
 * when needed. loadCursor asks FlairsSettingsSource to request settings that are missing. When
 * forced, or when the stored copy is stale, it sends one request keyed 93421532, decodes the reply
 * into level and code values and saves them. It then queries the stored row and registers this
 * loader's observer on the cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

public final class SquareSettingsLoader extends BaseCursorLoader {
    private final int accountId;
    private final boolean forceRefresh;
    /**
     * Registered on every non-null cursor this loader returns.
     */
    private final ChangeObserver observer = new ChangeObserver(this);
    private final String[] projection;
    /**
     * May be null; the request then carries no token.
     */
    private final String squareId;


    public SquareSettingsLoader(Context context, int accountId, String squareId, String[] projection, boolean forceRefresh) {
        super(context);
        this.accountId = accountId;
        this.projection = projection;
        this.squareId = squareId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Cursor loadCursor() {
        Context context = this.context;
        FlairsSettingsSource settingsSource = ComponentRegistry.get(context, FlairsSettingsSource.class);
        if (!settingsSource.hasSettings(accountId, squareId)) {
            // The request does not stop the load; the refresh check below still runs against
            // whatever the source reports.
            settingsSource.requestSettings(context, accountId, squareId);
        }

        long lastRefreshTime = settingsSource.getLastRefreshTime(accountId, squareId);
        // Fetch from the server when forced or when the stored settings are older than 20 minutes.
        if (forceRefresh || System.currentTimeMillis() - lastRefreshTime > 1200000L) {
            ClientBuilder clientFactoryBuilder = ClientFactory.newBuilder();
            clientFactoryBuilder.setAccount(context, accountId);
            ClientFactory clientFactory = clientFactoryBuilder.build();
            String squareId = this.squareId;
            OperationResult opResult = new OperationResult(context, clientFactory);
            MessageBuilder requestBuilder = SquareBlockPolicy.DEFAULT_INSTANCE.newBuilder();
            if (squareId != null) {
                if (!requestBuilder.message.isMutable()) {
                    requestBuilder.makeMutable();
                }
                SquareBlockPolicy requestMessage = (SquareBlockPolicy) requestBuilder.message;
                requestMessage.limit |= 1;
                requestMessage.token = squareId;
            }
            // The number 93421532 keys the request and is used again to find the matching response
            // below.
            opResult.addRequest(SquareBlockPolicy.DESCRIPTOR, (SquareBlockPolicy) requestBuilder.build(), 93421532);
            opResult.execute();
            opResult.logError("GetSquareSettingsOp");
            // When this check is true no cursor is returned and nothing is saved.
            if (MembershipRoleUtils.isDone(opResult)) {
                return null;
            }
            Preconditions.checkState(!MembershipRoleUtils.isDone(opResult), "Response contains error.");

            SquareMemberState squareMemberState = ((SquareMemberState) opResult.getResponse(opResult.getResponseIndex(93421532), SquareMemberState.DESCRIPTOR));
            VolumeLevel volumeLevel = null;
            int soundEnabled = 0;
            // Role bit 16 gates the sound value, a 0 result becomes 1, and a 3 becomes 2 below;
            // with the bit clear the value stays 0.
            if ((squareMemberState.role & 16) != 0) {
                soundEnabled = Utils.toSoundCode(squareMemberState.score);
                if (soundEnabled == 0) {
                    soundEnabled = 1;
                }
            }
            if (soundEnabled == 3) {
                soundEnabled = 2;
            }

            int i = this.accountId;
            String squareId2 = this.squareId;
            // Role bit 4 gates the muted value; with the bit clear null is saved.
            Boolean vibrationEnabled = (squareMemberState.role & 4) != 0 ? Boolean.valueOf(squareMemberState.muted) : null;

            // A 0 index is treated as 1; the switch then maps 2 to NONE, 3 to LESS, 4 to NORMAL
            // and 5 to MORE, while 1 leaves the level null.
            int j = Utils.toVolumeIndex(squareMemberState.joinedAt);
            if (j == 0) {
                j = 1;
            }
            switch ((j - 1)) {
                case 1:
                    volumeLevel = VolumeLevel.NONE;
                    break;
                case 2:
                    volumeLevel = VolumeLevel.LESS;
                    break;
                case 3:
                    volumeLevel = VolumeLevel.NORMAL;
                    break;
                case 4:
                    volumeLevel = VolumeLevel.MORE;
                    break;
            }
            j = 0;
            // Role bit 8 gates the vibration code, with 0 mapped to 1; with the bit clear 0 is
            // saved.
            if ((squareMemberState.role & 8) != 0) {
                j = Utils.toVibrationCode(squareMemberState.count);
                if (j == 0) {
                    j = 1;
                }
            }
            settingsSource.saveSettings(i, squareId2, vibrationEnabled, volumeLevel, j, soundEnabled);
        }
        // The cursor is read from local storage whether or not a refresh ran; a null cursor is
        // returned without an observer.
        Cursor cursor = settingsSource.query(this.accountId, this.squareId, this.projection);
        if (cursor != null) {
            cursor.registerContentObserver(observer);
        }
        return cursor;
    }
}
