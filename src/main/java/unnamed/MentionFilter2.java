/*
 * Classifies a filter token by its first character and points the owner's popup at mention or tag
 * suggestions. performFiltering stores the prefix, the query without the prefix and, for tags, the
 * texts of existing HighlightSpans in fields. publishResults reads those fields to set presenter
 * queries, listeners and the owner's anchor. It sets the result count to 1 only when that anchor
 * has content.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.HashSet;
import java.util.Set;

final class MentionFilter2 extends Filter {
    private Character prefix; Set spanTexts; private String query; final MentionInputController owner;

    public MentionFilter2(MentionInputController ctrl) { super(); this.owner = ctrl; }

    @Override
    protected final FilterResults performFiltering(CharSequence charSequence) {
        CharSequence searchText = charSequence;
        spanTexts = null;
        if (!TextUtils.isEmpty(charSequence)) {
            // A mention needs a special first character and at least three characters, so a
            // three-character token yields a two-character query.
            if (AppUiUtils.isSpecialChar(charSequence.charAt(0)) && charSequence.length() >= 3) {
                prefix = charSequence.charAt(0);
                searchText = charSequence.subSequence(1, charSequence.length());
            } else if (owner.enabled && MentionPattern.TAG_PATTERN.matcher(charSequence).matches() && charSequence.length() > 0) {
                prefix = charSequence.charAt(0);
                searchText = charSequence.subSequence(1, charSequence.length());
                spanTexts = new HashSet();
                // Collects each highlight span's text minus its first character, which lets the
                // tag presenter know the tags already in the text.
                for (HighlightSpan span : owner.editText2.getText().getSpans(0, owner.editText2.length(), HighlightSpan.class)) {
                    int spanStart = owner.editText2.getText().getSpanStart(span) + 1;
                    int spanEnd = owner.editText2.getText().getSpanEnd(span);
                    // Skips spans whose trimmed text would be empty or that run past the current
                    // text length.
                    if (spanStart < spanEnd && spanEnd <= owner.editText2.length()) {
                        spanTexts.add(owner.editText2.getText().subSequence(spanStart, spanEnd).toString());
                    }
                }
            } else {
                prefix = null;
            }
        } else {
            prefix = null;
        }
        // The query is null only when the input was null, since searchText then stays null.
        query = searchText != null ? searchText.toString() : null;
        return new FilterResults();
    }

    @Override
    protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Once the activity is gone or finishing, or the fragment manager is destroyed, the count
        // is 0 and no presenter is rewired.
        if (!owner.canShowPopup()) {
            filterResults.count = 0;
            return;
        }
        if (prefix != null && AppUiUtils.isSpecialChar(prefix)) {
            MentionInputController ctrl = owner;
            MentionPeer mentionPeer = ctrl.mentionPresenter;
            mentionPeer.suggestionListener = ctrl;
            mentionPeer.setQuery(query);
            if (ctrl.tagPresenter != null) {
                ctrl.tagPresenter.listener = null;
            }
            ctrl.anchor = ctrl.mentionFragment.getPeer();
        } else if (prefix == null || !owner.enabled || !MentionPattern.isTagPrefix(prefix)) {
            owner.mentionPresenter.setQuery(null);
            MentionInputController ctrl2 = owner;
            ctrl2.mentionPresenter.suggestionListener = null;
            if (ctrl2.tagPresenter != null) {
                ctrl2.tagPresenter.setQuery(null);
                owner.tagPresenter.listener = null;
            }
            owner.anchor = null;
        } else {
            MentionInputController ctrl3 = owner;
            TagAutoCompleteController tag = ctrl3.tagPresenter;
            tag.listener = ctrl3;
            Set incoming = spanTexts;
            // The tag set is replaced only when it changed, and the search request is rebuilt only
            // if a query is already set.
            if (!Utils.equal(tag.includedTags, incoming)) {
                tag.includedTags = incoming;
                if (tag.query != null) {
                    tag.searchView.setProvider(tag.buildRequest());
                }
            }
            owner.tagPresenter.setQuery(query);
            ctrl3.mentionPresenter.suggestionListener = null;
            ctrl3.anchor = ctrl3.tagFragment.getPeer();
        }
        PopupAnchor anchor = owner.anchor;
        // A count of 0 covers both a null anchor and an anchor with nothing to show.
        filterResults.count = (anchor == null || !anchor.hasContent()) ? 0 : 1;
    }
}
