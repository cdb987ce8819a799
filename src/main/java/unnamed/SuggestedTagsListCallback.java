/*
 * Turns stream results into suggested tag text for the renderer. It reads each card's
 * SuggestionBundle extension and reduces each bundle to its primary person's contact text. The
 * renderer's tag list is replaced and laid out again unless the new list matches the current one.
 * Each other callback does nothing.
 */
package unnamed;

import com.google.android.apps.plus.tags.suggestedtags.DasherSuggestedTagsView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Updates the suggested tags view when new stream data arrives after a refresh.
 */
final class SuggestedTagsListCallback implements ResultObserver<Optional2>, ProgressObserver {
    final SuggestedTagsFragmentPeer tagsCache;

    public SuggestedTagsListCallback(SuggestedTagsFragmentPeer suggestedTagsFragmentPeer) {
        this.tagsCache = suggestedTagsFragmentPeer;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNewData(Optional2 optional2) {
        // Data is dropped until the peer has refreshed for non-empty text at least once.
        if (tagsCache.isRefreshed) {
            ArrayList bundles = new ArrayList<>();
            // An absent, null or empty card list yields an empty tag list, which still replaces
            // the current tags below.
            if (optional2.isPresent() && ((RelationalStreamData) optional2.get()).cards != null && !((RelationalStreamData) optional2.get()).cards.isEmpty()) {
                Iterator it = ((RelationalStreamData) optional2.get()).cards.iterator();
                while (it.hasNext()) {
                    AbstractProto message = (PageRequest) it.next();
                    Descriptor extension = SuggestionBundle.DESCRIPTOR;
                    // A card whose extension field is unset adds the extension's default value, so
                    // each card contributes one bundle.
                    message.verifyExtension(extension);
                    Object value = message.extensions.getField(extension.descriptor);
                    if (value == null) {
                        value = extension.defaultValue;
                    } else {
                        extension.convertValue(value);
                    }
                    bundles.add((SuggestionBundle) value);
                }
            }
            ArrayList tags = new ArrayList<>();
            for (SuggestionBundle suggestionBundle : (ArrayList<SuggestionBundle>) bundles) {
                // Each null link on the person, context, contact and text path falls back to a
                // default instance, so every bundle yields one tag.
                PersonRef personRef = suggestionBundle.primaryPerson;
                if (personRef == null) {
                    personRef = PersonRef.DEFAULT_INSTANCE;
                }
                TextBinding textBinding = personRef.context;
                if (textBinding == null) {
                    textBinding = TextBinding.DEFAULT_INSTANCE;
                }
                ContactEntry contactEntry = textBinding.contactEntry;
                if (contactEntry == null) {
                    contactEntry = ContactEntry.DEFAULT_INSTANCE;
                }
                TextValue2 textValue2 = contactEntry.text;
                if (textValue2 == null) {
                    textValue2 = TextValue2.DEFAULT_INSTANCE;
                }
                tags.add(StatsProtoUtil.spannableFromMessage(textValue2));
            }
            SuggestedTagsRenderer renderer = ((DasherSuggestedTagsView) tagsCache.container).getPeer();
            // Keep the current chips when the same tags arrive in the same order.
            if (renderer.selectedTags.size() == tags.size()) {
                int i = 0;
                while (true) {
                    // Reaching the end means every entry matched, so the view is left untouched;
                    // two empty lists also end here.
                    if (i >= renderer.selectedTags.size()) {
                        return;
                    }
                    if (!((CharSequence) tags.get(i)).toString().equals(((CharSequence) renderer.selectedTags.get(i)).toString())) {
                        break;
                    }
                    i++;
                }
            }
            // Replaces the reference instead of editing the old list, then asks the view to lay
            // out again.
            renderer.selectedTags = tags;
            renderer.view.requestLayout();
        }
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onPending() {
    }

    @Override
    public final void onPendingError(Throwable th) {
    }

    @Override
    public final void onPendingCleared() {
    }
}
