/*
 * Reacts to the stages of the block or unblock RPC for BlockProfileMixin. onPending shows a single
 * progress dialog under a fixed tag, and onSuccess and onFailure dismiss it by the same tag. The
 * request is read as a PageFeedback message whose count field gives the BlockAction. On failure
 * the action is logged with the cause, and a block- or unblock-specific error bar is shown on the
 * mixin's view.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class BlockProfileRpcCallback implements MixinFutureCallback {
    final BlockProfileMixin mixin;
    /**
     * The dialog is looked up by tag instead of being held as a reference; if none is found,
     * nothing happens.
     */
    private final void dismissProgressDialog() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) mixin.fragmentManager.findFragmentByTag("profile_block_progress_dlg");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public final void onFailure(Object obj, Throwable errorCode) {
        PageFeedback pageFeedback = (PageFeedback) ((ProtoParsers.InternalDontUse) obj).getMessage(PageFeedback.DEFAULT_INSTANCE, mixin.extensionRegistry);
        // Unknown action numbers map to UNKNOWN_BLOCK_ACTION, which then gets the unblock error
        // text below.
        BlockAction blockAction = BlockAction.forNumber(pageFeedback.count);
        if (blockAction ==null) {
            blockAction = BlockAction.UNKNOWN_BLOCK_ACTION;
        }
        LogBuilder loggingApi = BlockProfileMixin.LOGGER.atSevere().withCause(errorCode).withInjectedLogSite("com/google/android/apps/plus/people/block/BlockProfileMixin$BlockProfileRpcCallback", "onFailure", 187, "BlockProfileMixin.java");
        LogBuilder loggingApi2 = loggingApi;
        loggingApi2.log("Error executing %s action with RPC.", blockAction);
        dismissProgressDialog();
        // Only BLOCK gets the block error; every other action, UNKNOWN_BLOCK_ACTION included,
        // shows the unblock error.
        String string=blockAction == BlockAction.BLOCK ? mixin.context.getString(R.string.people_profile_block_error) : mixin.context.getString(R.string.people_profile_unblock_error);
        MessageBar.make(mixin.view, string, 0).show();
    }

    @Override
    public final void onPending(Object obj) {
        ProtoParsers.InternalDontUse protoWrapper = (ProtoParsers.InternalDontUse) obj;
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) mixin.fragmentManager.findFragmentByTag("profile_block_progress_dlg");
        // A progress dialog that is already showing is left as it is.
        if (progressDialogFragment == null) {
            String string;
            PageFeedback pageFeedback = (PageFeedback) protoWrapper.getMessage(PageFeedback.DEFAULT_INSTANCE, mixin.extensionRegistry);
            // When the request's subject is empty, no progress dialog is shown.
            if (!pageFeedback.subject.isEmpty()) {
                BlockAction blockAction = BlockAction.forNumber(pageFeedback.count);
                if (blockAction == null) {
                    blockAction = BlockAction.UNKNOWN_BLOCK_ACTION;
                }
                string=blockAction == BlockAction.BLOCK ? mixin.context.getString(R.string.people_profile_blocked_progress) : mixin.context.getString(R.string.people_profile_unblocked_progress);
                MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
                // The builder's instance must be mutable before each field write;
                // copyOnWriteInternal copies it when it is not.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.instance;
                string.getClass();
                // A bit in flags is set together with each field that is written.
                progressDialogArgs.flags |= 2;
                progressDialogArgs.message = string;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                ProgressDialogArgs progressDialogArgs2 = (ProgressDialogArgs) builder.instance;
                progressDialogArgs2.flags |= 8;
                progressDialogArgs2.useAnimatedLayout = true;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }
                ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);
                progressDialogFragment = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
                // show runs inside a thread-level trace scope, so the fragment transaction happens
                // under a trace.
                try (TraceScope beginTrace = FragmentTracer.beginThreadScope()) {
                    progressDialogFragment.show(mixin.fragmentManager, "profile_block_progress_dlg");
                }
            }
        }
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        ProtoParsers.InternalDontUse protoWrapper = (ProtoParsers.InternalDontUse) obj;
        Void result = (Void) obj2;
        dismissProgressDialog();
    }

    public BlockProfileRpcCallback(BlockProfileMixin blockProfileMixin) {
        mixin = blockProfileMixin;
    }

}
