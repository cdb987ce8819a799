/*
 * Drives the user feedback around one approve-and-promote request for a SquarePostInfo. onPending
 * shows a progress dialog, and onSuccess or onFailure dismiss it and show a MessageBar. The bar is
 * kept in a field so that a later onPending can dismiss it before showing progress again. The
 * presenter supplies the view, fragment manager, resources and the retry entry point.
 */
package unnamed;

final class PromoteMemberCallback implements MixinFutureCallback {
	/**
	 * Last bar shown by onFailure or onSuccess; cleared only in onPending after it is dismissed.
	 */
	private MessageBar snackbar;
	final ApprovePostsAndPromotePresenter owner;
    
	public PromoteMemberCallback(ApprovePostsAndPromotePresenter presenter) {
		owner = presenter;
	}
    
	@Override
	public final void onFailure(Object inputResult, Throwable error) {
		SquarePostInfo post = (SquarePostInfo) inputResult;
		owner.dismissProgressDialog();

		Utils.logWithCause(ApprovePostsAndPromotePresenter.logger.atSevere(), "Error updating membership", "com/google/android/apps/plus/squares/moderation/review/events/ApprovePostsAndPromoteMemberEventListener$ApproveAndPromoteCallback", "onFailure", '\u00ca', "ApprovePostsAndPromoteMemberEventListener.java", error);

		MessageBar snackbar = MessageBar.make(owner.view, "Error promoting member", 0);
		// Retry sends the same post back through the presenter. The listener is wrapped for
		// tracing under its own label.
		snackbar.setAction(R.string.retry_text, owner.fragmentTracingListeners.wrapClickListener(new PromoteRetryClickListener(this, post), "Retry promote member"));
		this.snackbar = snackbar;
		snackbar.show();
	}

	@Override
	public final void onPending(Object input) {
		SquarePostInfo post = (SquarePostInfo) input;
		MessageBar snackbar = this.snackbar;
		if (snackbar != null && snackbar.isShown()) {
			this.snackbar.dismiss();
			this.snackbar = null;
		}

		ApprovePostsAndPromotePresenter owner = this.owner;
        // The tag check keeps repeated pending calls from stacking a second progress dialog.
        if ((ProgressDialogFragment) owner.fragmentManager.findFragmentByTag("progress_dialog") == null) {
            MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String message = owner.resources.getString(R.string.squares_promoting_member_title);
            // Each mutation first makes sure the builder holds a mutable instance, calling
            // copyOnWrite() when it does not.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.instance;
            // Throws NullPointerException here if the string were null.
            message.getClass();
            // Each flags bit records that its field was set: 2 for message, 8 for
            // useAnimatedLayout.
            progressDialogArgs.flags |= 2;
            progressDialogArgs.message = message;
            
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProgressDialogArgs progressDialogArgs2 = (ProgressDialogArgs) builder.instance;
            progressDialogArgs2.flags |= 8;
            progressDialogArgs2.useAnimatedLayout = true;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);
            ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
            TraceScope currentScope = FragmentTracer.beginThreadScope();
            // The dialog is shown inside a trace scope. On failure the scope is closed, any close
            // error is added as suppressed, and the original error is rethrown.
            try {
                progressDialog.show(owner.fragmentManager, "progress_dialog");
            } catch (Throwable e) {
                try {
                    currentScope.close();
                } catch (Throwable e1) {
                    Utils.addSuppressed(e, e1);
                }
                throw e;
            }
            currentScope.close();
        }
	}
    
	@Override
	public final void onSuccess(Object input, Object output) {
		SquarePostInfo post = (SquarePostInfo) input;
		Boolean success = (Boolean) output;
		owner.dismissProgressDialog();

		// Unboxing throws NullPointerException if the output is null. A false result is only
		// logged.
		if (!success) {
			ApprovePostsAndPromotePresenter.logger.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/moderation/review/events/ApprovePostsAndPromoteMemberEventListener$ApproveAndPromoteCallback", "onSuccess", 192, "ApprovePostsAndPromoteMemberEventListener.java").log("Error removing post from stream: database update failed");
		}

		MessageBar snackbar = MessageBar.make(owner.view, "Approved", -1);
		this.snackbar = snackbar;
		snackbar.show();
	}
}
