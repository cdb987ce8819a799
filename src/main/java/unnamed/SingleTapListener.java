/*
 * Handles a single tap on a media page. The tap toggles the peer's info view and shows or hides
 * the activity's chrome to match. When media items exist, it also builds a label request for the
 * first item's url and shows the progress dialog. It then either starts an auth request or creates
 * an already-failed future. Every such path ends with a future that the peer's updateListener
 * listens to, and the tap is never reported as consumed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.plus.phone.FIFEUtil;

import java.util.concurrent.Executor;

final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
    final MediaFragmentPeer peer;

    public SingleTapListener(MediaFragmentPeer peerRef) {
        super();
        peer = peerRef;
    }

    /**
     * The host's activity must be a ContainerActivity, or the cast throws.
     */
    @Override
    public final boolean onSingleTapUp(final MotionEvent e) {
        final ContainerActivity host = (ContainerActivity) peer.host.getActivity();

        // The chrome is chosen from the visibility before the toggle below. A hidden info view
        // brings the chrome back and a visible one hides it, so the two end up in the same state.
        if (peer.infoView.getVisibility() == View.GONE) {
            host.getChromeController().show();
        } else {
            host.getChromeController().hide();
        }
        peer.infoView.setVisibility(
            (peer.infoView.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE);

        // A tap with no media items only toggles the UI.
        if (peer.mediaItems != null && peer.mediaItems.items.size() > 0) {
            final String resourceUrl = peer.mediaItems.items.get(0).url;
            // Label request for the first media item, handed to the auth task below
            final MessageBuilder labelBuilder = LabelProto.DEFAULT_INSTANCE.newBuilder();
            if (!labelBuilder.instance.isMutable()) {
                labelBuilder.copyOnWrite();
            }
            final LabelProto label = (LabelProto) labelBuilder.instance;
            // A null url throws here, after the UI has already been toggled.
            resourceUrl.getClass();
            label.flags |= 1;
            label.text = resourceUrl;
            final MessageBuilder styleBuilder = LabelStyleProto.DEFAULT_INSTANCE.newBuilder();
            if (!styleBuilder.instance.isMutable()) {
                styleBuilder.copyOnWrite();
            }
            final LabelStyleProto style = (LabelStyleProto) styleBuilder.instance;
            // The alignment is kept in a separate style message, which is attached to the label
            // with bit 4.
            style.alignment = 2;
            style.bits |= 1;
            if (!labelBuilder.instance.isMutable()) {
                labelBuilder.copyOnWrite();
            }
            final LabelProto styledLabel = (LabelProto) labelBuilder.instance;
            styledLabel.style = (LabelStyleProto) styleBuilder.build();
            styledLabel.flags |= 4;

            final MediaFragmentPeer peerRef = peer;
            // An existing dialog under the tag is reused; a new one is built only when none is
            // found.
            ProgressDialogFragment dialog = (ProgressDialogFragment) peerRef.host.getChildFragmentManager()
                    .findFragmentByTag("progress_dialog");

            if (dialog == null) {
                final MessageBuilder argsBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
                final String message = peerRef.context.getString(2132018504);
                if (!argsBuilder.instance.isMutable()) {
                    argsBuilder.copyOnWrite();
                }
                final ProgressDialogArgs messageArgs = (ProgressDialogArgs) argsBuilder.instance;
                message.getClass();
                messageArgs.flags = 2 | messageArgs.flags;
                messageArgs.message = message;
                if (!argsBuilder.instance.isMutable()) {
                    argsBuilder.copyOnWrite();
                }
                final ProgressDialogArgs indeterminateArgs = (ProgressDialogArgs) argsBuilder.instance;
                indeterminateArgs.flags = 8 | indeterminateArgs.flags;
                indeterminateArgs.useAnimatedLayout = true;
                if (!argsBuilder.instance.isMutable()) {
                    argsBuilder.copyOnWrite();
                }
                ProgressDialogArgs.resetRetained((ProgressDialogArgs) argsBuilder.instance);
                dialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) argsBuilder.build());
            }

            // show is called in both cases, under the tag that dismissProgressDialog later looks
            // up.
            dialog.show(peerRef.host.getChildFragmentManager(), "progress_dialog");

            final CallbackRegistry callbackRegistry = peerRef.callbackHandler;
            final StringResolver executorHolder = peerRef.backgroundExecutor;
            final Context context = peerRef.context;
            final int accountId = peerRef.accountId.accountId;

            ListenableFuture future;

            // Only a secure url, a present and enabled account, and a non-empty account name lead
            // to a real task; every other case becomes a future that has already failed, with a
            // message saying why.
            if (FIFEUtil.isSecureUrl(peerRef.mediaItems.items.get(0).url)) {
                final AccountStore accountsStore = ComponentRegistry.get(context, AccountStore.class);

                if (accountsStore.isAccountPresent(accountId) && accountsStore.isAccountEnabled(accountId)) {
                    // Auth tokens are only sent for FIFE secure URLs of a valid account
                    final String accountName = accountsStore.getAccount(accountId).getString2("account_name");

                    // The task is wrapped for tracing, runs on the executor held by
                    // backgroundExecutor, and receives the label builder rather than a built
                    // message.
                    future = TextUtils.isEmpty(accountName)
                            ? FutureUtils2.immediateFailedFuture(new Throwable("Account name is empty"))
                            : FutureUtils2.submit(TraceWrappers.wrapCallable(new AuthRequestTask(context, accountName, labelBuilder, 0)),
                                    (Executor) executorHolder.value);
                } else {
                    future = FutureUtils2.immediateFailedFuture(new Throwable("Account is not valid!"));
                }
            } else {
                future = FutureUtils2.immediateFailedFuture(new Throwable(
                        "Not a valid FIFE Secure URL, not going to send auth tokens"));
            }

            // Failed futures go to the same listener, so updateListener sees every outcome.
            callbackRegistry.listen(FutureKeys.forFuture(future), peerRef.updateListener);
        }

        // Returning false leaves the event unconsumed.
        return false;
    }
}
