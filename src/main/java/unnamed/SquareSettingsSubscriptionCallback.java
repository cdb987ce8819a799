/*
 * Loads the member's stored square settings into both list preferences whenever new data arrives,
 * and logs a severe error when loading fails.
 */
package unnamed;

final class SquareSettingsSubscriptionCallback implements ResultObserver {
    final SquareMemberPrefsPeer peer;

    @Override
    public final void onPending() {}

    SquareSettingsSubscriptionCallback(SquareMemberPrefsPeer fragmentPeer) {
        peer = fragmentPeer;
    }

    @Override
    public final void onNewData(Object object) {
        Optional2 optional = (Optional2) object;
        // Absent data leaves both preferences unchanged.
        if (!optional.isPresent()) {
            return;
        }
        // parse the member's square settings
        SquareMemberState memberState = peer.accountSession.parseMemberState(((CacheableData) optional.get()).bytes);
        // A result of 0 is replaced by 1, the same default configurePreferences shows before any
        // data arrives.
        int roleValue = Utils.volumeSettingOf(memberState.joinedAt);
        if (roleValue == 0) {
            roleValue = 1;
        }
        peer.updateVolumePreference(roleValue);
        // The subscription value gets the same treatment: 0 becomes 1.
        roleValue = Utils.subscriptionSettingOf(memberState.score);
        if (roleValue == 0) {
            roleValue = 1;
        }
        peer.updateSubscriptionPreference(roleValue);
    }

    @Override
    public final void onError(Throwable obj) {
        Utils.logWithCause(SquareMemberPrefsPeer.LOGGER.atSevere(), "Error fetching SquareVolumeSetting.", "com/google/android/apps/plus/squares/leaverestriction/SynchronizedMemberLeavePreferenceFragmentPeer$SquareSettingsSubscriptionCallback", "onError", '\u0140', "SynchronizedMemberLeavePreferenceFragmentPeer.java", obj);
    }
}
