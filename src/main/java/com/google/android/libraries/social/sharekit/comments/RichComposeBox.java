/*
 * Adds bold, italic, strikethrough, link and background-color formatting to the compose box by
 * setting and removing Android text spans. With a selection, the toggles edit spans over it
 * directly. With only a caret, changes go into a pending FormatState anchored at
 * pendingStyleStart, which onTextChanged applies to the text next typed there and drops once the
 * caret moves away. onTextChanged also turns plain URLSpans into LinkSpans, strips formatting from
 * auto links, and keeps styles around a paste from spreading over the pasted text. The toolbar,
 * when set, follows the selection or pending style, and the enabled flag, pending style and its
 * anchor are kept in saved instance state.
 */
package com.google.android.libraries.social.sharekit.comments;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ParagraphStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.EditorInfoCompat;

import com.google.android.apps.work.common.richedittext.RichTextToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.ActionModeCallback2Wrapper;
import unnamed.ActionModeCallbackDelegate;
import unnamed.AutoLinkSpan;
import unnamed.ContentCommitCallback;
import unnamed.FormatState;
import unnamed.InputConnectionCompat;
import unnamed.LinkDialogShowListener;
import unnamed.LinkSpan;
import unnamed.RichInputConnection2;
import unnamed.SavedState3;
import unnamed.SpanUtils;
import unnamed.ToolbarActionsHandler;
import unnamed.Utils;

/**
 * ComposeBox that also provides rich text capability.
 */
public final class RichComposeBox extends ComposeBox {
  /**
   * Optional; every toolbar update in this class is skipped while it is null.
   */
  public RichTextToolbar toolbar = null;
  public ToolbarActionsHandler richTextChangeListener = null;
  public boolean richTextEnabled = true;
  /** Set when the box sits inside another compose screen rather than standing alone. */
  public boolean embedded;
  /** Set when the box keeps its full height even while empty or unfocused. */
  public boolean keepExpanded;
  /**
   * Most recent action mode recorded by refreshActionMode; toggleSpan and clearFormatting finish
   * it but keep the selection.
   */
  public ActionMode actionMode = null;
  public boolean actionModeStarted;
  /**
   * Formatting for the next text typed at the caret; null when nothing is pending.
   */
  private FormatState pendingStyle = null;
  /**
   * Caret offset where pendingStyle was created, or -1 when none. onTextChanged styles from here
   * to the end of the inserted text.
   */
  private int pendingStyleStart = -1;
  /**
   * Set while a selection is restored programmatically, so that onSelectionChanged and
   * onTextChanged skip their span and toolbar work.
   */
  private boolean suppressSelectionUpdates = false;
  /**
   * Keeps track of spans that were removed for post-hoc restoration.
   */
  private List savedSpans;
  /**
   * Parallel to savedSpans: index i in all three lists describes the same span.
   */
  private List savedSpanStarts;
  private List savedSpanEnds;
  /**
   * Span classes that clearFormatting and the auto-link handling strip. Bold and italic are both
   * StyleSpan.
   */
  public static final Class[] formattingSpanTypes = {android.text.style.StyleSpan.class, android.text.style.StrikethroughSpan.class};

  public RichComposeBox(Context context) {
    super(context);
  }

  public RichComposeBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RichComposeBox(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
  }

  /**
   * Acts on the selection only, like setBold and setStrikethrough; for a bare caret, the matching
   * ...Pending method is used instead.
   */
  public final void setItalic(boolean enabled) {
    toggleSpan(new StyleSpan(Typeface.ITALIC), enabled);
  }

  public final void setStrikethrough(boolean enable) {
    toggleSpan(new StrikethroughSpan(), enable);
  }

  /**
   * Changes no text; the flag is applied by onTextChanged when text is next typed at the caret.
   */
  public final void setStrikethroughPending(boolean enable) {
    ensurePendingStyle();
    pendingStyle.strikethrough = enable;
  }

  /**
   * Snapshot of the formatting over the current selection range. It serves both as toolbar state
   * and as the starting point of a pending style.
   */
  public final FormatState createPendingStyle() {
    return new FormatState(getText(), getSelectionMin(), getSelectionMax());
  }

