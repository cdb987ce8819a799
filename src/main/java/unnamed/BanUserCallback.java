/*
 * Reacts to each stage of a ban request started by ReportPostPresenter.banUser. onPending shows a
 * progress dialog, and onSuccess and onFailure dismiss it and then show a message bar. It uses the
 * presenter's root view, resources, fragment manager and scheduler, and keeps the last bar it
 * showed so the next attempt can hide it. On failure the bar offers a retry action that calls
 * banUser again with the same post, which starts the cycle over.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class BanUserCallback implements MixinFutureCallback {
    /**
     * Owning presenter: read for its views and services, and called again through banUser when the
     * user retries.
     */
    final ReportPostPresenter presenter;
    /**
     * Last bar shown by onSuccess or onFailure; null until then, and set back to null by onPending
     * after dismissing it.
     */
    private MessageBar snackbar;

    @Override
    public final void onFailure(Object request, Throwable throwable) {
        // The request object is the ReportedPost the presenter registered with the callback
        // registry, so it can be handed to the retry listener unchanged.
        ReportedPost post = (ReportedPost) request;
        Utils.logWithCause(ReportPostPresenter.LOGGER.atSevere(), "Error banning user", "com/google/android/apps/plus/squares/moderation/events/ReportPostAndBanUserEventListener$ReportAndBanUserCallback", "onFailure", '\u00cf', "ReportPostAndBanUserEventListener.java", throwable);
        // The progress dialog is dismissed first, so no dialog stays open once the error bar
        // appears.
        this.presenter.dismissProgressDialog();
        ReportPostPresenter reportPostPresenter = this.presenter;
        this.snackbar = MessageBar.make(reportPostPresenter.rootView, reportPostPresenter.resources.getString(2132020073), 0);
        // The retry click is wrapped by the scheduler and calls banUser with the same post, which
        // fires onPending again and hides this bar.
        this.snackbar.setAction(2132019682, reportPostPresenter.scheduler.wrapClickListener(new RetryBanClickListener(this, post), "Retry banning user"));
        this.snackbar.show();
    }

    @Override
    public final void onPending(Object request) {
        ReportedPost post = (ReportedPost) request;
        TransientBar transientBar = this.snackbar;
        // A bar left from an earlier attempt, such as the failure bar with its retry action, is
        // hidden and forgotten when a new attempt starts.
        if (transientBar != null && transientBar.isShown()) {
            this.snackbar.dismiss();
            this.snackbar = null;
        }
        ReportPostPresenter reportPostPresenter = this.presenter;
        // Looking up the tag first means a second progress dialog is never added while one with
        // this tag already exists.
        if (((ProgressDialogFragment) reportPostPresenter.fragmentManager.findFragmentByTag("progress_dialog")) == null) {
            MessageBuilder newBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String string = reportPostPresenter.resources.getString(2132020075);
            // Each field write is preceded by this check because the builder's instance may not be
            // mutable yet.
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) newBuilder.instance;
            // Throws NullPointerException when the string is null, before anything is stored in
            // the message.
            string.getClass();
            // Bit 2 marks the message field as present; bit 8 below marks useAnimatedLayout.
            progressDialogArgs.flags |= 2;
            progressDialogArgs.message = string;
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            ((ProgressDialogArgs) newBuilder.instance).flags |= 8;
            ((ProgressDialogArgs) newBuilder.instance).useAnimatedLayout = true;
            if (!newBuilder.instance.isMutable()) {
                newBuilder.makeMutable();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) newBuilder.instance);
            ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance((ProgressDialogArgs) newBuilder.build());
            // The show call runs inside a trace scope that is closed on both the normal and the
            // exception path; a failure while closing is attached as suppressed to the original
            // error, which is rethrown.
            TraceScope traceScope = FragmentTracer.beginThreadScope();
            try {
                progressDialogFragment.show(reportPostPresenter.fragmentManager, "progress_dialog");
            } catch (Throwable throwable) {
                try {
                    traceScope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(throwable, suppressed);
                }
                throw throwable;
            }
            traceScope.close();
        }
    }

    @Override
    public final void onSuccess(Object request, Object result) {
        ReportedPost post = (ReportedPost) request;
        Boolean updated = (Boolean) result;
        this.presenter.dismissProgressDialog();
        // A false result is only logged; the success bar below is still shown.
        if (!updated.booleanValue()) {
            ReportPostPresenter.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/moderation/events/ReportPostAndBanUserEventListener$ReportAndBanUserCallback", "onSuccess", 186, "ReportPostAndBanUserEventListener.java").log("Database update failed while removing the reported post from the spam stream");
        }
        ReportPostPresenter reportPostPresenter = this.presenter;
        this.snackbar = MessageBar.make(reportPostPresenter.rootView, reportPostPresenter.resources.getString(2132020074), 0);
        this.snackbar.show();
        // When the list has exactly one child view left, dismissal of the root view is scheduled
        // one second later; with more children nothing is scheduled.
        RecyclerView recyclerView = (RecyclerView) this.presenter.rootView.findViewById(2131429341);
        if (recyclerView.getChildCount() == 1) {
            CommonUtils.scheduleDismiss(j$.time.Duration.ofSeconds(1), this.presenter.rootView);
        }
    }

    public BanUserCallback(ReportPostPresenter reportPostPresenter) {
        this.presenter = reportPostPresenter;
    }
}
