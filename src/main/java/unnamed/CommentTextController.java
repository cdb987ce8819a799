/*
 * Builds the comment input view, adds it to the given container and watches its text for web
 * links. The constructor picks one of two edit-text implementations and registers the composer
 * model as a text watcher. When the conditions below hold, it also registers a tracing-wrapped
 * DispatchingTextWatcher of kind 0, which cancels and reschedules autoLinkFuture and eventually
 * calls detectLinks. A found URL is queued on the listening executor inside a PendingNavigation
 * task. Media committed through the input handler's callbacks reaches onLinkSelected, which resets
 * the composer and loads the item into its photo uploader.
 */
package unnamed;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.plus.comments.tiktok.CommentEditTextView;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

// Creates the comment text field and detects links typed into it.
public final class CommentTextController implements LinkSelectionListener, MentionCallback {
    /**
     * Only these two stream kinds register this controller as the input handler's mention callback
     * in the constructor; other kinds never receive onLinkSelected or onImageCommitted from it.
     */
    private static final FixedSet AUTO_LINK_TYPES = FixedSet.of(StreamKind.ONE_UP_STREAM, StreamKind.MEDIA_ONE_UP);
    public final CommentComposer model;
    public final EditText editText;
    /** The field as a text view, for peers that only read or style its text. */
    public final TextView textView;
    public final MentionInput inputHandler;
    public final ScheduledExecutorService scheduler;
    private final UploadHelper uriResolver;
    private final ListeningExecutor executor;
    /**
     * Holds the pending debounced link detection. DispatchingTextWatcher kind 0 cancels it with
     * interruption and clears it on every text change, then decides whether to schedule a new one.
     */
    public ScheduledFuture autoLinkFuture;
    /**
     * Null unless the constructor installed link auto-detection; removeAutoDetectWatcher depends
     * on that null to decide whether there is anything to remove.
     */
    TextWatcher autoDetectWatcher;

    public CommentTextController(WrappedContext context, StreamKind streamKind, CommentEditTextView container, CommentComposer model, UploadHelper uploadHelper, Boolean isRichTextCommentsEnabled, ScheduledExecutorService scheduledExecutorService, ListeningExecutor executor, TracingContext tracingContext) {
        this.model = model;
        this.uriResolver = uploadHelper;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;

        // The Boolean is unboxed here, so a null flag throws NullPointerException. The rich-text
        // view routes mention input through its peer, while the auto-complete view serves as its
        // own input handler.
        if (isRichTextCommentsEnabled) {
            PlusEditTextView plusEditTextView = new PlusEditTextView(context);
            editText = plusEditTextView;
            inputHandler = plusEditTextView.getPeer();
        } else {
            PlusMentionAutoComplete autoComplete = new PlusMentionAutoComplete(context);
            editText = autoComplete;
            inputHandler = autoComplete;
        }
        textView = editText;
        editText.setId(2131427986);
        editText.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        editText.setBackground(null);
        editText.setHint(2132017891);
        editText.setInputType(editText.getInputType() | 0x2c050);
        editText.setImeActionLabel(context.getString(2132017855), 6);
        editText.setImeOptions(6);
        editText.setMinHeight(context.getResources().getDimensionPixelSize(2131165603));
        container.addView(editText);
        // Auto-detection is only installed for the plain view, and only when the preview state is
        // 1 at construction time. A later state change does not add it, but the watcher also
        // re-checks the state on each change.
        if (!isRichTextCommentsEnabled && model.getComposerState().linkPreviewState == 1) {
            TextWatcher traceableWatcher = tracingContext.wrapTextWatcher(new DispatchingTextWatcher(this, 0), "Link Autodetect");
            autoDetectWatcher = traceableWatcher;
            editText.addTextChangedListener(autoDetectWatcher);
        }
        // The model watches every edit in both modes. It is registered after the auto-detect
        // watcher, so that watcher is notified of each change first.
        editText.addTextChangedListener(model);
        if (AUTO_LINK_TYPES.contains(streamKind)) {
            inputHandler.setMentionCallback(this);
        }
    }

    /**
     * A null argument finds nothing and queues nothing. Only the first 4000 characters are
     * scanned: in a 5000-character comment, a link starting at index 4100 is never seen, and one
     * straddling index 4000 is cut at the boundary. Of the spans Linkify adds, only the first one
     * that getSpans returns is used.
     */
    public final void detectLinks(CharSequence charSequence) {
        String url = null;
        if (charSequence != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence, 0, Math.min(4000, charSequence.length()));
            Linkify.addLinks(spannableStringBuilder, 1);
            URLSpan[] urlSpans = (spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class));
            if (urlSpans.length > 0) {
                URLSpan urlSpan = urlSpans[0];
                url = urlSpan.getURL();
            }
        }
        String foundUrl = url;

        // A missing or empty URL queues nothing; otherwise a traced PendingNavigation carrying the
        // URL runs on the listening executor.
        if (!TextUtils.isEmpty(foundUrl)) {
            executor.execute(TraceWrappers.wrapRunnable(new PendingNavigation(this, foundUrl, 7)));
        }
    }

    @Override
    public final void onImageCommitted(Uri uri, String text, String label) {
        // Committed images take exactly the same path as selected links.
        onLinkSelected(uri, text, label);
    }

    /**
     * This does nothing when no watcher was installed, either because the view is the rich-text
     * one or because the preview state was not 1 at construction.
     */
    public final void removeAutoDetectWatcher() {
        TextWatcher textWatcher = autoDetectWatcher;
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public final void onLinkSelected(Uri uri, String text, String label) {

        // Builds a media item of type 1 whose fingerprint is the upload helper's hash of the URI
        // string. The text argument is stored as the MIME type and the label as the content
        // description.
        SelectedMediaBuilder linkRequestBuilder = SelectedMedia.builder();
        linkRequestBuilder.setMediaType(1);
        linkRequestBuilder.setUri(uri);
        linkRequestBuilder.fingerprint = uriResolver.computeHash(uri.toString(), true);
        linkRequestBuilder.setContentDescription(label);
        linkRequestBuilder.setMimeType(text);
        SelectedMediaBuilder requestBuilder = linkRequestBuilder;

        CommentComposer commentComposer = model;
        // The composer is reset first, and only then is the built item passed to its photo
        // uploader.
        commentComposer.resetComposer();
        commentComposer.photoUploader.loadSelectedMedia(requestBuilder.build());
    }
}
