/*
 * Receives cached gender-state bytes for the profile owner, parses them into a CountPair with the
 * peer's extension registry, and stores the enum value of its second field as the details
 * presenter's mode.
 */
package unnamed;

final class GenderStateSubscriber implements ResultObserver {
    final ProfileStreamPeer peer;

    @Override
    public final void onError(Throwable th) {
        Utils.logWithCause(ProfileStreamPeer.logger.atSevere(), "Gender State onError", "com/google/android/apps/plus/profile/stream/ProfileStreamFragmentPeer$GenderStateDataSubscriptionCallbacks", "onError", '\u01ea', "ProfileStreamFragmentPeer.java", th);
    }

    @Override
    public final void onNewData(Object obj) {
        Optional2 optional = (Optional2) obj;

        if (optional.isPresent()) {
            StringResolver registry = this.peer.extensionRegistry;
            byte[] bytes = ((CacheableData) optional.get()).bytes;
            CountPair genderState;
            try {
                // Parsing merges the bytes into a fresh builder taken from the default instance; a
                // ProtoParseException is rethrown unchecked, so it propagates out of onNewData.
                genderState = (CountPair)
                        CountPair.DEFAULT_INSTANCE.toBuilder().mergeFrom(bytes,
                                (ExtensionRegistry) registry.value).build();
            } catch (ProtoParseException e) {
                throw new RuntimeException(e);
            }
            if (genderState != null) {
                ProfileMuteMenuMixin blockProfileMenuProvider = this.peer.detailsPresenter;
                // For example, a second field that maps to 2 sets mode 2, while one that maps to 0
                // ends up as mode 1.
                int value = Utils.toEnumValue(genderState.second);
                // An unset value falls back to the first state.
                if (value == 0) {
                    value = 1;
                }
                blockProfileMenuProvider.mode = value;
            }
        }
    }

    public GenderStateSubscriber(ProfileStreamPeer profileStreamPeer) {
        this.peer = profileStreamPeer;
    }

    @Override
    public final void onPending() {
    }
}
