/*
 * Observes the vanity conversion subscribed in the fragment's onCreate and drives the transitional
 * screen. While pending it shows a progress dialog; on a result or an error it dismisses the
 * dialog, sends an ActionOptionsEvent from the fragment's view and finishes the activity. Errors
 * use the path link "0" and are logged as severe.
 */
package unnamed;

class ProfileVanityCallback implements ResultObserver {
    final ProfileVanityTransitionalPeer peer;

    @Override
    public final void onError(Throwable error) {
        this.peer.dismissProgressDialog();
        Events.send(ActionOptionsEvent.create(SocialUtils.buildPathLink("0")), this.peer.fragment.getView());
        Utils.logWithCause(ProfileVanityTransitionalPeer.logger.atSevere(), "Error fetching profile id.", "com/google/android/apps/plus/profile/stream/ProfileVanityTransitionalFragmentPeer$2", "onError", 'j', "ProfileVanityTransitionalFragmentPeer.java", error);
        this.peer.activity.finish();
    }

    @Override
    public final void onNewData(Object result) {
        // The converter emits a String, which becomes the target of the path link.
        String res = (String) result;
        this.peer.dismissProgressDialog();
        Events.send(ActionOptionsEvent.create(SocialUtils.buildPathLink(res)), this.peer.fragment.getView());
        this.peer.activity.finish();
    }

    @Override
    public final void onPending() {
        ProfileVanityTransitionalPeer this_ = this.peer;
        // Repeated pending calls find the existing dialog by its tag and do nothing, so only one
        // is shown.
        if (((ProgressDialogFragment) this_.fragment.getChildFragmentManager().findFragmentByTag("progress_dialog")) == null) {
            MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String string = this_.fragment.getString(2132018504);
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.instance;
            string.getClass();
            // Bit 2 marks message; bit 8 below marks useAnimatedLayout.
            progressDialogArgs.flags |= 2;
            progressDialogArgs.message = string;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            ProgressDialogArgs cancelableArgs = (ProgressDialogArgs) builder.instance;
            cancelableArgs.flags |= 8;
            cancelableArgs.useAnimatedLayout = true;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);
            ProgressDialogFragment dialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
            // The trace scope is closed whether show succeeds or throws; a close failure is added
            // as suppressed to the original exception.
            TraceScope scope = FragmentTracer.beginThreadScope();
            try {
                dialog.show(this_.childFragmentManager, "progress_dialog");
            } catch (Throwable e) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(e, suppressed);
                }
                throw e;
            }
            scope.close();
        }
    }

    public ProfileVanityCallback(ProfileVanityTransitionalPeer profileVanityTransitionalPeer) {
        this.peer = profileVanityTransitionalPeer;
    }
}
