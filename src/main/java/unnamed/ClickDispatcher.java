/*
 * Handles clicks for several views through one listener class that switches on an integer kind.
 * Each constructor records a kind and a target, and onClick() casts the target to the type that
 * kind expects before acting on it. The kinds cover the comment composer and header, a checkable
 * row with an accessibility announcement, card click events, album link copying, circle settings
 * dialogs and check boxes, the people list, an empty state, welcome screen paging, download and
 * camera actions, and a location sharing exit in the default branch. The kind and target must be
 * constructed together correctly, since a mismatch only fails with ClassCastException when the
 * view is clicked.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.apps.plus.fragments.AlertFragmentDialog;
import com.google.android.apps.plus.fragments.CirclePropertiesFragmentDialog;
import com.google.android.apps.plus.mediapicker.MediaPickerActivity;

public final class ClickDispatcher implements View.OnClickListener {
    // Picks the handler in onClick(); the type of target depends on it.
    private final int action;
    /**
     * Stored as Object and cast in each branch of onClick(); the several constructors let the same
     * field hold unrelated types.
     */
    final Object target;

    /**
     * The constructors only store the pair, and none of them checks that the kind fits the target.
     */
    public ClickDispatcher(CommentHeaderView commentHeaderView, int i) {
        this.action = i;
        this.target = commentHeaderView;
    }

    public ClickDispatcher(CheckableViewHolder checkableViewHolder, int i) {
        this.action = i;
        this.target = checkableViewHolder;
    }

    public ClickDispatcher(WelcomeScreenFragmentPeer welcomeScreenFragmentPeer, int i) {
        this.action = i;
        this.target = welcomeScreenFragmentPeer;
    }

    public ClickDispatcher(PeopleListFragment peopleListFragment, int i) {
        this.action = i;
        this.target = peopleListFragment;
    }

    public ClickDispatcher(PeopleListAdapter peopleListAdapter, int i) {
        this.action = i;
        this.target = peopleListAdapter;
    }

    public ClickDispatcher(CreateCommentFragmentPeer createCommentFragmentPeer, int i) {
        this.action = i;
        this.target = createCommentFragmentPeer;
    }

    public ClickDispatcher(EmptyStateController emptyStateController, int i) {
        this.action = i;
        this.target = emptyStateController;
    }

    public ClickDispatcher(CardBuilder cardBuilder, int i) {
        this.action = i;
        this.target = cardBuilder;
    }

    public ClickDispatcher(CircleSettingsFragment circleSettingsFragment, int i) {
        this.action = i;
        this.target = circleSettingsFragment;
    }

    public ClickDispatcher(AnimationBuilder animationBuilder, int i) {
        this.action = i;
        this.target = animationBuilder;
    }

    public ClickDispatcher(MediaPickerPlaceholderAdapter mediaPickerPlaceholderAdapter, int i) {
        this.action = i;
        this.target = mediaPickerPlaceholderAdapter;
    }

    public ClickDispatcher(DownloadMediaMenuMixin downloadMediaMenuMixin, int i, byte[] bArr) {
        this.action = i;
        this.target = downloadMediaMenuMixin;
    }

    public ClickDispatcher(DownloadMediaMenuMixin downloadMediaMenuMixin, int i) {
        this.action = i;
        this.target = downloadMediaMenuMixin;
    }

    public ClickDispatcher(AlbumLinkDialogFragment albumLinkDialogFragment, int i) {
        this.action = i;
        this.target = albumLinkDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // A kind outside 0 to 19 falls to the default branch, which casts the target to
        // AnimationBuilder.
        switch (this.action) {
            case 0:
                CreateCommentFragmentPeer createCommentFragmentPeer = (CreateCommentFragmentPeer) this.target;
                // When media is enabled and a rich-text controller exists, f() is called on it and
                // the link dialog is not shown; otherwise the code falls through to showing
                // LinkPreviewFragment.
                if (createCommentFragmentPeer.mediaEnabled) {
                    LinkListener expandableCardLayoutController = createCommentFragmentPeer.richTextController;
                    if (expandableCardLayoutController != null) {
                        expandableCardLayoutController.f();
                        return;
                    }
                }
                CreateCommentFragmentPeer createCommentFragmentPeer2 = (CreateCommentFragmentPeer) this.target;
                FragmentTransaction transaction = createCommentFragmentPeer2.fragment.getChildFragmentManager().beginTransaction();
                Fragment addLinkDialogFragment = new LinkPreviewFragment();
                ContextUnwrapper.initializeArguments(addLinkDialogFragment);
                // The trace scope is closed after the dialog is shown, or in the catch before
                // rethrowing, with an error from close() attached as suppressed so the first
                // exception is kept.
                TraceScope trace = FragmentTracer.beginThreadScope();
                try {
                    // Shows the dialog by adding it in the transaction.
                    addLinkDialogFragment.show(transaction, "add link");
                } catch (Throwable th) {
                    try {
                        trace.close();
                    } catch (Throwable th2) {
                        Utils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                trace.close();
                return;
            case 1:
                CreateCommentFragmentPeer createCommentFragmentPeer3 = (CreateCommentFragmentPeer) this.target;
                // The model is reset first, so the isReadyToSubmit() call below reads the reset
                // state.
                createCommentFragmentPeer3.model.resetComposer();
                createCommentFragmentPeer3.linkCard.setVisibility(View.GONE);
                createCommentFragmentPeer3.hideMedia();
                createCommentFragmentPeer3.linkPlaceholder.setVisibility(View.GONE);
                createCommentFragmentPeer3.mediaContainer.setVisibility(View.GONE);
                // The send button is reset after the link and media are removed, since the model's
                // readiness may have changed.
                createCommentFragmentPeer3.sendButton.setEnabled(createCommentFragmentPeer3.model.isReadyToSubmit());
                createCommentFragmentPeer3.showFormattingControls();
                return;
            case 2:
                CommentAddPhotoMixin commentAddPhotoMixin = ((CreateCommentFragmentPeer) this.target).model.photoUploader;
                Context context = commentAddPhotoMixin.context;
                Intent intent = new Intent(context, MediaPickerActivity.class);
                // The account id is written into the picker intent before it is handed to the
                // mixin registry's startForResult.
                SocialUtils.putAccountId(commentAddPhotoMixin.permissions.accountId, intent);
                commentAddPhotoMixin.mixinRegistry.startForResult(2131427861, intent);
                return;
            case 3:
                CommentHeaderView commentHeaderView = (CommentHeaderView) this.target;
                // The hint view is hidden and its dialog dismissed together, so they do not get
                // out of step.
                commentHeaderView.hintView.setVisibility(View.GONE);
                commentHeaderView.hintDialog.dismiss();
                return;
            case 4:
                CommentHeaderView commentHeaderView2 = (CommentHeaderView) this.target;
                // The listener is called only when both rich text and links are enabled and a
                // listener is set; in every other case the click does nothing.
                if (commentHeaderView2.richTextEnabled && commentHeaderView2.linksEnabled) {
                    LinkListener expandableCardLayoutController2 = commentHeaderView2.linkListener;
                    if (expandableCardLayoutController2 != null) {
                        expandableCardLayoutController2.f();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ((CheckableViewHolder) this.target).setChecked(!((CheckableViewHolder) this.target).checkView.isActivated());
                // This runs only when touch exploration is on. The spoken string is chosen after
                // setChecked, so it names the new state, and the event is sent through the
                // container for the clicked view.
                if (((AccessibilityManager) ((CheckableViewHolder) this.target).context.getSystemService("accessibility")).isTouchExplorationEnabled()) {
                    CheckableViewHolder checkableViewHolder = (CheckableViewHolder) this.target;
                    String string = checkableViewHolder.checkView.isActivated() ? ((CheckableViewHolder) this.target).context.getString(2132018137) : ((CheckableViewHolder) this.target).context.getString(2132018136);
                    AccessibilityEvent event = AccessibilityEvent.obtain(16384);
                    event.getText().add(string);
                    view.onInitializeAccessibilityEvent(event);
                    event.setContentDescription(null);
                    checkableViewHolder.container.requestSendAccessibilityEvent(view, event);
                    view.requestFocus();
                }
                // The interaction is logged only when ViewUtils2.j returns true for the clicked
                // view.
                if (ViewUtils2.j(view)) {
                    ((CheckableViewHolder) this.target).interactionLogger.logInteraction(4, view);
                    return;
                }
                return;
            case 6:
                CardBuilder cardBuilder = (CardBuilder) this.target;
                int size = cardBuilder.clickEvents.size();
                // All stored events are sent for the clicked view before the tap is handled.
                for (int i = 0; i < size; i++) {
                    Events.send(cardBuilder.clickEvents.get(i), view);
                }
                cardBuilder.handleClick(view);
                return;
            case 7:
                AlbumLinkDialogFragment albumLinkDialogFragment = (AlbumLinkDialogFragment) this.target;
                ((ClipboardManager) albumLinkDialogFragment.requireActivity().getSystemService("clipboard")).setText(albumLinkDialogFragment.albumUrl);
                Toast.makeText(albumLinkDialogFragment.getActivity(), 2132017359, Toast.LENGTH_SHORT).show();
                return;
            case 8:
                CircleSettings circleSettings = ((CircleSettingsFragment) this.target).settings;
                // Only the circle id and name go into the dialog's arguments.
                String circleId = circleSettings.label;
                String circleName = circleSettings.summary;
                boolean enabled = circleSettings.enabled;
                CirclePropertiesFragmentDialog circleNameDialog = new CirclePropertiesFragmentDialog();
                Bundle bundle = new Bundle();
                bundle.putString("circle_id", circleId);
                bundle.putString("name", circleName);
                circleNameDialog.setArguments(bundle);
                // This fragment is the dialog's target with request code 0, which keeps it apart
                // from the remove dialog's code 1 in kind 9.
                circleNameDialog.setTargetFragment((Fragment) this.target, 0);
                circleNameDialog.show(((Fragment) this.target).getFragmentManager(), "name");
                return;
            case 9:
                AlertFragmentDialog dialog = AlertFragmentDialog.newInstance(((Fragment) this.target).getString(2132017581), ((CircleSettingsFragment) this.target).removeMessage, ((Fragment) this.target).getString(android.R.string.ok), null);
                // The negative button text is added to the dialog's arguments after newInstance
                // has built them.
                dialog.getArguments().putString("negative", ((Fragment) this.target).getString(2132017481));
                dialog.setTargetFragment((Fragment) this.target, 1);
                dialog.show(((Fragment) this.target).getFragmentManager(), "velocity");
                return;
            case 10:
                CheckBox checkBox = ((CircleSettingsFragment) this.target).notifyCheckBox;
                // Kinds 10 and 11 each flip one check box on the settings fragment; for example,
                // checked becomes unchecked.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            case 11:
                CheckBox checkBox2 = ((CircleSettingsFragment) this.target).enabledCheckBox;
                checkBox2.setChecked(!checkBox2.isChecked());
                return;
            case 12:
                CirclePropertiesFragmentDialog.newInstance(((Fragment) this.target).getContext()).show(((Fragment) this.target).getFragmentManager(), "new_circle_input");
                return;
            case 13:
                PeopleListAdapter peopleListAdapter = (PeopleListAdapter) this.target;
                PeopleListFragment peopleListFragment = peopleListAdapter.fragment;
                // The circle intent is built from the fragment's ao count and the selected owner's
                // circle id and name, and it is started from the adapter fragment's activity.
                Intent profileIntent = IntentFactory.createCircleIntent(peopleListFragment.getContext(), peopleListFragment.ao.getCount(), ((PeopleListAdapter) this.target).selectedOwner.getCircleId(), ((PeopleListAdapter) this.target).selectedOwner.getName());
                ((PeopleListAdapter) this.target).fragment.requireActivity().startActivity(profileIntent);
                return;
            case 14:
                CirclesFragment circlesFragment = ((EmptyStateController) this.target).owner;
                // The photo-post intent is not started when the circle id is "15".
                if (!TextUtils.equals(circlesFragment.circleId, "15")) {
                    circlesFragment.aH(IntentFactory.buildPhotoPostIntent(circlesFragment.getContext(), circlesFragment.account.getAccountId()));
                    return;
                }
                return;
            case 15:
                WelcomeScreenFragmentPeer welcomeScreenFragmentPeer = (WelcomeScreenFragmentPeer) this.target;
                // The click is logged before finishing with result -1, so the log entry is written
                // while the screen is still active.
                welcomeScreenFragmentPeer.uiHelper.logInteraction(4, view);
                welcomeScreenFragmentPeer.finishWithResult(-1);
                return;
            case 16:
                WelcomeScreenFragmentPeer welcomeScreenFragmentPeer2 = (WelcomeScreenFragmentPeer) this.target;
                ViewPager viewPager = (ViewPager) welcomeScreenFragmentPeer2.context.findViewById(2131429618);
                // The pager moves one page forward from its current item; for example, item 2
                // becomes 3.
                viewPager.setCurrentItem(viewPager.mCurItem + 1);
                welcomeScreenFragmentPeer2.uiHelper.logInteraction(4, view);
                return;
            case 17:
                ((DownloadMediaMenuMixin) this.target).snackbar.dismiss();
                return;
            case 18:
                ((DownloadMediaMenuMixin) this.target).startDownload();
                return;
            case 19:
                MediaPickerPlaceholderAdapter mediaPickerPlaceholderAdapter = (MediaPickerPlaceholderAdapter) this.target;
                mediaPickerPlaceholderAdapter.itemSelection.launchCamera();
                return;
            default:
                AnimationBuilder animationBuilder = (AnimationBuilder) this.target;
                // An account id of -1 skips building the intent, but the activity is still
                // finished.
                int accountId = ((ProfileData) animationBuilder.sparseCache).accountId;
                AccountStore accountStore = (AccountStore) animationBuilder.propertyKeys;
                Intent intent2 = null;
                String url = null;
                if (accountId != -1) {
                    String gaiaId = accountStore.getAccount(accountId).getString2("gaia_id");
                    // An empty or missing gaia id leaves url null, and then no intent is built.
                    if (!TextUtils.isEmpty(gaiaId)) {
                        // The URL is a fixed prefix with the gaia id appended.
                        url = "https://www.google.com/maps/@/data=!3m1!4b1!4m2!7m1!2e1!13s".concat(String.valueOf(gaiaId));
                    }
                    if (!TextUtils.isEmpty(url)) {
                        intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    }
                }
                // The view intent is launched only when one was built.
                if (intent2 != null) {
                    IntentLauncher.launch(((Fragment) animationBuilder.propertyTargets).getContext(), intent2);
                }
                ((LocationSharingFragment) animationBuilder.propertyTargets).requireActivity().finish();
                return;
        }
    }
}
