/*
 * Drives the photo poll section: it binds item views, redraws whenever the PollOptionList calls
 * back, and handles picking and removing photos. Views bound through bindClickableView share one
 * click listener, each tagged with an action spec. editOrPick opens the media picker for an empty
 * slot or an edit dialog for a filled one, recording pendingPickIndex either way. The dialog
 * answers through onMessageUpdated, which reopens the picker or clears that slot's photo, then
 * dispatches an action spec for the choice. refreshViews is the single redraw path and picks a
 * pair layout for two slots or a list layout otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.apps.plus.mediapicker.MediaPickerActivity;
import com.google.android.libraries.social.sharekit.comments.MentionMultiAutoCompleteTextView;

import java.util.ArrayList;

public final class PollPhotoPeer
implements AttachmentListener, MessageCallbacks {
    /**
     * Shared by every view bound through bindClickableView, which wraps it in a fresh
     * ClickListenerAdapter per view.
     */
    private final View.OnClickListener itemClickListener = new ClickHandler4(this, 14);
    public View bothSlotsIndicator;
    public MentionMultiAutoCompleteTextView mentionInput;
    public EditText firstCaptionInput;
    public View singleSlotEmptyView;
    public View singleSlotContainer;
    public MediaView singleMedia;
    public ImageView overlayImage;
    public MediaView firstSlotMedia;
    public View multiSlotGroup;
    public View multiPlaceholder;
    public MediaView firstPairMedia;
    public EditText secondCaptionInput;
    public LinearLayout slotContainer;
    public MediaView secondPairMedia;
    public View sectionRoot;
    public View emptyHint;
    /** The text options section, its toggle, and the photo options section, as the fragment finds them. */
    public View textOptionsView;
    public View textOptionsButton;
    public View photoOptionsView;
    /** Whether caption edits are taken: set once the view is measured on resume, cleared on pause. */
    public boolean ready;
    /**
     * Row views for the list layout, indexed like slots; rows at or past the slot count are hidden
     * by refreshViews.
     */
    final ArrayList itemViews = new ArrayList();
    EditPhotoDialog editPhotoDialog;
    public static Drawable placeholderDrawable;
    /**
     * -1 until editOrPick or launchPicker records the slot that a pending pick or dialog answer
     * applies to; onMessageUpdated reads it back, and getSlot maps -1 to null.
     */
    public int pendingPickIndex = -1;
    public static boolean placeholderVisible;
    public final ShareletHost eventBus;
    public TaskManager taskManager;
    /**
     * Static, so shared by every instance; refreshViews sizes the list placeholder with it when
     * slot 0 has no photo, and with expandedHeight when it has one.
     */
    public static int defaultHeight;
    public PollOptionList slots;
    public int expandedHeight;
    public final ComponentRegistry componentLocator;
    public final PhotoPollFragment host;
    /** The fragment hosting the poll, told to show it again after a photo pick; null when none is. */
    public HostFragment hostFragment;
    public boolean dirty = false;
    public static String[] photoEditOptions;
    public final ProfileData accountContext;

    public PollPhotoPeer(PhotoPollFragment fragment2, ShareletHost eventBus, ProfileData accountContext) {
        this.host = fragment2;
        this.componentLocator = fragment2.componentRegistry;
        this.eventBus = eventBus;
        this.accountContext = accountContext;
    }

    /**
     * Index -1 yields a plain ActionSpec with no slot attached.
     */
    final View bindDefaultClick(View view, int id, IconType actionType) {
        return this.bindClickableView(view, id, actionType, -1);
    }

    final View bindClickableView(View view, int id, IconType actionType, int index) {
        View clickable = view.findViewById(id);
        // Any index other than -1 is carried in an IndexedActionSpec so the action names its slot.
        ViewUtils2.setActionSpec(clickable, index == -1 ? new ActionSpec(actionType) : new IndexedActionSpec(actionType, index));
        clickable.setOnClickListener(new ClickListenerAdapter(itemClickListener));
        return clickable;
    }

    @Override
    public final void onVisibilityChanged() {
        this.refreshViews();
    }

    @Override
    public final void onFocusItem(int n) {
        // Redraws first so the row views hold current captions before focus moves.
        this.refreshViews();
        // n only gates the focus. Any n below the slot count focuses the caption in the last
        // slot's row; e.g. with three slots, n = 0 focuses row 2.
        if (n < this.slots.getSlotCount()) {
            int last = this.slots.getSlotCount() - 1;
            View captionView = ((View)this.itemViews.get(last)).findViewById(2131428867);
            if (captionView != null) {
                captionView.requestFocus();
                ActivityUtil.showKeyboard(captionView);
            }
        }
    }

    @Override
    public final void onSlotsRefreshed() {
        this.refreshViews();
    }

    /**
     * Caption changes cause no redraw here.
     */
    @Override
    public final void onTextChanged() {
    }

    /**
     * Of the message callbacks, only onMessageUpdated acts.
     */
    @Override
    public final void onMessageRemoved(String string2) {
    }

    @Override
    public final void onMessageReceived(String string2) {
    }

    @Override
    public final void onMessageExtras(Bundle bundle, String string2) {
    }

    @Override
    public final void onMessageUpdated(final int n, String tag) {
        IconType iconType;
        // n picks the action: 0 reopens the picker for the same slot, any other value removes that
        // slot's photo.
        if (n == 0) {
            iconType = ConstantsGroupP.PICK_PHOTO;
            this.launchPicker(this.pendingPickIndex);
        } else {
            iconType = ConstantsGroupP.REMOVE_PHOTO;
            PollOption slot = this.getSlot(this.pendingPickIndex);
            // An unset or out-of-range index stops here, before any action is dispatched.
            if (slot == null) return;
            // With exactly two slots, removal turns allowEmpty on, so hasExtraMedia stops counting
            // slot 0.
            if (this.slots.getSlotCount() == 2) {
                this.slots.allowEmpty = true;
            }
            // Passing true makes the list fire notifyRefreshed when the photo actually changes and
            // the option has an owner.
            slot.setMedia(null, null, true);
            // Clearing slot 0 of a pair pulls slot 1's photo forward. The explicit refresh is
            // needed because moveFirstSlotMediaUp passes false to setMedia.
            if (this.pendingPickIndex == 0 && this.slots.getSlotCount() == 2) {
                this.slots.moveFirstSlotMediaUp();
                this.slots.notifyRefreshed();
            }
        }
        Context context = this.host.getContext();
        SharingOptions options = new SharingOptions();
        options.add(new ActionSpec(iconType));
        options.addFromContext(this.host.getContext());
        // Both branches reach here, so one action spec is dispatched per answer, tagged with the
        // chosen icon type plus details from the host context.
        DefaultsApplier.dispatchProfileAction(context, 4, options);
    }

    public final void editOrPick(final int n) {
        PollOption pollOption = this.getSlot(n);
        // A missing slot counts as having no photo and goes straight to the picker.
        if ((pollOption == null ? null : pollOption.getMedia()) == null) {
            this.launchPicker(n);
            return;
        }
        // Recorded before the dialog opens so its answer in onMessageUpdated knows the slot.
        this.pendingPickIndex = n;
        this.editPhotoDialog = EditPhotoDialog.newInstance(null, photoEditOptions);
        this.editPhotoDialog.listener = this;
        // The scope is closed on both paths. If show fails and closing also fails, the close error
        // is added as suppressed and the original exception is rethrown.
        TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            this.editPhotoDialog.show(this.host.fragmentManager, "EditPhotoOptions");
        } catch (Throwable exception) {
            try {
                traceScope.close();
            } catch (Throwable closeException) {
                Utils.addSuppressed(exception, closeException);
            }
            throw exception;
        }
        traceScope.close();
    }

    private final void launchPicker(int n) {
        // Records the target slot; the picker result, request code 1, arrives in the host
        // fragment's onActivityResult because the host starts the activity.
        this.pendingPickIndex = n;
        Context context = this.host.getContext();
        Intent intent = new Intent(context, MediaPickerActivity.class);
        MediaPickerIntents.putAccountId(accountContext.accountId, intent);
        MediaPickerIntents.putMediaPickerMode(intent);
        MediaPickerIntents.putCopyContentUri(true, intent);
        this.host.startActivityForResult(intent, 1);
    }

    /**
     * All groups are reset first, then exactly one layout is shown: nothing when hidden, the pair
     * layout for two slots, otherwise the list layout.
     */
    public final void refreshViews() {
        this.sectionRoot.setVisibility(View.VISIBLE);
        this.multiSlotGroup.setVisibility(View.GONE);
        this.slotContainer.setVisibility(View.GONE);
        // When hidden, only sectionRoot changes, since both layout groups were already set GONE
        // above.
        if (!this.slots.visible) {
            this.sectionRoot.setVisibility(View.GONE);
            return;
        }
        if (this.slots.getSlotCount() == 2) {
            this.multiSlotGroup.setVisibility(View.VISIBLE);
            BannerPhoto bannerPhoto = this.slots.getSlot(0).getMedia();
            BannerPhoto bannerPhoto2 = this.slots.getSlot(1).getMedia();
            // Inside the pair layout exactly one of three states shows. With both photos, the
            // indicator and both media appear. With no photo in slot 0, the empty view appears,
            // even if slot 1 has one. With a photo only in slot 0, the single container appears
            // with its tooltip.
            this.singleSlotEmptyView.setVisibility(View.GONE);
            this.singleSlotContainer.setVisibility(View.GONE);
            this.bothSlotsIndicator.setVisibility(View.GONE);
            // Caption fields are overwritten from the model on every redraw.
            this.firstCaptionInput.setText(this.slots.getSlot(0).caption);
            this.secondCaptionInput.setText(this.slots.getSlot(1).caption);
            if (bannerPhoto != null && bannerPhoto2 != null) {
                this.bothSlotsIndicator.setVisibility(View.VISIBLE);
                PollPhotoPeer.bindMedia(this.firstPairMedia, bannerPhoto);
                PollPhotoPeer.bindMedia(this.secondPairMedia, bannerPhoto2);
                return;
            }
            if (bannerPhoto == null) {
                this.singleSlotEmptyView.setVisibility(View.VISIBLE);
                return;
            }
            this.singleSlotContainer.setVisibility(View.VISIBLE);
            PollPhotoPeer.bindMedia(this.firstSlotMedia, bannerPhoto);
            TooltipManager tooltipManager = ComponentRegistry.get(this.host.getContext(), TooltipManager.class);
            Resources resources = this.host.getContext().getResources();
            String tooltipTitle = this.host.getContext().getString(2132019343);
            String tooltipText = this.host.getContext().getString(2132018990);
            ActionRequest tooltipRequest = new ActionRequest(this.accountContext.accountId, ConstantsGroupP.POLL_PHOTO_TOOLTIP, tooltipTitle, tooltipText, 1);
            // The tooltip is built only when the manager agrees to show this request for the
            // account; it is then added inside singleSlotContainer.
            if (tooltipManager.shouldShow(tooltipRequest)) {
                TooltipView2 tooltipView = new TooltipView2(this.host.getContext());
                tooltipView.bind(tooltipRequest);
                // Max width is the dimension minus half the arrow width; e.g. 300 px and a 20 px
                // arrow give 290 px.
                tooltipView.maxWidth = resources.getDimensionPixelSize(2131167224) - tooltipView.arrowWidth / 2;
                tooltipView.alignment = 1;
                tooltipView.setArrowPosition(1);
                double d = this.singleSlotContainer.getMeasuredWidth();
                int n = resources.getDimensionPixelSize(2131167223);
                int n2 = resources.getDimensionPixelSize(2131167222);
                FrameLayout frameLayout = new FrameLayout(this.host.getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                // Start margin is a third of the container's measured width, truncated by the int
                // cast; e.g. 600 px gives 198 px, and an unmeasured width of 0 gives 0.
                MarginCompat.setMarginStart((ViewGroup.MarginLayoutParams)layoutParams, (int)(d * 0.33));
                MarginCompat.setMarginEnd((ViewGroup.MarginLayoutParams)layoutParams, n);
                layoutParams.gravity = 8388629;
                frameLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                frameLayout.setPadding(0, 0, 0, n2);
                frameLayout.addView((View)tooltipView);
                ((ViewGroup)this.singleSlotContainer).addView((View)frameLayout);
                tooltipManager.show(tooltipView);
                tooltipView.sendAccessibilityEvent(8);
            }
            return;
        }
        this.slotContainer.setVisibility(View.VISIBLE);
        // bl means some photo counts as extra; bl2 is its negation and drives the placeholder and
        // hint below.
        boolean bl = this.slots.hasExtraMedia();
        boolean bl2 = !bl;
        BannerPhoto bannerPhoto = this.slots.getSlot(0).getMedia();
        this.singleMedia.setMediaRef(bannerPhoto);
        // VISIBLE (0) when there is no extra media, GONE (8) otherwise, so slot 0's photo shows
        // here only without extras.
        int n = true != bl ? 0 : 8;
        this.singleMedia.setVisibility(n);
        if (bl2) {
            ViewGroup.LayoutParams layoutParams = this.multiPlaceholder.getLayoutParams();
            // Height is only adjusted when the placeholder will be visible; default when slot 0
            // has no photo, expanded when it has one.
            n = bannerPhoto == null ? defaultHeight : expandedHeight;
            layoutParams.height = n;
        }
        n = true != bl2 ? 8 : 0;
        this.multiPlaceholder.setVisibility(n);
        // The hint shows only when there is no extra media and slot 0 has no photo.
        n = bl2 && bannerPhoto == null ? 0 : 8;
        this.emptyHint.setVisibility(n);
        for (n = 0; n < this.itemViews.size(); ++n) {
            View view = (View)this.itemViews.get(n);
            PollOption option = this.slots.getSlot(n);
            // Rows beyond the slot count get no option and are hidden.
            int n2 = option == null ? 8 : 0;
            view.setVisibility(n2);
            if (option == null) continue;
            ((EditText)view.findViewById(2131428867)).setText(option.caption);
            ViewGroup viewGroup = (ViewGroup)view.findViewById(2131428865);
            MediaView mediaView = (MediaView)view.findViewById(2131428863);
            ImageView addPhotoIcon = (ImageView)view.findViewById(2131428864);
            // This case means slot 0 holds the only photo, since allowEmpty must be true. Every
            // row's photo area is then hidden and the photo shows once in singleMedia.
            if (!this.slots.hasExtraMedia() && this.slots.hasAnyMedia()) {
                viewGroup.setVisibility(View.GONE);
                continue;
            }
            if (option.getMedia() != null) {
                mediaView.setMediaRef(option.getMedia());
                mediaView.setVisibility(View.VISIBLE);
                // Position is passed 1-based with the total; e.g. row 0 of three slots passes 1
                // and 3.
                mediaView.setContentDescription((CharSequence)this.host.getContext().getString(2132019365, new Object[]{n + 1, this.slots.getSlotCount()}));
                addPhotoIcon.setVisibility(View.GONE);
            } else {
                mediaView.setVisibility(View.GONE);
                addPhotoIcon.setVisibility(View.VISIBLE);
                addPhotoIcon.setContentDescription((CharSequence)this.host.getContext().getString(2132019359, new Object[]{n + 1, this.slots.getSlotCount()}));
            }
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    private final PollOption getSlot(int n) {
        // -2 is an alias for slot 0; any other out-of-range index, including the unset -1, gives
        // null.
        return n == -2 ? this.slots.getSlot(0) : (n >= 0 && n < this.slots.getSlotCount() ? this.slots.getSlot(n) : null);
    }

    public final MediaView bindMediaView(View view, int id, IconType actionType, int n2) {
        MediaView mediaView = (MediaView)this.bindClickableView(view, id, actionType, n2);
        // The placeholder is static, so every bound media view shares one drawable.
        mediaView.placeholderDrawable = placeholderDrawable;
        return mediaView;
    }

    private static final void bindMedia(MediaView mediaView, BannerPhoto bannerPhoto) {
        BannerPhoto bannerPhoto2 = mediaView.mediaRef;
        // Skips setMediaRef when the view already holds an equal photo, so repeated redraws leave
        // unchanged views alone; a null current photo is always replaced.
        if (bannerPhoto2 != null && bannerPhoto2.equals(bannerPhoto)) return;
        mediaView.setMediaRef(bannerPhoto);
    }
}
