/*
 * Reports the progress of a translate request in the UI. While the request is pending, it shows a
 * progress dialog unless one is already shown. Success and failure both hide progress through the
 * mixin. Failure also shows a message bar and logs the throwable at severe level.
 */
package unnamed;

class TranslatePostCallback implements TaskCallback {
    final TranslatePostMixin mixin;

    public TranslatePostCallback(TranslatePostMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public final void onFailure(Object result, Throwable throwable) {
        this.mixin.hideProgress();
        MessageBar.make(this.mixin.view, 2132020422, -1).show();
        Utils.logWithCause(TranslatePostMixin.logger.atSevere(), "failed to translate", "com/google/android/apps/plus/stream/oneup/TranslatePostMixin$1", "onFailure", '\u01e0', "TranslatePostMixin.java", throwable);
    }

    @Override
    public final void onPending(Object result) {
        TranslatePostMixin mixin = this.mixin;
        // The tag lookup keeps repeated pending calls from stacking a second dialog on top of one
        // that is already shown.
        if (((ProgressDialogFragment) mixin.fragmentManager.findFragmentByTag("translate_progress")) == null) {
            MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String string = mixin.context.getString(2132020423);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.instance;
            string.getClass();
            // Bit 2 of flags is set with the message, and bit 8 is set below with the animated
            // layout flag.
            progressDialogArgs.flags |= 2;
            progressDialogArgs.message = string;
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
            ProgressDialogFragment dialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
            // The trace scope is closed on both paths. If closing fails after show has thrown,
            // that error is attached as suppressed and the original is rethrown.
            TraceScope scope = TraceSection.begin();
            try {
                dialog.show(mixin.fragmentManager, "translate_progress");
            } catch (Throwable throwable) {
                try {
                    scope.close();
                } catch (Throwable suppressed) {
                    Utils.addSuppressed(throwable, suppressed);
                }
                throw throwable;
            }
            scope.close();
        }
    }

    @Override
    public final void onSuccess(Object result, Object value) {
        // Success only clears the progress UI. The result value is not used.
        this.mixin.hideProgress();
    }
}
