/*
 * Turns circle groups and settings entries into one list of option records built by
 * SocialUtils.newRecord, and records a chosen entry through AudienceActions for the current
 * account. Each circle group gets an id and a badge number from its type number. Unknown or absent
 * types fall back to an "x."-prefixed circle id and the largest int badge. Settings entries get an
 * "f." prefix. The plus-page flag is read once from the account store at construction, so later
 * changes to that stored value are not seen by an existing instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CircleOptionsProvider implements CircleOptionsSource {
    /**
     * One hour, 3,600,000 ms.
     */
    public static final long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
    private final ProfileData account;
    public final Context context;
    public final Clock experiments;
    public final SystemGroupsStub dataStore;
    public final CirclesDataServiceStub helper;
    public final boolean isPlusPage;
    private final SubscriptionOptionsFragmentPeer resourceProvider;
    public final StreamCache settings;
    public final ListeningExecutor eventLogger;
    /** The lists that the options were last built from. */
    public final CircleOptionsCache options;

    public CircleOptionsProvider(Context context, ProfileData account, StreamCache settings, SubscriptionOptionsFragmentPeer resourceProvider, Clock experiments, AccountStore preferences, CirclesDataServiceStub helper, SystemGroupsStub dataStore, ListeningExecutor eventLogger) {
        this.context = context;
        this.account = account;
        this.settings = settings;
        this.resourceProvider = resourceProvider;
        this.experiments = experiments;
        this.dataStore = dataStore;
        this.helper = helper;
        this.eventLogger = eventLogger;
        // The cache is given the same Clock that is stored as experiments.
        this.options = new CircleOptionsCache(experiments);
        this.isPlusPage = preferences.getAccount(account.accountId).getBoolean2("is_plus_page");
    }

    /**
     * Returns the circle-group records first, in input order, then the settings records in input
     * order; an empty pair of lists gives an empty result. Each group's id, badge and name are
     * worked out separately from its type number, and a forNumber result of 0 is treated as type
     * 1.
     */
    public final List buildOptions(List settingsMessage, List circleGroups) {
        ArrayList options = new ArrayList();
        for (CircleGroup circleGroup : (List<CircleGroup>) circleGroups) {
            int type = 1;
            String id;
            // Bit 1 of bitField marks the type as present; when it is clear the id is always "x."
            // followed by the circle id.
            if ((circleGroup.bitField & 1) != 0) {
                int typeNumber = CircleTypes.forNumber(circleGroup.type);
                if (typeNumber == 0) {
                    typeNumber = 1;
                }
                // Switching on typeNumber - 1 makes case 1 stand for type 2. For example, type 2
                // gives id "0" and type 7 gives "v.all.circles". Types 1 and 6, and any other
                // number, reach the default branch.
                switch (typeNumber - 1) {
                    case 1:
                        id = "0";
                        break;
                    case 2:
                        id = "v.domain";
                        break;
                    case 3:
                        id = "1c";
                        break;
                    case 4:
                        id = "15";
                        break;
                    case 6:
                        id = "v.all.circles";
                        break;
                    default:
                        id = "x.".concat(String.valueOf(circleGroup.circleId));
                        break;
                }
            } else {
                id = "x.".concat(String.valueOf(circleGroup.circleId));
            }
            String name = circleGroup.displayName;
            int badgeId;
            if ((circleGroup.bitField & 1) != 0) {
                int typeNumber = CircleTypes.forNumber(circleGroup.type);
                if (typeNumber != 0) {
                    type = typeNumber;
                }
                // Uses the same type-to-case mapping as the id switch: type 2 gives badge 9 and
                // type 7 gives 11. Every other type, and a clear type bit, gets Integer.MAX_VALUE.
                switch (type - 1) {
                    case 1:
                        badgeId = 9;
                        break;
                    case 2:
                        badgeId = 8;
                        break;
                    case 3:
                        badgeId = 5;
                        break;
                    case 4:
                        badgeId = 10;
                        break;
                    case 6:
                        badgeId = 11;
                        break;
                    default:
                        badgeId = Integer.MAX_VALUE;
                        break;
                }
            } else {
                badgeId = Integer.MAX_VALUE;
            }
            String key = circleGroup.circleId;
            // This lookup does not check bit 1 of bitField: a type number of 2 replaces
            // displayName with a string resource, and any other number keeps displayName.
            int typeNumber = CircleTypes.forNumber(circleGroup.type);

            options.add(SocialUtils.newRecord(id, typeNumber == 0 || typeNumber != 2 ? name : ((Resources) this.resourceProvider.resources).getString(2132019598), key, badgeId, 0, false, false));
        }
        for (SettingsMessage3 entry : (List<SettingsMessage3>) settingsMessage) {
            // Every settings entry passes 1 as the fourth argument along with its own size,
            // enabled and visible values, where circle groups pass their badge, 0, false and
            // false.
            options.add(SocialUtils.newRecord("f." + String.valueOf(entry.name), entry.author, entry.version, 1, entry.size, entry.enabled, entry.visible));
        }
        return options;
    }

    /**
     * Records the entry's prefixed name and its author as a CircleEntry for this account; the
     * options list and the cache are not touched here.
     */
    public final void applyChange(SettingsMessage3 endpoint) {
        AudienceActions.record(this.context, this.account.accountId, new CircleEntry(MediaHelper.addFieldPrefix(endpoint.name), endpoint.author));
    }
}
