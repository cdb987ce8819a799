/*
 * Drives the share box's compose area. It reads and writes the compose box through its controller,
 * copies typed text into the model, and forwards text events to composeActions and to registered
 * ComposeTextListeners. It renders at most one preview view into previewContainer: a link card, a
 * media card, a profile card, or a factory-built view, in that order of preference. It then sets
 * which containers are visible. The view fields and composeBoxFragment are assigned from outside,
 * and the render and sync methods need them set. Message extras are saved through stateSaver.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokComposeBoxFragment;
import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokComposedContentFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposedContentPresenter
        implements ComposeCallbacks, MessageCallbacks, ComposedContentListener {

    public final TiktokComposedContentFragment fragment;
    public final ShareletHost shareletHost;
    public final ComposeModel model;
    private final ShareSettings settings;
    public final boolean composeEnabled;
    public final TaskManager taskManager;
    public final RankingSession logger;
    /** The share box's analytics, told when the share box is shown. */
    public final ShareboxAnalytics analyticsLogger = new ShareboxAnalytics();
    /**
     * ComposeTextListener entries, notified in registration order by notifyTextChanged and
     * notifyCleared.
     */
    public final List listeners;
    public final ProfileData mediaLoader;
    public String status;
    public String title;
    public boolean shown;
    public Bundle savedState;
    /**
     * Starts as the same object as stateSaver but can be reassigned. Text events then go to the
     * new handler, while onMessageExtras keeps saving through stateSaver.
     */
    public ComposeActions composeActions;
    /**
     * Null until assigned. getComposeText, prepareText and clearFocus check for null; focus,
     * refreshHint, updateHintText and syncComposeBox dereference it directly.
     */
    public TiktokComposeBoxFragment composeBoxFragment;
    public View emptyView;
    public View addButton;
    public ViewGroup previewContainer;
    public View previewDivider;
    public ViewGroup composeContainer;
    private final ComposeActions stateSaver;
    private final View.OnClickListener retryClickListener;

    public ComposedContentPresenter(TiktokComposedContentFragment fragment,
                                    ShareletHost shareletHost,
                                    ComposeModel model,
                                    ShareSettings settings,
                                    ComposeActions stateSaver,
                                    ProfileData mediaLoader,
                                    RankingSession logger,
                                    Boolean composeEnabledFlag) {
        this.listeners = new ArrayList();

        // Built once and attached to the add button whenever renderContent shows a media preview
        // without preset content.
        this.retryClickListener = new IndexedClickListener(this, 15);
        this.fragment = fragment;
        this.shareletHost = shareletHost;
        this.model = model;
        this.settings = settings;
        this.stateSaver = stateSaver;
        this.composeActions = stateSaver;
        this.mediaLoader = mediaLoader;
        this.logger = logger;
        this.composeEnabled = composeEnabledFlag.booleanValue();
        // The task manager is fetched from the fragment's registry, so the fragment must be
        // attached before this presenter is built.
        this.taskManager = ComponentRegistry.get(fragment.getContext(), TaskManager.class);
    }

    private final int getDisplayWidth() {
        // Returns the default display's width in pixels, which renderContent and bindPreview use
        // as the card width. It needs the fragment to have an activity.
        return this.fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth();
    }

    public final String getComposeText() {
        TiktokComposeBoxFragment frag = this.composeBoxFragment;
        if (frag != null) {
            // Returns null when there is no compose box, which callers can tell apart from an
            // empty string.
            return frag.getController().getText();
        }
        return null;
    }

    public final void prepareText() {
        TiktokComposeBoxFragment frag = this.composeBoxFragment;
        if (frag != null) {
            frag.getController().getFormattedText();
        }
    }

    public final void updateHintText() {
        ShareletHost host = this.shareletHost;
        HintConfig override;
        // A selected sharelet replaces host.defaultHint with a fixed hint. When no sharelet is
        // selected, defaultHint must be non-null.
        if (host.selectedSharelet != null) {
            override = new HintConfig();
            override.hintResId = 2132019348;
        } else {
            override = null;
        }
        int hintResId = (override == null ? host.defaultHint : override).hintResId;
        // A resource id of 0 means no hint: the hint, focus and keyboard are then left alone.
        if (hintResId != 0) {
            this.composeBoxFragment.getController().editText.setHint(hintResId);
            this.composeBoxFragment.getController().focusAndShowKeyboard();
        }
    }

    public final void setSelectedText(String contentDescription) {
        // Does nothing while the model is locked. Otherwise the model is updated before
        // renderContent runs, so the new preview reflects the new draft. composeActions hears
        // about the selection last.
        if (model.isLocked()) {
            return;
        }
        model.draftText = contentDescription;
        model.draftData = null;
        notifyCleared();
        clearFocus();
        renderContent();
        composeActions.onTextSelected();
    }

    /** Registers a listener for compose-text events. */
    public final void addListener(ComposeTextListener listener) {
        this.listeners.add(listener);
    }

    public final void notifyTextChanged(CharSequence text) {
        // The model keeps the text of the compose box, which the sharebox's mixin posts.
        model.text = text == null ? null : text.toString();
        // composeActions is told before the listeners. The listeners get the original
        // CharSequence, spans included, while the model keeps only a String.
        composeActions.onTextChanged();
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ComposeTextListener) it.next()).onTextChanged(text);
        }
    }

    public final void notifyCleared() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ComposeTextListener) it.next()).onCleared();
        }
    }

    @Override
    public final void focus() {
        this.composeBoxFragment.getController().focusAndShowKeyboard();
    }

    public final void clearFocus() {
        TiktokComposeBoxFragment frag = this.composeBoxFragment;
        if (frag != null) {
            ComposeBoxController c = frag.getController();
            // Hides the keyboard and cursor; focus itself stays on the field.
            ActivityUtil.hideKeyboard(c.editText);
            c.hideCursor();
        }
    }

    @Override
    public final void refresh() {
        // Syncing comes first so the box is emptied before the preview is rebuilt.
        syncComposeBox();
        renderContent();
    }

    public final void refreshHint() {
        this.composeBoxFragment.getController().updateHint();
    }

    public final void syncComposeBox() {
        ComposeBoxController c = this.composeBoxFragment.getController();

        // Clears the box while it is empty or still holds the untouched original text.
        if (TextUtils.equals(c.originalText, c.editText.getText())
                || TextUtils.isEmpty(c.editText.getText())) {
            c.originalText = null;
            c.setText("");
        }

        // A second clear: when the model has a source and the box shows exactly the draft text,
        // the box is emptied. A null draftText never matches, because getText never returns null.
        if (model.getSource() != null
                && TextUtils.equals(model.draftText, composeBoxFragment.getController().getText())) {
            composeBoxFragment.getController().setText("");
        }
    }

    @Override
    public final void onMessageReceived(String msg) {
    }

    @Override
    public final void onMessageUpdated(int state, String msg) {
    }

    @Override
    public final void onMessageExtras(Bundle extras, String msg) {
        // Extras are the only message event acted on; they are saved through stateSaver together
        // with the message.
        stateSaver.saveState(extras, msg);
    }

    @Override
    public final void onMessageRemoved(String msg) {
    }

    public final void renderContent() {
        // Clears the container first so at most one preview is ever attached.
        previewContainer.removeAllViews();
        ComposeContent content = model.content;
        View preview;
        if (content != null) {
            // Content without anything to show, or with neither a link item nor a media item,
            // falls through to the profile-card and factory choices below.
            if (!content.hasContent()) {
                preview = null;
            } else {
                PreviewView pv;
                if (content.linkItem != null) {
                    pv = new PreviewView(fragment.getContext());
                    preview = pv;
                    AttachmentCardView card = pv.getCardView();
                    Object linkItem = content.linkItem;
                    int widthPx = getDisplayWidth();
                    LinkPreviewCard link = (LinkPreviewCard) linkItem;
                    // The short title is used when the link item asks for it.
                    String title = link.useShortTitle() ? link.shortTitle : link.title;
                    short width;
                    // The card gets a square size equal to the display width; a 1080-pixel display
                    // gives 1080 by 1080.
                    short height = width = (short) widthPx;
                    card.bind(title, link.description, null, null, link.imageUrl, link.url, null, widthPx,
                            true, false, null, width, height);
                } else if (content.mediaItem != null) {
                    // The add button and the preview's click listener are wired only when no
                    // content is preset. With preset content the preview gets a null listener.
                    if (settings.presetContent == null) {
                        addButton.setVisibility(View.VISIBLE);
                        addButton.setOnClickListener(retryClickListener);
                    }
                    pv = new PreviewView(fragment.getContext());
                    preview = pv;
                    PreviewClickListener retry;
                    if (settings.presetContent == null) {
                        retry = new PreviewClickListener(this, content, pv);
                    } else {
                        retry = null;
                    }
                    bindPreview(content, pv, retry);
                } else {
                    preview = null;
                }
            }
        } else {
            preview = null;
        }
        if (preview == null) {
            if (model.profileCard != null) {
                ProfileCardView plusDrawerView = new ProfileCardView(fragment.getContext());
                preview = plusDrawerView;
                SharedProfile preview1 = plusDrawerView.card = model.profileCard;
                String preUrl = plusDrawerView.card.photoUrl;
                if (!TextUtils.isEmpty(preUrl)) {
                    plusDrawerView.photo = BannerPhoto.create(plusDrawerView.getContext(), preUrl, 1);
                    plusDrawerView.setAlpha(0.001f);
                }
                // The content description is the profile name, followed by an extra string when
                // the card shows a badge.
                StringBuilder sb = new StringBuilder();
                TextAppender.append(sb, preview1.name);
                if (plusDrawerView.card.showBadge) {
                    TextAppender.append(sb, plusDrawerView.getContext().getString(2132020007));
                }
                plusDrawerView.setContentDescription(sb.toString());
                plusDrawerView.refreshContent();
                plusDrawerView.requestLayout();
                plusDrawerView.invalidate();
                // -1 is MATCH_PARENT, so the profile card fills the width at a fixed
                // dimension-resource height.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        -1, fragment.getResources().getDimensionPixelSize(2131167404));
                plusDrawerView.setLayoutParams(lp);
            } else {
                PreviewViewFactory factory = model.viewFactory;
                if (factory != null) {
                    PreviewData data = model.viewData;
                    Context ctx = fragment.getContext();
                    String accountName = data.accountName;
                    preview = factory.createView(ctx, data);
                    // This sizes composeContainer, not the preview that the factory returned.
                    composeContainer.setLayoutParams(new LinearLayout.LayoutParams(
                            -1, fragment.getResources().getDimensionPixelSize(2131167386)));
                }
            }
        }
        // There are three outcomes. A preview is shown and the empty view hidden. Pending content
        // without a preview shows the compose container and the empty view, leaving the preview
        // container unchanged. Otherwise everything is hidden and the add button's listener is
        // removed.
        if (preview != null) {
            previewContainer.addView(preview);
            emptyView.setVisibility(View.GONE);
            previewContainer.setVisibility(View.VISIBLE);
            composeContainer.setVisibility(View.VISIBLE);
            return;
        }
        if (model.hasPendingContent()) {
            composeContainer.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        addButton.setVisibility(View.GONE);
        addButton.setOnClickListener(null);
        previewDivider.setVisibility(View.GONE);
        previewContainer.setVisibility(View.GONE);
        composeContainer.setVisibility(View.GONE);
    }

    @Override
    public final void showErrorDialog() {
        new AlertDialog.Builder(fragment.getContext())
                .setMessage(2132019837)
                .setPositiveButton(android.R.string.ok, DialogNoOps.DISMISS)
                .create().show();
        // show() does not block, so the preview is re-rendered while the dialog is open.
        renderContent();
    }

    public final void bindPreview(ComposeContent content, PreviewView previewView,
                                  PreviewClickListener clickListener) {
        AttachmentCardView cardView = previewView.getCardView();
        // content.mediaItem must be a PostMediaSet and content.streamItem a LinkTarget or null, or
        // these casts throw.
        PostMediaSet postSet = (PostMediaSet) content.mediaItem;
        MediaRecord mediaRecord1 = postSet.model;
        Object streamItem = content.streamItem;
        int widthPx = getDisplayWidth();
        cardView.bind(mediaRecord1.title, mediaRecord1.description, mediaRecord1.thumbnailUrl,
                mediaRecord1.mimeType, mediaRecord1.contentUrl, mediaRecord1.url,
                (LinkTarget) streamItem, widthPx, false, postSet.hasItems(), clickListener,
                mediaRecord1.width, mediaRecord1.height);
        // The divider appears only when the set has items and no content is preset.
        previewDivider.setVisibility(
                (postSet.hasItems() && settings.presetContent == null) ? View.VISIBLE : View.GONE);
    }
}