  public final int getSelectionMax() {
    return Math.max(getSelectionStart(), getSelectionEnd());
  }

  public final int getSelectionMin() {
    return Math.min(getSelectionStart(), getSelectionEnd());
  }

  /**
   * Example: with the caret at 5, no selection and linkText "docs", the text goes in at 5..9, a
   * space is inserted at 9, and the link covers 5..9. Its exclusive flags stop the link from
   * growing when text is typed at either edge. A URL without "://" gets the http prefix.
   */
  public final void insertLink(String linkText, String url) {
    // Every URLSpan in the selection, auto links included, is dropped first, so the new link never
    // overlaps an older one.
    removeLinks(false);
    // Empty link text falls back to the URL itself. If both are empty, nothing visible is inserted
    // and no span is set.
    if (true == TextUtils.isEmpty(linkText)) {
      linkText = url;
    }
    final int start = getSelectionMin();
    // The end is derived from the link text length because, after the replace, the selection no
    // longer describes the inserted text.
    final int end = start + linkText.length();
    getText().replace(getSelectionMin(), getSelectionMax(), linkText);
    // A space is added only when no selection remains, so text typed afterwards lands outside the
    // link.
    if (!hasSelection()) {
      getText().insert(end, " ");
    }
    if (!TextUtils.isEmpty(url)) {
      if (!url.contains("://")) {
        url = "http://" + url;
      }
      applySpan(new LinkSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE | Spanned.SPAN_PRIORITY, true);
    }
  }

  /**
   * Negative or empty ranges are ignored. Disabling removes only spans of style's class that
   * SpanUtils.spansEqual matches to style, rather than every span of that class.
   */
  private final void applySpan(Object style, int start, int end, int flags, boolean enable) {
    if (start < 0 || end < 0 || start == end) {
      return;
    }
    final Editable text = getEditableText();
    if (enable) {
      Utils.setSpan(text, start, end, style, flags);
    } else {
      removeSpansOfClass(text, start, end, style.getClass(), style);
    }
  }

  /**
   * Removes the given formatting classes with no reference span, so span values are not compared
   * (bold and italic StyleSpans both go), subject to the filters in removeSpansOfClass.
   */
  final void removeSpansOfTypes(int start, int end, Class... types) {
    final Editable text = getEditableText();
    final int len = types.length;
    for (int i = 0; i < 2; i++) {
      removeSpansOfClass(text, start, end, types[i], null);
    }
  }

  /**
   * With only a caret, the pending bold, italic and strikethrough are switched off so the next
   * typed text is plain; a pending background color stays. With a selection, the spans are
   * stripped and all pending state is dropped.
   */
  public final void clearFormatting() {
    if (!hasSelection()) {
      ensurePendingStyle();
      pendingStyle.bold = false;
      pendingStyle.italic = false;
      pendingStyle.strikethrough = false;
      refreshToolbarPending();
      return;
    }

    final int end = getSelectionMax();
    final Spannable text = getText();
    final int effectiveEnd;
    // When the selection ends just before a newline, the range grows by one to cover it. Example:
    // in "ab\ncd", selection 0..2 sees charAt(2) == '\n' and clears 0..3.
    if (end == text.length() || text.charAt(end) != '\n') {
      effectiveEnd = end;
    } else {
      effectiveEnd = end + 1;
    }

    removeSpansOfTypes(getSelectionMin(), effectiveEnd, formattingSpanTypes);
    resetPendingStyleStart();
    clearPendingStyle();
    refreshToolbarStyle();
    // Closes the text-selection action mode while leaving the same range selected.
    finishActionModeKeepSelection(actionMode);
  }

