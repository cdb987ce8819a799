/*
 * Receives welcome screen data for a WelcomeScreenFragmentPeer and drives its UI from it.
 * onNewData stores the data on the peer and settles which screen to show. It then points the
 * visual-element root at that page, fills the title, action button and adapter, and resets the
 * stream only while the peer is not yet initialized. Errors, and data that leaves no screen to
 * show, end the activity with result 0 via finishAfterError.
 */
package unnamed;

final class PeerSubscriptionCallbacks implements ResultObserver {
    final WelcomeScreenFragmentPeer peer;
    public PeerSubscriptionCallbacks(WelcomeScreenFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onError(Throwable error) {
        // Logs the cause at severe level, then closes the activity with result 0.
        Utils.logWithCause(WelcomeScreenFragmentPeer.LOGGER.atSevere(), "Error fetching welcome screen data.", "com/google/android/apps/plus/home/onboarding/modal/WelcomeScreenFragmentPeer$WelcomeScreenSubscriptionCallbacks", "onError", '\u00da', "WelcomeScreenFragmentPeer.java", error);
        WelcomeScreenFragmentPeer.finishAfterError(this.peer);
    }

    @Override
    public final void onNewData(Object output) {
        LayoutOptions layoutOptions = (LayoutOptions) output;

        WelcomeScreenFragmentPeer peer = this.peer;
        peer.welcomeData = layoutOptions;
        // Without a requested screen, pick the first one that has content.
        if (peer.screenType == ScreenType.NONE) {
            ProtoContainerRecord start = this.peer.welcomeData.start;
            // A null list is read as the default instance. Example: start with 3 items gives
            // PEOPLE; start empty, end with 2 items and getFlag() true gives TAGS; both empty, or
            // getFlag() false, leaves NONE.
            if ((start == null ? ProtoContainerRecord.DEFAULT_INSTANCE : start).items.size() > 0) {
                this.peer.screenType = ScreenType.PEOPLE;
            } else {
                ProtoContainerRecord end = this.peer.welcomeData.end;
                if ((end == null ? ProtoContainerRecord.DEFAULT_INSTANCE : end).items.size() > 0 && this.peer.clientSession.getFlag()) {
                    this.peer.screenType = ScreenType.TAGS;
                }
            }
        }

        peer = this.peer;
        ScreenType screenType = peer.screenType;
        if (screenType == ScreenType.NONE) {
            WelcomeScreenFragmentPeer.finishAfterError(this.peer);
            return;
        }

        if (screenType == ScreenType.PEOPLE) {
            peer.visualElements.setRootElement(ConstantsGroupL.PEOPLE_PAGE);
        } else {
            peer.visualElements.setRootElement(ConstantsGroupL.TAGS_PAGE);
        }

        if (peer.screenType == ScreenType.PEOPLE) {
            // The PEOPLE page shows a Next button only when end items exist for a following page;
            // otherwise it offers Skip.
            peer.titleView.setText(2132020523);

            ProtoContainerRecord end = peer.welcomeData.end;
            if ((end == null ? ProtoContainerRecord.DEFAULT_INSTANCE : end).items.size() > 0) {
                peer.actionView.setText(2132020526);
                peer.actionView.setOnClickListener(new ClickDispatcher(peer, 16));
                ViewUtils2.bindVisualElement(peer.actionView, new ActionSpec(ConstantsGroupL.NEXT_BUTTON));
            } else {
                peer.showSkipButton();
            }
            WelcomeScreenState adapter = peer.adapter;
            ProtoContainerRecord start = peer.welcomeData.start;
            adapter.setData(start == null ? ProtoContainerRecord.DEFAULT_INSTANCE : start);
        } else {
            peer.titleView.setText(2132020527);
            peer.showSkipButton();

            WelcomeScreenState adapter = peer.adapter;

            ProtoContainerRecord end = peer.welcomeData.end;
            adapter.setData(end == null ? ProtoContainerRecord.DEFAULT_INSTANCE : end);
        }

        // initialized is saved and restored with the fragment's state, so the stream is reset only
        // on the first data delivery, not on later updates or after recreation.
        if (!peer.initialized) {
            peer.controller.resetStream();
        }
        peer.initialized = true;
    }

    @Override
    public final void onPending() {
    }
}
