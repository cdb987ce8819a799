/*
 * Holds the comment composer's views and collaborators and keeps the views in step with a
 * CommentComposer model. The fragment stores the views into the public fields during onCreateView,
 * so the view methods here expect that step to have run. updateForState maps the model's link
 * preview state to the placeholder, the preview card, or an error dialog that moves the URL into
 * the text; updateMediaPreview shows or hides the attached media; updateMediaVisibility decides
 * whether their shared container shows. Text insertion builds linked text through AutoLinkSpan,
 * and at most one progress dialog is kept, shown and dismissed around the prepare and submit
 * requests.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.plus.comments.tiktok.CommentEditTextView;
import com.google.android.apps.work.common.richedittext.RichTextToolbar;
import com.google.android.libraries.social.cardkit.basiccard.BasicCardView;
import com.google.android.libraries.toolkit.mediaview.MediaView;

import java.util.Locale;

public final class CreateCommentFragmentPeer implements RichTextListener {
    /**
     * Used by PrepareRequestCallback to log preparation failures at severe level.
     */
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/comments/tiktok/CreateCommentFragmentPeer");
    public final String accountId;
    /**
     * All three callbacks wrap this peer; the fragment subscribes linkPreviewCallback and
     * registers the other two in onCreate.
     */
    public final LinkPreviewCallback linkPreviewCallback = new LinkPreviewCallback(this);
    public final PrepareRequestCallback prepareRequestCallback = new PrepareRequestCallback(this);
    public final SubmitCallback submitCallback = new SubmitCallback(this);
    public final boolean richTextEnabled;
    public final Context context;
    public final AccountDataReader profileData;
    public final MediaViewBinder viewBinder;
    public final CreateCommentFragment fragment;
    private final BasicCardPresenter cardRenderer;
    public final RpcClient rpcChannel;
    public final CallbackRegistry callbackRegistrar;
    public final DataSubscriber clickBinder;
    public final CommentComposer model;
    public final StringResolver requestFactory;
    public final StringResolver statusFactory;
    public final ExtensionRegistry textProvider;
    public final boolean mediaEnabled;
    private final TextFormatter linkFormatter;
    public final InviteResult contextHolder;
    /**
     * Pixel size read once in the constructor; restoreInputLayout uses it as bottom padding, and
     * disabling editing sets that padding to zero.
     */
    private final int toolbarHeight;
    private final HashWarningPresenter warningState;
    public final AccountPicker eventLogger;
    /**
     * Set to true when the autodetect watcher is removed in the link error case or when media is
     * attached; nothing in this class sets it back, and it is saved with the instance state.
     */
    public boolean autodetectWatcherRemoved;
    public CommentEditTextView commentEditText;
    public EditText editText;
    public MediaView mediaView;
    public BasicCardView linkCard;
    public View mediaContainer;
    /**
     * Last value given to onFormattingChanged; saved with the instance state and reapplied in
     * onCreateView.
     */
    public boolean rteToolbarVisible;
    public RichTextToolbar richTextToolbar;
    public MentionInput toolbarState;
    public View linkPlaceholder;
    public Button sendButton;
    public View toolbarContainer;
    public LinkListener richTextController;
    /**
     * appendLinkText posts a ScrollRunnable only while this is false and sets it before posting,
     * so repeated inserts do not stack delayed scrolls.
     */
    public boolean scrollScheduled;
    /**
     * Only read here, by setEditingEnabled(true), to decide whether to restore the input layout.
     */
    public boolean expanded;
    /**
     * Null whenever no dialog is showing; showProgress and dismissProgress keep that rule.
     */
    private ProgressDialog progressDialog;
    public View bottomBar;
    public View rootView;

    public CreateCommentFragmentPeer(String str, Context context2, AccountDataReader accountDataReader, MediaViewBinder viewBinder, CreateCommentFragment createCommentFragment, BasicCardPresenter cardRenderer, RpcClient rpcChannel, CallbackRegistry callbackRegistrar, DataSubscriber clickBinder, CommentComposer model, StringResolver requestFactory, StringResolver statusFactory, ExtensionRegistry textProvider, TextFormatter linkFormatter, HashWarningPresenter warningState, InviteResult contextHolder, AccountPicker eventLogger, boolean richTextEnabled, boolean mediaEnabled) {
        this.accountId = str;
        this.context = context2;
        this.profileData = accountDataReader;
        this.viewBinder = viewBinder;
        this.fragment = createCommentFragment;
        this.cardRenderer = cardRenderer;
        this.rpcChannel = rpcChannel;
        this.callbackRegistrar = callbackRegistrar;
        this.clickBinder = clickBinder;
        this.model = model;
        this.requestFactory = requestFactory;
        this.statusFactory = statusFactory;
        this.textProvider = textProvider;
        this.contextHolder = contextHolder;
        // The model's socialPostId is set to the same str that becomes accountId.
        model.socialPostId = str;
        this.linkFormatter = linkFormatter;
        this.toolbarHeight = context2.getResources().getDimensionPixelSize(2131165603);
        this.warningState = warningState;
        this.eventLogger = eventLogger;
        this.richTextEnabled = richTextEnabled;
        this.mediaEnabled = mediaEnabled;
    }

    /**
     * The toolbar container is toggled only when media is disabled or no rich-text controller
     * exists; with both present it keeps its visibility. The bottom bar hides in every case.
     */
    private final void hideFormattingControls() {
        if (!this.mediaEnabled || this.richTextController == null) {
            this.toolbarContainer.setVisibility(View.GONE);
        }
        this.bottomBar.setVisibility(View.GONE);
    }

    public final void updateForState() {
        LinkPreview composerState = this.model.getComposerState();
        int state = composerState.linkPreviewState;
        // States are counted from 1, so i is one lower: case 1 is state 2, case 2 is state 3, case
        // 3 is state 4, and state 1 or any state above 4 takes the default.
        int i = state - 1;
        // A state of 0 is never valid here.
        if (state == 0) {
            throw null;
        }
        switch (i) {
            // State 2 shows only the link placeholder; formatting controls, media and the card are
            // hidden.
            case 1:
                hideFormattingControls();
                hideMedia();
                this.linkCard.setVisibility(View.GONE);
                this.linkPlaceholder.setVisibility(View.VISIBLE);
                return;
            // State 3 shows the preview card built from the response body, using
            // PageRequest.defaultInstance when the body is null.
            case 2: {
                hideFormattingControls();
                this.linkPlaceholder.setVisibility(View.GONE);
                this.linkCard.setVisibility(View.VISIBLE);
                PageRequest previewCard = composerState.linkPreviewResponse.body;
                if (previewCard == null) {
                    previewCard = PageRequest.defaultInstance;
                }
                BasicCardPresenter basicCardPresenter = this.cardRenderer;
                BasicCardView basicCardView = this.linkCard;
                FeedItemBuilder emptyBuilder = AccountKey2.emptyBuilder();
                emptyBuilder.account = previewCard;
                basicCardPresenter.bindCard(basicCardView, emptyBuilder.build());
                // A selected segment binds its second value and both indexes through
                // linkCard.fc(); without one it is bound with nulls and zeros.
                TextPairMessage selectedSegment = this.model.getSelectedSegment();
                if (selectedSegment != null) {
                    this.linkCard.fc().bind(selectedSegment.second, 1, selectedSegment.firstIndex, selectedSegment.secondIndex, "link image");
                } else {
                    this.linkCard.fc().bind(null, 0, 0, 0, null);
                }
                this.linkCard.setEnabled(true);
                // The card is enabled and given its click handler each time this state is shown.
                this.linkCard.setOnClickListener(new ClickHandler3(this, 19));
                return;
            }
            // State 4 shows a dialog tagged Link Error Dialog, brings back the formatting
            // controls, removes the autodetect watcher for good and moves the URL into the text.
            case 3: {
                this.linkPlaceholder.setVisibility(View.GONE);
                showFormattingControls();
                this.commentEditText.getPeer().removeAutoDetectWatcher();
                this.autodetectWatcherRemoved = true;
                MessageBuilder builder = SimpleDialogArgs.DEFAULT_INSTANCE.newBuilder();
                // Each setter first copies the builder's message if it is no longer mutable; bits
                // 512, 2 and 4 of bitField go with dialogId, message and positiveText.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                SimpleDialogArgs dialogOptions = (SimpleDialogArgs) builder.instance;
                dialogOptions.bitField |= 512;
                dialogOptions.dialogId = 2131428351;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                SimpleDialogArgs.setCancelable((SimpleDialogArgs) builder.instance);
                String string = this.context.getString(2132017940);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                SimpleDialogArgs dialogOptions2 = (SimpleDialogArgs) builder.instance;
                // getClass() throws a NullPointerException on a null string before it is stored.
                string.getClass();
                dialogOptions2.bitField |= 2;
                dialogOptions2.message = string;
                String string2 = this.context.getString(2132018984);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                SimpleDialogArgs dialogOptions3 = (SimpleDialogArgs) builder.instance;
                string2.getClass();
                dialogOptions3.bitField |= 4;
                dialogOptions3.positiveText = string2;
                SimpleDialogFragment newInstance = SimpleDialogFragment.newInstance((SimpleDialogArgs) builder.build());
                // The dialog is shown inside a thread trace scope that is closed on both paths.
                TraceScope scope = FragmentTracer.beginThreadScope();
                try {
                    newInstance.show(this.fragment.getParentFragmentManager(), "Link Error Dialog");
                } catch (Throwable th) {
                    try {
                        scope.close();
                    } catch (Throwable th1) {
                        Utils.addSuppressed(th, th1);
                    }
                    throw th;
                }
                scope.close();
                String text = this.editText.getText().toString();
                String url = this.model.getComposerState().url;
                String lowerUrl;
                if (TextUtils.isEmpty(url)) {
                    lowerUrl = "";
                } else {
                    lowerUrl = url.toLowerCase(Locale.getDefault());
                }
                // Skip appending when the link is already part of the comment text.
                if (!TextUtils.isEmpty(text)) {
                    text = text.toLowerCase(Locale.getDefault());
                    if (text.contains(lowerUrl) || text.contains(lowerUrl.replace("http://", ""))) {
                        return;
                    }
                }
                // Only emptiness is tested here; the field's own text keeps its case, and a
                // non-empty field gets two newlines before the URL.
                if (!TextUtils.isEmpty(text)) {
                    this.editText.append("\n\n");
                }
                this.editText.append(url);
                // The composer is reset only after the URL has been added to the text.
                this.model.resetComposer();
                return;
            }
            default:
                this.linkPlaceholder.setVisibility(View.GONE);
                this.linkCard.setVisibility(View.GONE);
                return;
        }
    }

    public final void updateMediaPreview() {
        Optional2 uploadHandle = this.model.getUploadHandle();
        // With no upload handle the media is hidden and nothing else changes, including the send
        // button.
        if (!uploadHandle.isPresent()) {
            hideMedia();
            return;
        }
        this.mediaView.setVisibility(View.VISIBLE);
        this.mediaContainer.setVisibility(View.VISIBLE);
        SelectedMedia mediaItem = (SelectedMedia) uploadHandle.get();
        this.mediaView.titleSource = new TitleSource(mediaItem.contentDescription, 4);
        // Attaching media may show the domain warning, hides the formatting controls and removes
        // the autodetect watcher, as the link error state does.
        maybeShowWarning();
        hideFormattingControls();
        this.commentEditText.getPeer().removeAutoDetectWatcher();
        this.autodetectWatcherRemoved = true;
        String str = mediaItem.mimeType;
        ImageOptionsSource mediaSource = new ImageOptionsSource(mediaItem.uri.toString(), null);
        // The view becomes a square as wide as the display, for example 1080 by 1080 on a display
        // 1080 pixels wide.
        int widthPixels = ActivityUtil.getDisplayMetrics2(this.context).widthPixels;
        this.mediaView.getLayoutParams().width = widthPixels;
        this.mediaView.getLayoutParams().height = widthPixels;
        // When MimeTypeResolver.needsTransform accepts the MIME type, the media goes through a
        // resize request with height and mode set to 1 and bits 1 and 2 or-ed into width;
        // otherwise it is set directly.
        if (MimeTypeResolver.needsTransform(str)) {
            MediaView targetView = this.mediaView;
            ImageTransformProto imageTransformProto = ImageTransformProto.DEFAULT_INSTANCE;
            MessageBuilder builder = ResizeRequestProto.DEFAULT_INSTANCE.newBuilder();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ResizeRequestProto resizeRequestProto = (ResizeRequestProto) builder.instance;
            resizeRequestProto.height = 1;
            resizeRequestProto.width |= 1;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ResizeRequestProto resizeRequestProto2 = (ResizeRequestProto) builder.instance;
            resizeRequestProto2.mode = 1;
            resizeRequestProto2.width |= 2;
            targetView.setTransformedMedia(mediaSource, imageTransformProto, (ResizeRequestProto) builder.build());
        } else {
            this.mediaView.setMedia(mediaSource);
        }
        // The send button follows isReadyToSubmit only when media is present; the early return
        // above leaves it as it was.
        this.sendButton.setEnabled(this.model.isReadyToSubmit());
    }

    /**
     * Does nothing when no dialog is showing, so both request callbacks can call it on every
     * outcome.
     */
    public final void dismissProgress() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.cancel();
            this.progressDialog = null;
        }
    }

    /**
     * Clears the media and its title but leaves mediaContainer alone; updateMediaVisibility
     * decides that.
     */
    public final void hideMedia() {
        this.mediaView.clear();
        this.mediaView.titleSource = null;
        this.mediaView.setVisibility(View.GONE);
    }

    public final void maybeShowWarning() {
        HashWarningPresenter hashWarningPresenter = this.warningState;
        String str = hashWarningPresenter.hashValue;
        // Shows the domain restriction dialog only for a matched, non-empty hash not yet seen, and
        // marks it seen before showing, so later calls skip it while the flag stays set.
        if (hashWarningPresenter.hashMatched && !hashWarningPresenter.hashWarningSeen && !TextUtils.isEmpty(str)) {
            this.warningState.hashWarningSeen = true;
            DomainRestrictionDialogFragment domainRestrictionDialogFragment = new DomainRestrictionDialogFragment();
            ContextUnwrapper.initializeArguments(domainRestrictionDialogFragment);
            ContextUnwrapper.setArgument(domainRestrictionDialogFragment, str);
            domainRestrictionDialogFragment.show(this.fragment.getParentFragmentManager(), "warning_dialog");
        }
    }

    @Override
    public final void onFormattingChanged(boolean z) {
        // true hides this view and false shows it, the same mapping onCreateView applies on
        // restore; the value is kept for onSaveInstanceState.
        this.rteToolbarVisible = z;
        this.rootView.findViewById(2131427804).setVisibility(true != z ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onLinkUrlChanged(String str) {
        // Only state 1 starts a fetch, and only with no media attached, so a changed link does
        // nothing while media or another link state is active.
        if (this.model.getComposerState().linkPreviewState != 1) {
            return;
        }
        if (!this.model.getUploadHandle().isPresent()) {
            this.model.fetchLinkPreview(str, false);
        }
    }

    /**
     * Puts the comment box in the state that the screen was opened with: 2 opens it (focus and
     * keyboard); any other state leaves it as it is.
     */
    public final void setCommentState(int state) {
        if (state == 2) {
            focusInput();
        }
    }

    /**
     * Focusing also checks the domain warning, so it can appear when writing starts from
     * setCommentState or a reply.
     */
    public final void focusInput() {
        this.editText.requestFocus();
        ActivityUtil.showKeyboard(this.editText);
        maybeShowWarning();
    }

    /** Starts a reply: the field takes the reply's opening text, the cursor after it, and focus. */
    /** A reply starts with a mention of the comment's author (a link to the author's id). */
    public final void replyToComment(String authorName, String authorId) {
        appendLinkText(authorName, authorId);
        focusInput();
    }

    public final void insertFormattedLink(ContentRequest contentRequest) {
        TextFormatter textFormatter = this.linkFormatter;
        TextValue2 profileName = contentRequest.filter;
        // A missing filter is replaced by TextValue2.DEFAULT_INSTANCE before formatting; the
        // formatted text and the request's query go to appendLinkText.
        if (profileName == null) {
            profileName = TextValue2.DEFAULT_INSTANCE;
        }
        appendLinkText(textFormatter.format(profileName), contentRequest.query);
    }

    public final void appendLinkText(String str, String str2) {
        // Rebuilds the whole field: the old text, then PREFIX plus str, then a space. The span
        // covers PREFIX plus str but not the space and links to str2; for old text Hi it runs from
        // 2 to 2 plus the length of PREFIX plus str.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Editable text = this.editText.getText();
        if (!TextUtils.isEmpty(text)) {
            spannableStringBuilder.append(text);
        }
        int length = spannableStringBuilder.length();
        String str3 = String.valueOf(AutoLinkSpan.PREFIX).concat(String.valueOf(str));
        spannableStringBuilder.append(str3);
        spannableStringBuilder.append(' ');
        AutoLinkSpan.applySpan(spannableStringBuilder, str2, str3, length, str3.length() + length);
        this.editText.setText(spannableStringBuilder);
        EditText input = this.editText;
        // setText replaces the content, so the cursor is moved to the end afterwards.
        input.setSelection(input.getText().length());
        if (!this.scrollScheduled) {
            this.scrollScheduled = true;
            this.editText.postDelayed(new ScrollRunnable(this, 18), 250L);
        }
    }

    /**
     * Mirrors hideFormattingControls: the toolbar container shows only when media is disabled or
     * no rich-text controller exists, and the bottom bar always shows.
     */
    public final void showFormattingControls() {
        if (!this.mediaEnabled || this.richTextController == null) {
            this.toolbarContainer.setVisibility(View.VISIBLE);
        }
        this.bottomBar.setVisibility(View.VISIBLE);
    }

    public final void setEditingEnabled(boolean z) {
        // Disabling clears focus, swaps hint and content description, hides the view
        // restoreInputLayout shows and zeroes the padding it sets; enabling restores those only
        // when expanded is true.
        if (!z) {
            this.editText.clearFocus();
            this.editText.setHint(2132017892);
            this.editText.setContentDescription(this.context.getString(2132017965));
            this.rootView.findViewById(2131427803).setVisibility(View.GONE);
            this.rootView.findViewById(2131427862).setPadding(0, 0, 0, 0);
        } else {
            this.editText.setHint(2132017891);
            if (this.expanded) {
                restoreInputLayout();
            }
        }
        // setEnabled runs last in both branches, after focus was cleared when disabling.
        this.editText.setEnabled(z);
    }

    public final void restoreInputLayout() {
        this.rootView.findViewById(2131427803).setVisibility(View.VISIBLE);
        this.rootView.findViewById(2131427862).setPadding(0, 0, 0, this.toolbarHeight);
    }

    public final void showProgress() {
        // A call while a dialog exists does nothing, so repeated pending notices from both
        // callbacks keep one indeterminate dialog.
        if (this.progressDialog == null) {
            ProgressDialog dialog = new ProgressDialog(this.context);
            this.progressDialog = dialog;
            dialog.setIndeterminate(true);
            this.progressDialog.setMessage(this.context.getString(2132017845));
            this.progressDialog.show();
        }
    }

    public final void updateMediaVisibility() {
        int state = this.model.getComposerState().linkPreviewState;
        // Same counting from 1 as updateForState: states 2 and 3 count as a link preview. The
        // container shows for those or any upload, so state 4 with no upload hides it.
        int i = state - 1;
        if (state == 0) {
            throw null;
        }
        boolean hasLinkPreview;
        switch (i) {
            case 1:
            case 2:
                hasLinkPreview = true;
                break;
            default:
                hasLinkPreview = false;
                break;
        }
        boolean hasUpload = this.model.getUploadHandle().isPresent();
        this.mediaContainer.setVisibility(!hasLinkPreview && !hasUpload ? View.GONE : View.VISIBLE);
    }

    /**
     * Drops the link preview when the photo changed (CardActionHandler 19 on the photo mixin's
     * UpdateEvent): a comment carries a photo or a link preview. The photo stays: clearing it would
     * send the UpdateEvent again.
     */
    public final void resetState() {
        this.model.composerState.reset();
    }

    /** Shows the composer's state again: its link preview and its media. */
    public final void refreshViews() {
        // Unlike onPause, this does not recompute the container visibility.
        updateForState();
        updateMediaPreview();
    }
}