  /**
   * referenceSpan must be exactly of class kind, because getClass().equals rejects subclasses.
   * Paragraph styles are removed whole only for overlap kinds 1, 2 and 4, while character styles
   * go to Utils.removeStyle with the range instead of being removed outright.
   */
  private static void removeSpansOfClass(Spannable text, int start, int end, Class kind, Object referenceSpan) {
    if (referenceSpan != null && !referenceSpan.getClass().equals(kind)) {
      throw new IllegalArgumentException("Reference span object must be an instance of the kind parameter");
    }
    for (Object span : text.getSpans(start, end, kind)) {
      int spanStart = text.getSpanStart(span);
      int spanEnd = text.getSpanEnd(span);
      // Composing spans belong to the input method and are left alone, so an in-progress
      // composition is not disturbed.
      if ((text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) != Spanned.SPAN_COMPOSING) {
        if (SpanUtils.isSupportedSpan(span)) {
          if ((referenceSpan == null) || SpanUtils.spansEqual(span, referenceSpan)) {
            if (span instanceof ParagraphStyle) {
              switch (SpanUtils.classifyRangeOverlap(start, end, spanStart, spanEnd)) {
                case 1:
                case 2:
                case 4:
                  text.removeSpan(span);
                  break;
              }
            } else if (span instanceof CharacterStyle) {
              removeCharacterStyles(text, start, end, (CharacterStyle) span);
            }
          }
        }
      }
    }
  }

  private static void removeCharacterStyles(Spannable text, int start, int end, CharacterStyle... styles) {
    for (CharacterStyle style : styles) {
      Utils.removeStyle(text, start, end, style);
    }
  }

  /**
   * Shows the pending style rather than the formatting at the caret; does nothing without a
   * toolbar or a pending style.
   */
  private final void refreshToolbarPending() {
    if (toolbar != null && pendingStyle != null) {
      getSelectionStart();
      getSelectionEnd();
      toolbar.updateFormatState(pendingStyle);
    }
  }

  /**
   * Shows the formatting of the actual selection, unlike refreshToolbarPending.
   */
  public final void refreshToolbarStyle() {
    if (toolbar != null) {
      getSelectionStart();
      getSelectionEnd();
      toolbar.updateFormatState(createPendingStyle());
    }
  }

  /**
   * Before the superclass clears the composition, each composing span and its range are recorded,
   * so restoreSavedSpans can put them back.
   */
  @Override
  public final void clearComposingText() {
    // A snapshot is taken only when none is held. A second call before the next selection change
    // keeps the first set, since onSelectionChanged is what discards it.
    if (savedSpans == null) {
      savedSpans = new ArrayList();
      savedSpanStarts = new ArrayList();
      savedSpanEnds = new ArrayList();
      final Editable text = getText();
      final int len = text.length();
      for (Object span : text.getSpans(0, len, Object.class)) {
        if ((text.getSpanFlags(span) & Spanned.SPAN_COMPOSING) == Spanned.SPAN_COMPOSING) {
          savedSpans.add(span);
          savedSpanStarts.add(text.getSpanStart(span));
          savedSpanEnds.add(text.getSpanEnd(span));
        }
      }
    }
    super.clearComposingText();
  }

  /**
   * Reattaches the recorded spans as composing spans. Ends are capped at the current length in
   * case the text shrank: a span saved as 3..12 over a 10-character text becomes 3..10.
   */
  public final void restoreSavedSpans() {
    if (savedSpans == null) {
      return;
    }
    final Editable text = getText();
    final int len = savedSpans.size();
    for (int i = 0; i < len; i++) {
      final int savedStart = (Integer) savedSpanStarts.get(i);
      final int savedEnd = Math.min(text.length(), (Integer) savedSpanEnds.get(i));
      text.setSpan(savedSpans.get(i), savedStart, savedEnd, Spanned.SPAN_COMPOSING);
    }
  }

  private final void resetPendingStyleStart() {
    pendingStyleStart = -1;
  }

  public final void beginSuppressSelection() {
    suppressSelectionUpdates = true;
  }

  public final void endSuppressSelection() {
    suppressSelectionUpdates = false;
  }

  /**
   * True only for a caret (no selection) that has moved off the pending anchor. Example: anchor 5
   * with the caret at 7 gives true; with any selection it is false.
   */
  private final boolean isPendingStyleStale() {
    return !hasSelection() && pendingStyleStart != getSelectionMin();
  }

