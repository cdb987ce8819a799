/*
 * Extends Android's MultiAutoCompleteTextView into a rich-text editor that keeps bold, italic,
 * strikethrough and link spans in its Editable. When there is a selection, shortcuts and toggles
 * add or remove spans over it directly. At a bare cursor they instead record a pending FormatState
 * and its offset, and onTextChanged applies that state to the next inserted text. onTextChanged
 * also rewrites foreign URL spans as LinkSpans, links a URL-like word once whitespace follows it,
 * strips formatting inside auto-link and highlight spans, and drops styles that pasted text would
 * inherit. Selection changes switch formatting on or off and refresh the attached toolbar, and
 * saved instance state carries the pending format across view recreation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ParagraphStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import androidx.core.view.inputmethod.EditorInfoCompat;

import com.google.android.apps.work.common.richedittext.RichTextToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RichTextEditor extends MultiAutoCompleteTextView {
    /**
     * Set by attachRichTextToolbar; every toolbar update in this class is skipped while it is
     * null.
     */
    public RichTextToolbar toolbar = null;
    public LinkListener linkListener = null;
    /**
     * Character styles recorded just before a paste; onTextChanged removes them from the inserted
     * range and resets this to null, so each recording covers exactly one text change.
     */
    private List pastedSpans = null;
    /**
     * Holds the message bar that showLinkDialog shows in place of the dialog when the selection
     * touches an auto-link or highlight span.
     */
    MessageBar currentToast;
    /**
     * Last action mode returned by startActionMode; formatting operations close it through
     * finishActionMode.
     */
    public ActionMode actionMode = null;
    /**
     * When non-null, onCreateInputConnection declares the image MIME types to the keyboard and
     * routes committed content to a ContentCommitCallback.
     */
    public ObjectDelegate imageSupport;
    /**
     * Gates the formatting shortcuts and the action-mode callback wrapping; it is recomputed on
     * every unsuppressed selection change and restored from saved state.
     */
    public boolean formattingEnabled = true;
    /**
     * Cursor offset at which the pending formatState was chosen, or -1 when none is pending; it is
     * set and cleared together with formatState.
     */
    private int pendingStart = -1;
    /**
     * Pending bold, italic, strikethrough and background choices for text about to be typed at a
     * bare cursor; null when nothing is pending.
     */
    private FormatState formatState = null;
    public boolean autoLinkEnabled;
    /**
     * When true, toggleSpan also strips a newly added style from highlight spans in the selection,
     * as it always does for auto-link spans.
     */
    public boolean strikeSpansEnabled;
    /** What the text of a link may not hold: a line break, as a link stays on one line. */
    public final TextScanner.Options scanOptions = new TextScanner.Options("\n\r");

    /**
     * While true, onSelectionChanged and onTextChanged skip their span and toolbar work;
     * finishActionMode raises it around closing the mode and restoring the selection.
     */
    private boolean suppressChanges = false;

    /**
     * Composing spans captured by clearComposingText; savedStarts and savedEnds hold their bounds
     * at the same index, and all three are reset to null on the next selection change.
     */
    private List savedSpans;

    private List savedStarts;

    private List savedEnds;

    public RichTextEditor(Context context) {
        super(context);
    }

    public RichTextEditor(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RichTextEditor(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Span kinds that clearFormatting removes and that are stripped from inside auto-link and
     * highlight spans.
     */
    public static final Class[] FORMAT_SPAN_TYPES = {StyleSpan.class, StrikethroughSpan.class};

    /**
     * Offered to the input method only when imageSupport is set.
     */
    public static final String[] IMAGE_MIME_TYPES = {"image/gif", "image/jpeg", "image/png"};

    private final void clearPendingStart() {
        pendingStart = -1;
    }

    private final void clearFormatState() {
        formatState = null;
    }

    /**
     * A null mode means the start was refused, so the stored mode stays as it was; on API 22 and
     * up the new mode is invalidated so its menu is built again.
     */
    private final void refreshActionMode(ActionMode actionMode) {
        if (actionMode != null) {
            this.actionMode = actionMode;
            if (Build.VERSION.SDK_INT >= 22) {
                actionMode.invalidate();
            }
        }
    }

    @Override
    public final void clearComposingText() {
        // Capture happens only while the lists are null, so repeated calls before the next
        // selection change keep the first capture; bit 0x100 is Spanned.SPAN_COMPOSING.
        if (savedSpans == null) {
            savedSpans = new ArrayList<>();
            savedStarts = new ArrayList<>();
            savedEnds = new ArrayList<>();
            Editable text = getText();
            int length = text.length();
            Object[] allSpans = text.getSpans(0, length, Object.class);
            for (Object span : allSpans) {
                int flag = text.getSpanFlags(span);
                // remember composing spans so they can be restored later
                if ((flag & 0x100) == 256) {
                    savedSpans.add(span);
                    savedStarts.add(text.getSpanStart(span));
                    savedEnds.add(text.getSpanEnd(span));
                }
            }
        }
        // The superclass drops the composing spans here, which is why they are recorded first.
        super.clearComposingText();
    }

    /**
     * The selection start can lie after its end when the user selects backwards, so this method
     * and minSelection give the bounds in order.
     */
    public final int maxSelection() {
        return Math.max(getSelectionStart(), getSelectionEnd());
    }

    public final int minSelection() {
        return Math.min(getSelectionStart(), getSelectionEnd());
    }

    /**
     * Reads formatting from the text over the ordered selection; shortcuts use it to decide which
     * way to toggle, and updateToolbar uses it to show the state.
     */
    public final FormatState currentFormatState() {
        return new FormatState(getText(), minSelection(), maxSelection());
    }

    public final void insertLink(String advStr, String currentStr) {
        if (hasFormattingSpans()) {
            return;
        }
        removeLinkSpans();
        if (true == TextUtils.isEmpty(advStr)) {
            advStr = currentStr;
        }
        int f = minSelection();
        // The end offset is computed before the replace; it holds afterwards because the
        // replacement starts at f.
        int length = advStr.length() + f;
        getText().replace(minSelection(), maxSelection(), advStr);
        if (!hasSelection()) {
            getText().insert(length, " ");
        }
        if (!TextUtils.isEmpty(currentStr)) {
            // 0xff0021 is SPAN_EXCLUSIVE_EXCLUSIVE with the span priority bits set to their
            // maximum, so text typed at either edge stays outside the link.
            applySpan(new LinkSpan(addHttpPrefix(currentStr)), f, length, 0xff0021, true);
        }
    }

    private static String addHttpPrefix(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (!str.contains("://")) {
            return "http://".concat(String.valueOf(str));
        }

        return str;
    }

    /**
     * At a bare cursor this only switches off the pending bold, italic and strikethrough, saving
     * the state first so the cursor offset is recorded. With a selection it removes style and
     * strikethrough spans over it, one character further when the selection ends right before a
     * newline. Example: selecting 0..4 in "abcd\nef" clears 0..5. It then drops pending state,
     * refreshes the toolbar and closes the action mode.
     */
    public final void clearFormatting() {
        if (!hasSelection()) {
            saveFormatState();
            final FormatState formatState = this.formatState;
            formatState.bold = false;
            formatState.italic = false;
            formatState.strikethrough = false;
            pushFormatState();
            return;
        }
        int i = maxSelection();
        CharSequence orig = getText();
        if (i != orig.length() && orig.charAt(i) == 10) {
            i++;
        }

        RichTextEditor.removeFormatSpans(getEditableText(), minSelection(), i, FORMAT_SPAN_TYPES);
        clearPendingStart();
        clearFormatState();
        updateToolbar();
        finishActionMode(actionMode);
    }

    public final void finishActionMode(ActionMode actionMode) {
        if (actionMode == null) {
            return;
        }
        // Finishing the mode can move the selection, so the bounds are kept, selection handling is
        // suppressed, and the bounds are set again afterwards.
        final int start = getSelectionStart();
        final int end = getSelectionEnd();
        suppressTextChanges();
        actionMode.finish();
        setSelection(start, end);
        resumeTextChanges();
    }

    /**
     * When exactly one LinkSpan overlaps the selection, the selection grows to that span and its
     * URL fills the dialog. Otherwise the dialog gets the selected text and an empty URL.
     * LinkDialogShowListener receives the text, the URL, the context and the dialog once the
     * dialog is shown.
     */
    public final void showLinkDialog() {
        String str;
        if (hasFormattingSpans()) {
            currentToast = MessageBar.make(
                    this, getContext().getString(2132018146), -1);
            currentToast.show();
        } else {
            int start = minSelection();
            int end = maxSelection();
            LinkSpan[] get_span = getLinkSpans();
            final int linkSpanCount = get_span.length;
            String str2 = "";
            if (linkSpanCount == 1) {
                LinkSpan urlSpan = get_span[0];
                final int start1 = getText().getSpanStart(urlSpan);
                final int end2 = getText().getSpanEnd(urlSpan);
                setSelection(start1, end2);
                str2 = urlSpan.getURL();
                start = start1;
                end = end2;
            }

            str =  getText().subSequence(start, end).toString();
            Context context = getContext();
            AlertDialogBuilder builder = new AlertDialogBuilder(context, 2132084114);
            builder.setMessage(context.getString(2132018430));
            builder.setViewLayoutResource(2131624446);
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setNegativeButton(android.R.string.cancel, null);

            AlertDialog2 linkDialog = builder.create();
            linkDialog.setOnShowListener(new LinkDialogShowListener(this, str, str2, context, linkDialog, 1));
            linkDialog.show();
        }
    }

    /**
     * Returns true when any AutoLinkSpan or HighlightSpan overlaps the selection; link insertion
     * and the link dialog refuse to act in that case.
     */
    private final boolean hasFormattingSpans() {
        Editable text = getText();
        int minSelection = minSelection();
        int e = maxSelection();
        final AutoLinkSpan[] autoLinkSpan = text.getSpans(minSelection, e, AutoLinkSpan.class);
        final HighlightSpan[] highlightSpans = text.getSpans(minSelection, e, HighlightSpan.class);
        if (autoLinkSpan != null && autoLinkSpan.length != 0) return true;
        return highlightSpans != null && highlightSpans.length != 0;
    }

    private final boolean hasPendingCursorChange() {
        // True once the bare cursor has left the offset where a pending format was chosen.
        // Example: pendingStart 7 and cursor at 9 gives true; with pendingStart -1, any cursor
        // position counts as moved.
        return !hasSelection() && pendingStart != minSelection();
    }

    final void suppressTextChanges() {
        suppressChanges = true;
    }

    final void resumeTextChanges() {
        suppressChanges = false;
    }

    /**
     * Each captured composing span is set again with the SPAN_COMPOSING flag. Its end is clamped
     * to the current length and its start to that end, so text that has since grown shorter stays
     * in range. Example: with length 6, a span saved at 4..10 returns as 4..6, and one saved at
     * 8..10 as 6..6.
     */
    final void restoreSavedSpans() {
        if (savedSpans == null) return;
        Editable editable = getText();
        int e = savedSpans.size();
        for (int i = 0; i < e; i++) {
            int minIndex =
                    Math.min(editable.length(), (Integer)savedEnds.get(i));
            editable.setSpan(
                    savedSpans.get(i),
                    Math.min(minIndex, (Integer)savedStarts.get(i)),
                    minIndex,
                    256);
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        // With no connection from the superclass there is nothing to wrap, so null is passed on.
        if (connection == null) return null;
        connection = new RichInputConnection(this, connection);

        // The image wrapper goes around the RichInputConnection, so rich-content commits are
        // handled before the inner wrapper sees the call.
        if (imageSupport != null) {
            EditorInfoCompat.setContentMimeTypes(editorInfo, IMAGE_MIME_TYPES);
            return InputConnectionCompat.createWrapper(
                    connection, editorInfo, new ContentCommitCallback(this, 0));
        } else {
            return connection;
        }
    }

    @Override
    protected final void onFocusChanged(boolean b, int i, Rect rect) {
        // The toolbar depends on isFocused, so a focus change shows or hides it.
        super.onFocusChanged(b, i, rect);
        updateToolbarVisibility();
    }

    @Override
    public final boolean onKeyDown(int kCode, KeyEvent event) {
        if (formattingEnabled) {
            FormatState format = currentFormatState();
            if (event.isCtrlPressed()) {
                switch (kCode) {
                    case KeyEvent.KEYCODE_BACKSLASH:
                        clearFormatting();
                        pushFormatState();
                        return true;
                    case KeyEvent.KEYCODE_I:
                        if (hasSelection()) {
                            toggleItalic(true ^ format.italic);
                            pushFormatState();
                            return true;
                        }

                        boolean shouldSetFormatting;
                        if (formatState != null) shouldSetFormatting = !formatState.italic;
                        else shouldSetFormatting = !format.italic;
                        setItalic(shouldSetFormatting);
                        pushFormatState();
                        return true;
                    case KeyEvent.KEYCODE_B:
                        if (hasSelection()) {
                            toggleBold(true ^ format.bold);
                            pushFormatState();
                            return true;
                        }

                        if (formatState != null) shouldSetFormatting = !formatState.bold;
                        else shouldSetFormatting = !format.bold;
                        setBold(shouldSetFormatting);
                        pushFormatState();
                        return true;
                }
            } else if (event.isAltPressed() && event.isShiftPressed()) {
                if (kCode == KeyEvent.KEYCODE_5) {
                    if (hasSelection()) {
                        toggleStrikethrough(true ^ format.strikethrough);
                        pushFormatState();
                        return true;
                    }

                    boolean shouldSetFormatting;
                    if (formatState != null) shouldSetFormatting = !formatState.strikethrough;
                    else shouldSetFormatting = !format.strikethrough;
                    setStrikethrough(shouldSetFormatting);
                    pushFormatState();
                    return true;
                }
            }
        }

        return super.onKeyDown(kCode, event);
    }

    @Override
    public final boolean onKeyPreIme(int kCode, KeyEvent event) {
        if (event.getKeyCode() == 4) {
            event.getAction();
        }
        return super.onKeyPreIme(kCode, event);
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // The cast expects the SavedState2 that onSaveInstanceState produced; the restored pending
        // state is pushed to the toolbar only when one is attached.
        SavedState2 state = (SavedState2) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        if (state != null) {
            formattingEnabled = state.richTextEnabled;
            pendingStart = state.pendingPosition;
            formatState = state.pendingChanges;
            if (toolbar != null) {
                toolbar.setFormattingEnabled(formattingEnabled);
                pushFormatState();
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Stores the enabled flag, the pending offset and the pending format next to the
        // superclass state, so a format chosen but not yet typed survives view recreation.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState2 state = new SavedState2(parcelable);
        state.richTextEnabled = formattingEnabled;
        state.pendingPosition = pendingStart;
        state.pendingChanges = formatState;
        return state;
    }

    @Override
    protected void onSelectionChanged(int i, int i2) {
        if (suppressChanges) {
        } else {
            Editable text = getText();
            int minSelection = minSelection();
            int e = maxSelection();
            AutoLinkSpan[] autoLinkSpan = text.getSpans(minSelection, e, AutoLinkSpan.class);
            AutoLinkSpan span =
                    autoLinkSpan == null || autoLinkSpan.length == 0
                            ? null
                            : autoLinkSpan[0];
            // b is false only when both selection bounds lie inside the first overlapping
            // AutoLinkSpan; b2 tests the first HighlightSpan the same way. Example: auto-link
            // 10..20 with selection 12..15 disables formatting, while selection 8..15 leaves b
            // true. Only the first span getSpans returns is checked.
            boolean b = span == null
                    || minSelection < text.getSpanStart(span)
                    || minSelection > text.getSpanEnd(span)
                    || e < text.getSpanStart(span)
                    || e > text.getSpanEnd(span);
            HighlightSpan[] highlightSpan = text.getSpans(minSelection, e, HighlightSpan.class);
            HighlightSpan span2 = highlightSpan == null || highlightSpan.length == 0
                            ? null
                            : highlightSpan[0];
            boolean b2 = (span2 == null || minSelection < text.getSpanStart(span2))
                            || minSelection > text.getSpanEnd(span2)
                            || e < text.getSpanStart(span2)
                            || e > text.getSpanEnd(span2);
            // formatting is disabled while the selection lies inside an auto-link or highlight span
            boolean formattingEnabled = false;
            if (b & b2) {
            } else {
                formattingEnabled = true;
            }
            setFormattingEnabled(!formattingEnabled);
            RichTextEditor.this.updateToolbar();
            // A cursor that moved away drops the pending format, so it cannot be applied at a
            // different offset.
            if (RichTextEditor.this.hasPendingCursorChange()) {
                RichTextEditor.this.clearPendingStart();
                RichTextEditor.this.clearFormatState();
            }
        }
        // Runs even when changes are suppressed, so restoreSavedSpans can act only between
        // clearComposingText and the next selection change.
        if (savedSpans != null) {
            savedStarts = null;
            savedEnds = null;
            savedSpans = null;
        }
    }

    @Override
    public final boolean onTextContextMenuItem(int i) {
        // Before the paste replaces f..e, character styles that the pasted text would pick up are
        // recorded. These are spans whose overlap class with the selection is 1, 2 or 3, plus
        // boundary spans that would stretch over it. onTextChanged then removes them from the
        // pasted range.
        if (i == android.R.id.paste) {
            pastedSpans = new ArrayList();
            Editable spannable = getEditableText();
            int f = minSelection();
            int e = maxSelection();
            CharacterStyle[] characterStyleArr = spannable.getSpans(f, e, CharacterStyle.class);
            for (CharacterStyle span : characterStyleArr) {
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                switch (SpanUtils.classifyRangeOverlap(f, e, spanStart, spanEnd)) {
                    case 1:
                    case 2:
                    case 3:
                        pastedSpans.add(span);
                        break;
                    case 5:
                        // spans touching the selection that would extend over pasted text
                        int spanFlags = spannable.getSpanFlags(span);
                        boolean z = true;
                        // z2 is true when the flags include the start of the span
                        // (SPAN_INCLUSIVE_EXCLUSIVE 17 or SPAN_INCLUSIVE_INCLUSIVE 18), and z when
                        // they include its end (SPAN_EXCLUSIVE_INCLUSIVE 34 or 18). So a span
                        // starting at e with an inclusive start, or ending at f with an inclusive
                        // end, would grow into the paste.
                        boolean z2 = (spanFlags & 0x11) == 17 || (spanFlags & 0x12) == 18;
                        if ((spanFlags & 0x22) != 34 && (spanFlags & 0x12) != 18) {
                            z = false;
                        }
                        if ((spanStart == e && z2) || (spanEnd == f && z)) {
                            pastedSpans.add(span);
                            break;
                        }
                        break;
                }
            }
        }
        return super.onTextContextMenuItem(i);
    }

    /**
     * Each style is removed over the range through Utils.removeStyle.
     */
    private static void removeCharacterStyles(Spannable spannable, int spanStart2, int spanEnd2, CharacterStyle... characterStyleArr) {
        for (CharacterStyle span : characterStyleArr) {
            Utils.removeStyle(spannable, spanStart2, spanEnd2, span);
        }
    }

    private final void saveFormatState() {
        if (formatState != null && !hasPendingCursorChange() && !hasSelection()) {
            return;
        }
        if (!hasSelection()) {
            pendingStart = minSelection();
        }
        formatState = currentFormatState();
    }

    /**
     * Shows the pending choices on the toolbar rather than the formatting read from the text; does
     * nothing while no choice is pending.
     */
    private final void pushFormatState() {
        if (toolbar != null && formatState != null) {
            int selectionStart = getSelectionStart();
            int selectionEnd = getSelectionEnd();
            toolbar.updateFormatState(formatState);
        }
    }

    /**
     * Only changes the pending state; the text changes when the next character is typed at the
     * pending offset.
     */
    public final void setBold(boolean z) {
        saveFormatState();
        formatState.bold = z;
    }

    public final void setItalic(boolean z) {
        saveFormatState();
        formatState.italic = z;
    }

    /**
     * Also shows or hides the toolbar, since its state combines this flag with focus.
     */
    public final void setFormattingEnabled(boolean z) {
        formattingEnabled = z;
        updateToolbarVisibility();
    }

    /**
     * The toolbar is initialized before use, and the toolbar and this editor share the same link
     * listener.
     */
    public final void attachRichTextToolbar(RichTextToolbar richTextToolbar, LinkListener linkListener) {
        richTextToolbar.initialize();
        richTextToolbar.linkListener = linkListener;
        toolbar = richTextToolbar;
        this.linkListener = linkListener;
    }

    @Override
    public final void setBackgroundColor(int i) {
        saveFormatState();
        formatState.backgroundColor = i;
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        // With formatting disabled the callback is passed through unwrapped and the mode is not
        // stored.
        if (!formattingEnabled) {
            return super.startActionMode(callback);
        }
        ActionMode actionMode2;
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and up the V23 wrapper is used, below that ActionModeCallbackWrapper2;
            // either way the returned mode is stored and invalidated by refreshActionMode.
            actionMode2 = super.startActionMode(new ActionModeCallbackV23(this, callback));
        } else {
            actionMode2 = super.startActionMode(new ActionModeCallbackWrapper2(this, callback));
        }
        refreshActionMode(actionMode2);
        return actionMode2;
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int type) {
        if (!formattingEnabled) {
            return super.startActionMode(callback, type);
        }
        ActionMode actionMode2 = super.startActionMode(new ActionModeCallbackV23(this, callback), type);
        refreshActionMode(actionMode2);
        return actionMode2;
    }

    /**
     * StyleSpan(1) is Typeface.BOLD and StyleSpan(2) is Typeface.ITALIC; a true argument adds the
     * span over the selection and false removes it.
     */
    public final void toggleBold(boolean z) {
        toggleSpan(new StyleSpan(1), z);
    }

    public final void toggleItalic(boolean z) {
        toggleSpan(new StyleSpan(2), z);
    }

    public final void toggleStrikethrough(boolean z) {
        toggleSpan(new StrikethroughSpan(), z);
    }

    public final void setStrikethrough(boolean z) {
        saveFormatState();
        formatState.strikethrough = z;
    }

    /**
     * Unlike pushFormatState, this shows the formatting read from the text at the selection,
     * ignoring any pending choice.
     */
    public final void updateToolbar() {
        if (toolbar != null) {
            int selectionStart = getSelectionStart();
            int selectionEnd = getSelectionEnd();
            toolbar.updateFormatState(currentFormatState());
        }
    }

    public final LinkSpan[] getLinkSpans() {
        return getText().getSpans(minSelection(), maxSelection(), LinkSpan.class);
    }

    /**
     * Removes each whole LinkSpan that overlaps the selection, including any part that lies
     * outside it.
     */
    public final void removeLinkSpans() {
        Spannable text = getText();
        URLSpan[] linkSpans = text.getSpans(minSelection(), maxSelection(), LinkSpan.class);
        int length = linkSpans.length;
        for (int i = 0; i < length; i++) {
            text.removeSpan(linkSpans[i]);
        }
    }

    @Override
    protected final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (suppressChanges) {
            return;
        }
        Editable editableText = getEditableText();
        Editable current = getText();
        // end marks the close of the inserted text after the change. Example: typing one character
        // at 4 gives the range 4..5.
        int end = start + lengthAfter;
        // replace foreign URL spans in the changed range with link spans
        URLSpan[] urlSpans = current.getSpans(start, end, URLSpan.class);
        if (urlSpans != null) {
            for (URLSpan span : urlSpans) {
                if (!(span instanceof LinkSpan) && !AutoLinkSpan.isAutoLink(span)) {
                    int spanStart = current.getSpanStart(span);
                    int spanEnd = current.getSpanEnd(span);
                    String url = span.getURL();
                    // The foreign span is removed first so the LinkSpan does not sit on top of it.
                    removeSpansOfKind(editableText, spanStart, spanEnd, URLSpan.class, span);
                    applySpan(new LinkSpan(url), spanStart, spanEnd, 0xff0021, true);
                }
            }
        }
        // when whitespace is typed, turn the preceding word into a link if it looks like a URL
        Editable typed = getText();
        // wordEnd is the character just before the cursor, which must be whitespace. Example: "go
        // xyz " with the cursor at 7 gives wordEnd 6; the loop walks wordStart back from 5 to 3,
        // where char 2 is a space, so the word is "xyz" at 3..6.
        int wordEnd = getSelectionStart() - 1;
        if (length() != 0 && !hasSelection() && getSelectionStart() > 1
                && Character.isWhitespace(typed.toString().charAt(wordEnd))) {
            int wordStart = wordEnd - 1;
            // Two whitespace characters in a row mean there is no word to link.
            if (!Character.isWhitespace(typed.toString().charAt(wordStart))) {
                for (; wordStart > 0; wordStart--) {
                    if (Character.isWhitespace(typed.toString().charAt(wordStart - 1))) {
                        break;
                    }
                }
                if (wordEnd - wordStart > 0) {
                    CharSequence word = typed.subSequence(wordStart, wordEnd);
                    // Words that already carry a LinkSpan are skipped, and the match against
                    // Patterns.WEB_URL uses the lower-cased word.
                    if (typed.getSpans(wordStart, wordEnd, LinkSpan.class).length == 0
                            && Patterns.WEB_URL.matcher(word.toString().toLowerCase(Locale.getDefault()))
                            .matches()) {
                        String url = addHttpPrefix(word.toString());
                        // The listener gets the URL with its scheme added, before the span is
                        // applied.
                        if (linkListener != null) {
                            linkListener.onLinkAdded(url);
                        }
                        applySpan(new LinkSpan(url), wordStart, wordEnd, 0xff0021, true);
                    }
                }
            }
        }
        // text inside auto-link and highlight spans carries no formatting
        AutoLinkSpan[] autoLinkSpans = current.getSpans(start, end, AutoLinkSpan.class);
        if (autoLinkSpans != null) {
            for (AutoLinkSpan span : autoLinkSpans) {
                int spanStart = current.getSpanStart(span);
                int spanEnd = current.getSpanEnd(span);
                removeFormatSpans(getEditableText(), spanStart, spanEnd, FORMAT_SPAN_TYPES);
            }
        }
        HighlightSpan[] highlightSpans = current.getSpans(start, end, HighlightSpan.class);
        if (highlightSpans != null) {
            for (HighlightSpan span : highlightSpans) {
                int spanStart = current.getSpanStart(span);
                int spanEnd = current.getSpanEnd(span);
                removeFormatSpans(getEditableText(), spanStart, spanEnd, FORMAT_SPAN_TYPES);
            }
        }
        // re-apply style spans, splitting bold-italic into separate bold and italic spans
        StyleSpan[] styleSpans = current.getSpans(start, end, StyleSpan.class);
        if (styleSpans != null) {
            for (StyleSpan span : styleSpans) {
                int spanStart = current.getSpanStart(span);
                int spanEnd = current.getSpanEnd(span);
                // Style 3 is Typeface.BOLD_ITALIC.
                if (span.getStyle() == 3) {
                    removeSpansOfKind(editableText, spanStart, spanEnd, StyleSpan.class, span);
                    applySpan(new StyleSpan(1), spanStart, spanEnd, 34, true);
                    applySpan(new StyleSpan(2), spanStart, spanEnd, 34, true);
                } else {
                    removeSpansOfKind(editableText, spanStart, spanEnd, StyleSpan.class, span);
                    // Other style spans are set again with flag 34, SPAN_EXCLUSIVE_INCLUSIVE, so
                    // text typed at their end extends them.
                    applySpan(span, spanStart, spanEnd, 34, true);
                }
            }
        }
        StrikethroughSpan[] strikethroughSpans = current.getSpans(start, end, StrikethroughSpan.class);
        if (strikethroughSpans != null) {
            for (StrikethroughSpan span : strikethroughSpans) {
                int spanStart = current.getSpanStart(span);
                int spanEnd = current.getSpanEnd(span);
                removeSpansOfKind(editableText, spanStart, spanEnd, StrikethroughSpan.class, span);
                // A fresh strikethrough span with flag 34 replaces each one found, so it also
                // extends over text typed at its end.
                applySpan(new StrikethroughSpan(), spanStart, spanEnd, 34, true);
            }
        }
        // The early return keeps the pending format from being applied to pasted text.
        List pasted = pastedSpans;
        if (pasted != null) {
            CharacterStyle[] styles = new CharacterStyle[pasted.size()];
            pastedSpans.toArray(styles);
            removeCharacterStyles(editableText, start, end, styles);
            pastedSpans = null;
            return;
        }
        // apply the format chosen at the cursor to the newly typed text
        int pending = pendingStart;
        if (pending != -1 && formatState != null) {
            // The pending format applies only when text now reaches past the pending offset. The
            // spans the comparison with the format at that offset says to remove are cleared from
            // pendingStart..end, and the others are set there.
            if (pending < end) {
                FormatState previous = new FormatState(editableText, pending, pending);
                for (Object span : formatState.spansToRemove(previous)) {
                    removeSpansOfKind(editableText, pendingStart, end, span.getClass(), span);
                }
                for (Object span : formatState.spansToApply(previous)) {
                    int flags;
                    if (true != span instanceof ParagraphStyle) {
                        // 34 is SPAN_EXCLUSIVE_INCLUSIVE and 51 is SPAN_PARAGRAPH; URL spans also
                        // get the maximum priority bits.
                        flags = 34;
                    } else {
                        flags = 51;
                    }
                    if (span instanceof URLSpan) {
                        flags |= 0xff0000;
                    }
                    Utils.setSpan(editableText, pendingStart, end, span, flags);
                }
            }
            // After typing one character at 3, end is 4, so the pending state clears; further
            // typing keeps the format because the spans set with flag 34 grow.
            if (pendingStart != end) {
                clearPendingStart();
                clearFormatState();
            }
        }
    }

    private final void updateToolbarVisibility() {
        // The toolbar is enabled only when formatting is allowed and the view has focus, and it is
        // refreshed only when enabled.
        boolean z = formattingEnabled && isFocused();
        if (toolbar != null) {
            toolbar.setFormattingEnabled(z);
            if (z) {
                updateToolbar();
            }
        }
    }

    /**
     * A null reference removes every supported span of each listed kind in the range.
     */
    static void removeFormatSpans(Editable editable, int start, int end, Class... clsArr) {
        for (Class cls : clsArr) {
            removeSpansOfKind(editable, start, end, cls, null);
        }
    }

    private static void removeSpansOfKind(Spannable spannable, int i, int i2, Class cls, Object obj) {
        // The reference span must be of exactly the kind class, not a subclass, or this throws
        // IllegalArgumentException.
        if (obj != null && !obj.getClass().equals(cls)) {
            throw new IllegalArgumentException("Reference span object must be an instance of the kind parameter");
        }
        for (Object obj2 : spannable.getSpans(i, i2, cls)) {
            int spanStart = spannable.getSpanStart(obj2);
            int spanEnd = spannable.getSpanEnd(obj2);
            int spanFlags = spannable.getSpanFlags(obj2);
            // composing spans are left alone
            if ((spanFlags & 0x100) != 256 && SpanUtils.isSupportedSpan(obj2)) {
                if (obj == null || SpanUtils.spansEqual(obj2, obj)) {
                    // Paragraph styles are removed whole, and only for overlap classes 1, 2 and 4;
                    // character styles are trimmed to leave the range unstyled through
                    // Utils.removeStyle.
                    if (obj2 instanceof ParagraphStyle) {
                        switch (SpanUtils.classifyRangeOverlap(i, i2, spanStart, spanEnd)) {
                            case 1:
                            case 2:
                            case 4:
                                spannable.removeSpan(obj2);
                                break;
                        }
                    } else if (obj2 instanceof CharacterStyle) {
                        removeCharacterStyles(spannable, i, i2, (CharacterStyle) obj2);
                    }
                }
            }
        }
    }

    private final void applySpan(Object obj, int i, int i2, int i3, boolean z) {
        // Negative or empty ranges are ignored; on removal the flags argument is unused and spans
        // equal to obj are cleared from the range.
        if (i < 0 || i2 < 0 || i == i2) {
            return;
        }
        Editable editableText = getEditableText();
        if (z) {
            Utils.setSpan(editableText, i, i2, obj, i3);
        } else {
            removeSpansOfKind(editableText, i, i2, obj.getClass(), obj);
        }
    }

    private final void toggleSpan(Object obj, boolean z) {
        // Flag 34 lets the toggled style grow as text is typed at its end. When a supported style
        // is added, it is then stripped from the full range of each auto-link span in the
        // selection, and of each highlight span too when strikeSpansEnabled is set.
        applySpan(obj, minSelection(), maxSelection(), 34, z);
        Spannable text = getText();
        AutoLinkSpan[] autoLinkSpanArr = text.getSpans(minSelection(), maxSelection(), AutoLinkSpan.class);
        if (autoLinkSpanArr != null && autoLinkSpanArr.length != 0 && SpanUtils.isSupportedSpan(obj) && z) {
            int length = autoLinkSpanArr.length;
            for (int i = 0; i < length; i++) {
                applySpan(obj, text.getSpanStart(autoLinkSpanArr[i]), text.getSpanEnd(autoLinkSpanArr[i]), 33, false);
            }
        }
        HighlightSpan[] highlightSpanArr = text.getSpans(minSelection(), maxSelection(), HighlightSpan.class);
        if (strikeSpansEnabled && highlightSpanArr != null && highlightSpanArr.length != 0 && SpanUtils.isSupportedSpan(obj) && z) {
            int length2 = highlightSpanArr.length;
            for (int i2 = 0; i2 < length2; i2++) {
                applySpan(obj, text.getSpanStart(highlightSpanArr[i2]), text.getSpanEnd(highlightSpanArr[i2]), 33, false);
            }
        }
        finishActionMode(actionMode);
    }
}
