/*
 * Connects a PlusEditTextView to mention and tag suggestion popups. The constructor finds or adds
 * the mention fragment and, when tags are supported, the tag fragment. It then registers a
 * CompositeTextWatcher, which reruns updateFilter after single-character edits. The filter field
 * holds a MentionFilter2, whose results pick the active presenter and anchor. showPopup places the
 * anchor's view in a PopupWindow relative to the edit text. dropDownPending and pendingPosition
 * are shared state: showPopup needs pendingPosition to be non-negative, and dismissPopup resets
 * both.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.circles.people.MentionTokenizer;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;

public final class MentionInputController extends EditTextHolder implements MentionInput, MentionSuggestionListener, TagAutoCompleteListener {
    private final FragmentPeer popup; public PopupAnchor anchor; public TagAutoCompleteFragment tagFragment; public TagAutoCompleteController tagPresenter;
    /**
     * Math.min(3, 1) evaluates to 1.
     */
    final public static int MIN_QUERY_LENGTH = Math.min(3, 1);
    public final LinkSpanWatcher linkWatcher; public final SpanStateWatcher spanState; public int pendingPosition; public boolean enabled; public final Filter filter;
    public final MentionPeer mentionPresenter; public final PlusMentionFragment mentionFragment; public final PlusEditTextView editText2; public final MentionTokenizer tokenizer; public boolean dropDownPending; private final boolean tagSupported; private final FragmentManager fragmentManager;

    public MentionInputController(PlusEditTextView editText, MentionTokenizer tokenizer, SpanStateWatcher spanState, FragmentPeer popup, Fragment baseFragment, Boolean useRichEditor, Boolean tagSupported, Boolean useCompactStyle, TracingContext ctx) {
        this.editText2 = editText; this.tokenizer = tokenizer; this.popup = popup; this.tagSupported = tagSupported; popup.dialog = editText;
        fragmentManager = baseFragment.getChildFragmentManager();
        PlusMentionFragment mentionFragment = (PlusMentionFragment) fragmentManager.findFragmentByTag("plus_mention_fragment");
        // commitNow adds the fragment synchronously, so getPeer can be called on the next line; an
        // existing fragment found by tag is reused.
        if (mentionFragment == null) { mentionFragment = PlusMentionFragment.newInstance(); FragmentTransaction ft = fragmentManager.beginTransaction(); ft.add(mentionFragment, "plus_mention_fragment"); ft.commitNow(); }
        this.mentionFragment = mentionFragment; this.mentionPresenter = mentionFragment.getPeer();
        // Without tag support, tagFragment and tagPresenter stay null, which is why other methods
        // check tagPresenter for null.
        if (tagSupported) {
            TagAutoCompleteFragment tagFragment = (TagAutoCompleteFragment) fragmentManager.findFragmentByTag("tag_fragment");
            if (tagFragment == null) { tagFragment = new TagAutoCompleteFragment(); ContextUnwrapper.initializeArguments(tagFragment); FragmentTransaction ft2 = fragmentManager.beginTransaction(); ft2.add(tagFragment, "tag_fragment"); ft2.commitNow(); }
            this.tagFragment = tagFragment; this.tagPresenter = tagFragment.getPeer();
        }
        // The link watcher starts with no listener; setMentionListener supplies one later.
        this.linkWatcher = new LinkSpanWatcher(null, editText); this.spanState = spanState; spanState.editText = editText;
        editText.addTextChangedListener(ctx.wrapTextWatcher(new CompositeTextWatcher(this), "PlusEditText TextWatchers"));
        // Because enabled starts false, calling setEnabled(true) here flips the flag and runs
        // updateFilter once.
        this.filter = new MentionFilter2(this); editText.setTokenizer(tokenizer); editText.setFormattingEnabled(useRichEditor); editText.useCompactStyle = useCompactStyle; editText.tagsSupported = tagSupported; editText.setImeOptions(editText.getImeOptions() | 0x2000000); setEnabled(tagSupported);
    }

    /**
     * The first call only sets the flag, and a call made while it is already set shows the popup;
     * dismissPopup and CompositeTextWatcher clear it again.
     */
    @Override
    public final void onShow() { boolean changed = dropDownPending; dropDownPending = true; if (changed) { showPopup(); } }
    /**
     * Builds text of AutoLinkSpan.PREFIX plus the name, spans all of it with the id, and hands it
     * to replaceText.
     */
    @Override
    public final void onSuggestionSelected(String gUid, String displayName) { Spannable source = new SpannableString(String.valueOf(AutoLinkSpan.PREFIX).concat(displayName)); AutoLinkSpan.applySpan(source, gUid, source.toString(), 0, source.length()); editText2.replaceText(source); }
    @Override
    public final void onHide() { updateFilter(); }
    public final void dismissPopup() {
        // Setting pendingPosition to -1 makes hasSelection false, so showPopup will not show until
        // a position is set again.
        dropDownPending = false; pendingPosition = -1;
        FragmentPeer history = popup;
        // Announces the dismissal only if the popup was showing with a content view, and does so
        // before the view is removed.
        if (history.isPopupShowing() && ((PopupWindow) history.host).getContentView() != null) { ((PopupWindow) history.host).getContentView().announceForAccessibility(((TextView) history.dialog).getResources().getText(2132017418)); }
        ((PopupWindow) history.host).dismiss(); ((PopupWindow) history.host).setContentView(null);
    }
    @Override
    public final void setQuery(String query) { mentionPresenter.setSocialPostId(query); }
    /**
     * The tag search is rebuilt only when the id changes, and nothing happens without tag support.
     */
    @Override
    public final void setTagQuery(String tagQuery) { TagAutoCompleteController tagPresenter = this.tagPresenter; if (tagPresenter != null) { if (!TextUtils.equals(tagPresenter.communityId, tagQuery)) { tagPresenter.communityId = tagQuery; tagPresenter.searchView.setProvider(tagPresenter.buildRequest()); } } }
    /**
     * Tags become enabled only if requested and supported; for example, setEnabled(true) without
     * tag support leaves the flag false and skips the refilter.
     */
    @Override
    public final void setEnabled(boolean enabled) { boolean enabled2 = false; boolean changed = this.enabled; if (enabled && tagSupported) { enabled2 = true; } this.enabled = enabled2; if (changed != this.enabled) { tokenizer.tagsEnabled = this.enabled; updateFilter(); } }
    @Override
    public final void setMentionsAllowed(boolean allowed) { mentionPresenter.setRestrictToDomain(allowed); }
    /**
     * getClass() throws on a null callback before it is wrapped.
     */
    @Override
    public final void setMentionCallback(MentionCallback mentionCallback) { mentionCallback.getClass(); editText2.imageSupport = new ObjectDelegate(mentionCallback); }
    @Override
    public final void setMentionListener(ObjectDelegate objectDelegate) { linkWatcher.listener = objectDelegate; }

    public final void showPopup() {
        if (!canShowPopup()) { return; }
        View anchorView = anchor.getAnchorView();
        // A missing anchor view or a negative pendingPosition closes the drop-down instead of
        // showing it.
        if (anchorView == null || !hasSelection()) { editText2.dismissDropDown(); return; }
        FragmentPeer history = popup; boolean showingAtCursor = dropDownPending;
        int height = anchorView.getHeight(); int textSize = (int) ((TextView) history.dialog).getTextSize();
        int verticalOffset = ((TextView) history.dialog).getResources().getDimensionPixelOffset(R.dimen.common_ui_vertical_tight_gap);
        Rect displayFrame = new Rect(); ((TextView) history.dialog).getWindowVisibleDisplayFrame(displayFrame);
        int[] position = new int[2]; ((TextView) history.dialog).getLocationOnScreen(position);
        int maxHeight; int yOffset; int popupHeight;
        if (showingAtCursor) {
            // Example: with a frame from 0 to 1000, a gap of 8 and the edit text at y 400, yOffset
            // is -392 and maxHeight is 1000 + 392 - 400 - 8 = 984.
            yOffset = displayFrame.top + verticalOffset - position[1];
            maxHeight = displayFrame.bottom - yOffset - position[1] - verticalOffset;
            popupHeight = Math.min(maxHeight, height);
        } else {
            int top = position[1];
            // lineTop is the top of the cursor line, measured from the edit text's top.
            int lineTop = FragmentPeer.getSelectionBaseline((TextView) history.dialog) - textSize;
            yOffset = textSize + FragmentPeer.getSelectionBaseline((TextView) history.dialog);
            int spaceBelow = displayFrame.bottom - yOffset - top;
            int spaceAbove = top + lineTop - displayFrame.top;
            // Example: with the edit text at 400, a baseline of 60 and a text size of 20, lineTop
            // is 40 and yOffset is 80; below is 520 and above is 440, so maxHeight is 512 and the
            // popup opens below.
            maxHeight = (spaceAbove > spaceBelow ? spaceAbove : spaceBelow) - verticalOffset;
            popupHeight = Math.min(maxHeight, height);
            // Not enough room below the cursor line: open the popup above it.
            if (spaceAbove > spaceBelow) { yOffset = lineTop - popupHeight; }
        }
        // The anchor receives the height cap before the window is sized with popupHeight.
        anchor.setMaxHeight(maxHeight);
        int width = ((TextView) history.dialog).getWidth(); Object dialog = history.dialog; boolean alreadyShowing = history.isPopupShowing();
        // The first display sets the content and size; later calls only move and resize the open
        // window.
        if (!((PopupWindow) history.host).isShowing()) { ((PopupWindow) history.host).setContentView(anchorView); ((PopupWindow) history.host).setWidth(width); ((PopupWindow) history.host).setHeight(popupHeight); ((PopupWindow) history.host).showAsDropDown((View) dialog, 0, yOffset); } else { ((PopupWindow) history.host).update((View) dialog, 0, yOffset, width, popupHeight); }
        // The announcement is made only when the popup goes from hidden to showing.
        if (!alreadyShowing && ((PopupWindow) history.host).getContentView() != null) { ((PopupWindow) history.host).getContentView().announceForAccessibility(((TextView) dialog).getResources().getText(R.string.autocomplete_popup_shown)); }
    }

    /**
     * Too little text dismisses the drop-down and filters with null, clearing any earlier filter
     * result.
     */
    public final void updateFilter() { if (editText2.enoughToFilter()) { editText2.performFiltering(editText2.getText(), 0); } else { editText2.dismissDropDown(); editText2.getFilter().filter(null); } }
    /**
     * A range selection returns false. Otherwise the token must end at or after the cursor and be
     * at least threshold long, so a token from 3 to 7 with threshold 1 passes.
     */
    public final boolean isTokenReady() { Editable text = editText2.getText(); if (editText2.getSelectionStart() != editText2.getSelectionEnd()) { return false; } int start = tokenizer.findTokenStart(text, editText2.getSelectionEnd()); int end = tokenizer.findTokenEnd(text, start); if (end >= 0 && end >= editText2.getSelectionEnd()) { return end - start >= editText2.getThreshold(); } return false; }
    /**
     * The popup is allowed only while the mention fragment's activity is alive and not finishing
     * and the fragment manager is not destroyed.
     */
    public final boolean canShowPopup() { Activity activityE = mentionFragment.getActivity(); return activityE != null && !activityE.isFinishing() && !fragmentManager.isDestroyed(); }
    public final boolean isPopupShowing() { return popup.isPopupShowing(); }
    public final boolean hasSelection() { return pendingPosition >= 0; }
}