  public final void setBoldPending(boolean enabled) {
    ensurePendingStyle();
    pendingStyle.bold = enabled;
  }

  public final void setItalicPending(boolean enabled) {
    ensurePendingStyle();
    pendingStyle.italic = enabled;
  }

  private final void clearPendingStyle() {
    pendingStyle = null;
  }

  private final void ensurePendingStyle() {
    final boolean isPendingStyleStale = pendingStyle == null || isPendingStyleStale() || hasSelection();
    if (isPendingStyleStale) {
      if (!hasSelection()) {
        pendingStyleStart = getSelectionMin();
      }
      pendingStyle = createPendingStyle();
    }
  }

  /**
   * The selection is captured before finish() and reapplied afterwards. Suppression keeps
   * onSelectionChanged from recomputing the rich-enabled state, refreshing the toolbar or dropping
   * the pending style in between.
   */
  public final void finishActionModeKeepSelection(ActionMode actionMode) {
    if (actionMode == null) {
      return;
    }
    final int selectionStart = getSelectionStart();
    final int selectionEnd = getSelectionEnd();
    beginSuppressSelection();
    actionMode.finish();
    setSelection(selectionStart, selectionEnd);
    endSuppressSelection();
  }

  /**
   * Does not call super and leaves the view background unchanged; the color is recorded in the
   * pending style for the next typed text.
   */
  @Override
  public final void setBackgroundColor(int color) {
    ensurePendingStyle();
    pendingStyle.backgroundColor = color;
  }

  @Override
  public final InputConnection onCreateInputConnection(EditorInfo info) {
    final InputConnection rawInputConnection = super.onCreateInputConnection(info);
    if (rawInputConnection == null) {
      return null;
    }

    final RichInputConnection2 richInputConnection = new RichInputConnection2(this, rawInputConnection);
    if (inputConnectionContentCommitListener == null) {
      return richInputConnection;
    }
    EditorInfoCompat.setContentMimeTypes(info, contentMimeTypes);
    return InputConnectionCompat.createWrapper(richInputConnection, info,
        new ContentCommitCallback(this, 3));
  }

  @Override
  public final ActionMode startActionMode(ActionMode.Callback callback) {
    if (!richTextEnabled) {
      return super.startActionMode(callback);
    }
    ActionMode.Callback callbackWrapper;
    if (Build.VERSION.SDK_INT >= 23) {
      callbackWrapper = new ActionModeCallback2Wrapper(this, callback);
    } else {
      callbackWrapper = new ActionModeCallbackDelegate(this, callback);
    }
    final ActionMode actionMode = super.startActionMode(callbackWrapper);
  
    return refreshActionMode(actionMode);
  }

  @Override
  public final ActionMode startActionMode(ActionMode.Callback callback, int type) {
    if (!richTextEnabled) {
      return super.startActionMode(callback, type);
    }
    ActionMode.Callback actionModeCall2Wrapper = new ActionModeCallback2Wrapper(this, callback);
    final ActionMode actionMode = super.startActionMode(actionModeCall2Wrapper, type);
    return refreshActionMode(actionMode);
  }

  /**
   * A null mode is returned as is and does not replace the stored one. On API 22+ invalidate()
   * makes the mode rebuild its menu.
   */
  public final ActionMode refreshActionMode(ActionMode actionMode) {
    if (actionMode != null) {
      this.actionMode = actionMode;
      if (Build.VERSION.SDK_INT >= 22) {
        actionMode.invalidate();
      }
    }
    return actionMode;
  }

