/*
 * Hosts the follow consent dialog through a FollowConsentView peer. onAttach builds that peer
 * once, from the proto argument and the injected controller and visual-elements mixin. a() then
 * inflates the layout into the peer's message and check box fields and has the peer's controller
 * build the dialog. k() attaches the peer's event handlers to the dialog window, once. getPeer()
 * works only between the first attach and destroy.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

/**
 * The dialog that asks, the first time a collexion is followed, for consent to show the follow:
 * a message and a check box. Its positive button sends the consent update (CardActionHandler 3).
 */
public final class FollowConsentDialogFragment extends FollowConsentDialogFragmentBase implements PeerAware {
    /**
     * Made on the first attach and kept across re-attaches; read through getPeer().
     */
    private FollowConsentView peer;
    /**
     * Keeps handler registration to one time even if k() runs again.
     */
    private boolean handlersRegistered;
    private boolean destroyed;

    public FollowConsentDialogFragment() {
        // Construction is checked to happen on the main thread.
        ActivityUtil.checkMainThread();
    }

    /** The context of the activity that the dialog shows over. */
    public final Context getActivityContext() {
        return getContext();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A re-attach keeps the existing peer, with its state and the views already set on it.
        if (peer == null) {
            FragmentComponent component = (FragmentComponent) generatedComponent();
            Bundle bundle = getArguments();
            // The argument must be put there through the proto-taking create overload; without it
            // the check stops the attach with this message.
            Preconditions.checkState(bundle != null && bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
            // Read with the app's extension registry, with the consent state's default instance as
            // the prototype for parsing.
            FollowConsentState settings = (FollowConsentState) IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", FollowConsentState.DEFAULT_INSTANCE, (ExtensionRegistry) component.appComponent.extensionRegistryProvider.get());
            peer = new FollowConsentView(settings, this, (ConsentController) component.dialogBuilderProvider.get(), (VisualElementsDialogMixin) component.visualElementsDialogMixinProvider.get());
        }
    }

    @Override
    public final Dialog a(Bundle savedInstanceState) {
        FollowConsentView consentView = getPeer();
        // Inflated without a parent because the dialog builder, not a view group, takes the view.
        View view = LayoutInflater.from(consentView.context).inflate(R.layout.follow_consent_dialog, null, false);
        consentView.messageView = (TextView) view.findViewById(R.id.follow_consent_message);
        consentView.messageView.setText(R.string.follow_consent_message);
        consentView.consentCheckBox = (CheckBox) view.findViewById(R.id.follow_consent_checkbox);
        // Title, view and both buttons go on the peer's controller, whose create() yields the
        // dialog.
        ConsentController dialogBuilder = consentView.controller;
        dialogBuilder.setTitle(R.string.follow_consent_title);
        dialogBuilder.setView(view);
        dialogBuilder.setPositiveButton(R.string.follow_consent_follow);
        dialogBuilder.setNegativeButton(android.R.string.cancel);
        return dialogBuilder.create();
    }

    @Override
    public final void k() {
        super.k();
        // Shown as a dialog, the fragment's events are heard once its dialog has a view.
        if (this.showsDialog && !handlersRegistered) {
            // The decor view is handed over before registration; getDialog() relies on the dialog
            // that a() created.
            Preconditions.viewHolderFor(getContext()).view = getDialog().getWindow().getDecorView();
            SocialIntentHelper.registerCardPeerHandlers(this, getPeer());
            handlersRegistered = true;
        }
    }

    @Override
    public final FollowConsentView getPeer() {
        if (peer == null) {
            // Reached if the peer is asked for before onAttach has run.
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return FollowConsentView.class;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // From here on every getPeer() call throws, though the peer field stays set.
        destroyed = true;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }
}
