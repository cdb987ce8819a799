package unnamed;

import android.app.Activity;

/**
 * Tells the profile screens that a person was blocked or unblocked (BlockUserTask,
 * UnblockUserAction): the data sources of the person's profile header, its block state and its
 * primary action, are told that they changed, so that their subscribers load them again (as
 * GetProfileHeaderDataTask refreshes them). Made by BlockActionReporterProvider for a screen, with
 * the screen's strings.
 */
public final class BlockActionReporterImpl implements BlockActionReporter {
    public final Activity activity;
    private final StreamDataManager streamDataManager;
    public final StringResolver stringResolver;

    public BlockActionReporterImpl(Activity activity, StreamDataManager streamDataManager, StringResolver stringResolver) {
        this.activity = activity;
        this.streamDataManager = streamDataManager;
        this.stringResolver = stringResolver;
    }

    @Override
    public void report(String profileId, BlockAction blockAction) {
        if (profileId == null) {
            return;
        }
        streamDataManager.notifyStreamUpdated(SocialIntentHelper.getProfileBlockKey(profileId));
        streamDataManager.notifyStreamUpdated(SocialIntentHelper.getProfilePrimaryActionKey(profileId));
    }
}