  /**
   * When the selection touches exactly one URLSpan and it is not an auto link, the selection
   * expands to that link and its URL is prefilled, so editing replaces the whole link. Otherwise
   * the selected text becomes the link text and the URL starts empty. The show listener receives
   * both values and the dialog.
   */
  public final void showLinkDialog() {
    int start = getSelectionMin();
    int end = getSelectionMax();
    String linkText = "";
    String existingLink = "";
    final URLSpan[] existingLinks = getUrlSpans();
    if (existingLinks.length == 1) {
      boolean isUserAddedLink = !AutoLinkSpan.isAutoLink(existingLinks[0]);
      if (isUserAddedLink) {
        final URLSpan existingLinkSpan = existingLinks[0];
        start = getText().getSpanStart(existingLinkSpan);
        end = getText().getSpanEnd(existingLinkSpan);
        setSelection(start, end);
        existingLink = existingLinkSpan.getURL();
      }
    }
    linkText = getText().subSequence(start, end).toString();
    final Context context = getContext();
    final AlertDialogBuilder builder = new AlertDialogBuilder(context, 2132084114);
    builder.setMessage(context.getString(2132018430));
    builder.setViewLayoutResource(2131624513);
    builder.setPositiveButton(android.R.string.ok, null);
    builder.setNegativeButton(android.R.string.cancel, null);
    final AlertDialog2 dialog = builder.create();
    dialog.setOnShowListener(new LinkDialogShowListener(this, linkText, existingLink, dialog,
        context, 0));
    dialog.show();
  }

  /**
   * Includes every URLSpan overlapping the selection, subclasses included.
   */
  public final URLSpan[] getUrlSpans() {
    return getText().getSpans(getSelectionMin(), getSelectionMax(), URLSpan.class);
  }

  /**
   * Removes links in the selection; only rich links when {@code removeUserAddedOnly} is set.
   */
  public final void removeLinks(boolean removeUserAddedOnly) {
    final Spannable text = getText();
    final URLSpan[] applicableSpans;
    if (removeUserAddedOnly) {
      applicableSpans = (URLSpan[]) text.getSpans(getSelectionMin(), getSelectionMax(), LinkSpan.class);
    } else {
      applicableSpans = text.getSpans(getSelectionMin(), getSelectionMax(), URLSpan.class);
    }
    // Spans are removed whole, even where they extend past the selection.
    for (URLSpan span : applicableSpans) {
      text.removeSpan(span);
    }
  }

  @Override
  public final void onSelectionChanged(int selStart, int selEnd) {
    if (!suppressSelectionUpdates) {
      final Spannable text = getText();
      final int min = getSelectionMin();
      final int max = getSelectionMax();

      final AutoLinkSpan[] autoLinks = text.getSpans(min, max, AutoLinkSpan.class);
      final AutoLinkSpan autoLink;
      if (autoLinks == null || autoLinks.length == 0) {
        autoLink = null;
      } else {
        autoLink = autoLinks[0];
      }

      setRichEnabled(
          autoLink == null || min < text.getSpanStart(autoLink)
              || min > text.getSpanEnd(autoLink) || max < text.getSpanStart(autoLink)
              || max > text.getSpanEnd(autoLink));

      refreshToolbarStyle();
      if (isPendingStyleStale()) {
        resetPendingStyleStart();
        clearPendingStyle();
      }
    }

    // Runs even while updates are suppressed, so saved composing spans can be restored only until
    // the selection next changes.
    if (savedSpans != null) {
      savedSpans = null;
      savedSpanStarts = null;
      savedSpanEnds = null;
    }
  }

  /**
   * Character styles captured just before a paste; non-null only between the paste menu action and
   * the next onTextChanged.
   */
  private List pastedStyles = null;

  @Override
  public final boolean onTextContextMenuItem(int id) {
    if (id == android.R.id.paste) {
      // Remember styles touching the selection so they can be stripped from the pasted text.
      pastedStyles = new ArrayList();
      final Editable text = getEditableText();
      final int min = getSelectionMin();
      final int max = getSelectionMax();
      for (CharacterStyle style : text.getSpans(min, max, CharacterStyle.class)) {
        int start = text.getSpanStart(style);
        int end = text.getSpanEnd(style);
        switch (SpanUtils.classifyRangeOverlap(min, max, start, end)) {
          case 1:
          case 2:
          case 3:
            pastedStyles.add(style);
            break;
          // Adjacent style: its flags decide whether it would extend over the pasted text.
          case 5:
            int sf = text.getSpanFlags(style); // style flags.
            boolean startsAfter = ((sf & Spanned.SPAN_INCLUSIVE_EXCLUSIVE) == Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                || ((sf & Spanned.SPAN_INCLUSIVE_INCLUSIVE) == Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            boolean endsBefore = ((sf & Spanned.SPAN_EXCLUSIVE_INCLUSIVE) == Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                || ((sf & Spanned.SPAN_INCLUSIVE_INCLUSIVE) == Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Example: a bold span 0..5 with INCLUSIVE_INCLUSIVE flags and a paste at caret 5
            // gives end == min with endsBefore true. The span is recorded, so its bold is stripped
            // from the pasted text instead of spreading over it.
            if ((start == max && startsAfter) || end == min
                && endsBefore) {
              pastedStyles.add(style);
            }
            break;
        }
      }
    }
    // Only records styles; the paste itself is still done by the superclass.
    return super.onTextContextMenuItem(id);
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
    super.onTextChanged(text, start, before, count);
    if (!suppressSelectionUpdates) {
      final Editable editable = getEditableText();
      final Editable spannable = getText();
      final URLSpan[] links = spannable.getSpans(start, start + count, URLSpan.class);
      if (links != null) {
        for (URLSpan link : links) {
          // A plain URLSpan, such as one brought in by a paste, is replaced by a LinkSpan over the
          // same range with the same URL, which is the span type removeLinks(true) looks for.
          if (!(link instanceof LinkSpan) && !AutoLinkSpan.isAutoLink(link)) {
            final int linkStart = spannable.getSpanStart(link);
            final int linkEnd = spannable.getSpanEnd(link);
            final String url = link.getURL();
            removeSpansOfClass(editable, linkStart, linkEnd, URLSpan.class, link);
            applySpan(new LinkSpan(url), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | Spanned.SPAN_PRIORITY,
                true);
          }
        }
      }

      // Auto links lose bold, italic and strikethrough over their full range, not just over the
      // inserted part.
      final AutoLinkSpan[] autoLinks = spannable.getSpans(start, start + count, AutoLinkSpan.class);
      if (autoLinks != null) {
        for (AutoLinkSpan autoLink : autoLinks) {
          removeSpansOfTypes(spannable.getSpanStart(autoLink),
              spannable.getSpanEnd(autoLink), formattingSpanTypes);
        }
      }

      // A paste takes precedence: the pending style is not applied for that change, and the
      // captured styles are used once and then dropped.
      if (pastedStyles != null) {
        CharacterStyle[] pastedArray = new CharacterStyle[pastedStyles.size()];
        pastedStyles.toArray(pastedArray);
        removeCharacterStyles(editable, start, start + count, pastedArray);
        pastedStyles = null;
      } else {
        final int pendingStyleStart = this.pendingStyleStart;
        // Example: pending bold at anchor 5 and typing "x" gives start 5, count 1 and textEnd 6.
        // Styles differing from those at 5 are removed or added over 5..6, then 5 != 6 clears the
        // pending state.
        if (pendingStyleStart != -1 && pendingStyle != null) {
          final int textEnd = start + count;
          if (pendingStyleStart < textEnd) {
            final FormatState existingStyle = new FormatState(editable, pendingStyleStart, pendingStyleStart);
            final List remove = pendingStyle.getStyleSpansForRemoval(existingStyle);
            for (Object style : remove) {
              removeSpansOfClass(editable, pendingStyleStart, textEnd, style.getClass(), style);
            }
            final List styles = pendingStyle.getStyleSpansForApply(existingStyle);
            for (Object style : styles) {
              final int flags = (style instanceof ParagraphStyle) ? 51
                  : Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
              final int urlSpanFlags = (style instanceof URLSpan) ? Spanned.SPAN_PRIORITY
                  : 0;
              Utils.setSpan(editable, pendingStyleStart, textEnd, style, flags | urlSpanFlags);
            }
          }
      
          // The pending style survives only when the change ends exactly at the anchor, such as an
          // empty change at it.
          if (pendingStyleStart != start + count) {
            resetPendingStyleStart();
            clearPendingStyle();
          }
        }
      }
    }
  }

  public final void setBold(boolean enabled) {
    toggleSpan(new StyleSpan(Typeface.BOLD), enabled);
  }

  /**
   * After applying or removing over the selection, an enabled supported style is stripped again
   * from each auto link in the selection, so auto links stay unformatted. The action mode is then
   * finished with the selection kept.
   */
  private final void toggleSpan(Object style, boolean enabled) {
    applySpan(style, getSelectionMin(), getSelectionMax(),
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        enabled);
    final Spannable text = getText();
    final AutoLinkSpan[] autoLinks = text.getSpans(getSelectionMin(), getSelectionMax(),
        AutoLinkSpan.class);
    if (autoLinks != null && autoLinks.length != 0 && SpanUtils.isSupportedSpan(style) && enabled) {
      for (AutoLinkSpan autoLink : autoLinks) {
        applySpan(style, text.getSpanStart(autoLink), text.getSpanEnd(autoLink),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, false);
      }
    }
    finishActionModeKeepSelection(actionMode);
  }

  public final void setEmbedded(boolean embedded) {
    this.embedded = embedded;
  }

  /**
   * The toolbar follows at once through updateToolbarState.
   */
  public final void setRichEnabled(boolean enabled) {
    richTextEnabled = enabled;
    updateToolbarState();
  }

  @Override
  protected final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    updateToolbarState();
  }

  @Override
  public final void onRestoreInstanceState(Parcelable state) {
    final SavedState3 rcbState = (SavedState3) state;
    super.onRestoreInstanceState(rcbState.getSuperState());
    if (rcbState != null) {
      richTextEnabled = rcbState.richTextEnabled;
      pendingStyleStart = rcbState.pendingPosition;
      pendingStyle = rcbState.pendingChanges;
      if (toolbar != null) {
        toolbar.setFormattingEnabled(richTextEnabled);
        refreshToolbarPending();
      }
    }
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    final Parcelable superState = super.onSaveInstanceState();
    final SavedState3 rcbState = new SavedState3(superState);
    rcbState.richTextEnabled = richTextEnabled;
    rcbState.pendingPosition = pendingStyleStart;
    rcbState.pendingChanges = pendingStyle;
    return rcbState;
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    if (richTextEnabled) {
      final FormatState style = createPendingStyle();
      final boolean isCtrlPressed = event.isCtrlPressed();
      final boolean isAltShiftPressed = event.isAltPressed() && event.isShiftPressed();
      if (isCtrlPressed) {
        switch (keyCode) {
          case 30: // KeyEvent.KEYCODE_B:
            if (hasSelection()) {
              setBold(!style.bold);
              refreshToolbarPending();
            } else {
              setBoldPending(pendingStyle != null ? !pendingStyle.bold : !style.bold);
              refreshToolbarPending();
            }
            return true;
          case 37: // KeyEvent.KEYCODE_I:
            if (hasSelection()) {
              setItalic(!style.italic);
              refreshToolbarPending();
            } else {
              setItalicPending(pendingStyle != null ? !pendingStyle.italic : !style.italic);
              refreshToolbarPending();
            }
            return true;
          case 73: // KeyEvent.KEYCODE_BACKSLASH:
            clearFormatting();
            refreshToolbarPending();
            return true;
        }
      } else if (isAltShiftPressed) {
        switch (keyCode) {
          case 12: // KeyEvent.KEYCODE_5:
            if (hasSelection()) {
              setStrikethrough(!style.strikethrough);
              refreshToolbarPending();
            } else {
              setStrikethroughPending(pendingStyle != null ? !pendingStyle.strikethrough : !style.strikethrough);
              refreshToolbarPending();
            }
            return true;
        }
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override // android.widget.TextView
  public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
    if (event.getKeyCode() == 4) {
      event.getAction();
    }
    return super.onKeyPreIme(keyCode, event);
  }

  /**
   * Formatting controls are enabled only while rich text is allowed and the view has focus; the
   * style is refreshed only when they are enabled.
   */
  private final void updateToolbarState() {
    final boolean showToolbar = richTextEnabled && isFocused();
    if (toolbar != null) {
      toolbar.setFormattingEnabled(showToolbar);
      if (showToolbar) {
        refreshToolbarStyle();
      }
    }
  }
}
