/*
 * Keeps the mention picker's search state and turns it into requests for the stream view manager.
 * buildRequest reads the query, domain restriction, social post id and people map into a fresh
 * MentionSearchRequest. setQuery and setRestrictToDomain install a rebuilt request only when their
 * value changes. setSocialPostId and unregisterSocialPost add and remove this peer in the map held
 * by the FragmentPeer. As a PopupAnchor it exposes the root view, the loaded flag and a height
 * state stored on the view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.plus.people.plusmention.PlusMentionFragmentRootView;

import j$.util.DesugarCollections;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class MentionPeer implements PopupAnchor {
    public final ExtensionRegistry clientStub;
    public final StreamViewManager mentionPicker;
    /**
     * Insertion order is kept, and a repeated label replaces its value in place. Iterating the
     * values needs the map's own lock, as buildRequest and the fragment's save step take it.
     */
    public final Map peopleById = DesugarCollections.synchronizedMap(new LinkedHashMap());
    /**
     * Stays null until the fragment inflates its view, so setMaxHeight checks it and getAnchorView
     * may return null.
     */
    public PlusMentionFragmentRootView rootView;
    public MentionSuggestionListener suggestionListener;
    private final FragmentPeer socialPostRegistry;
    private final Provider2 requestFactory;
    public boolean restrictToDomain;
    private String query;
    public String socialPostId;

    public MentionPeer(Provider2 requestFactory, StreamViewManager mentionPicker, FragmentPeer socialPostRegistry, ExtensionRegistry clientStub) {
        this.requestFactory = requestFactory;
        this.mentionPicker = mentionPicker;
        this.socialPostRegistry = socialPostRegistry;
        this.clientStub = clientStub;
        // The picker is configured here before any provider is set. The first request is installed
        // later by the fragment's onCreate.
        mentionPicker.recyclerViewId = R.id.mention_picker_stream;
        mentionPicker.cachePolicy = DurationUnit.FEW_SECONDS;
        mentionPicker.initialNewDataPolicy = 2;
        mentionPicker.forceReload();
        mentionPicker.clearAdapterFactory();
        mentionPicker.replaceOnRefresh = true;
        mentionPicker.setStatusListener(new IntStateListener(this, 1));
    }

    public final StreamProvider buildRequest() {
        MentionSearchRequest request = ((MentionSearchRequestFactory) this.requestFactory).get();
        String str = this.query;
        // isEmpty covers null, so a null query stays null. Any other query is lowercased in the
        // default locale, for example Ann becomes ann.
        if (!TextUtils.isEmpty(str)) {
            str = str.toLowerCase(Locale.getDefault());
        }
        request.query = str;
        if (!TextUtils.isEmpty(this.socialPostId)) {
            request.scope = this.socialPostId;
        }
        request.includeNonMembers = this.restrictToDomain;
        synchronized (this.peopleById) {
            // The values are copied while the lock is held, so the request keeps a snapshot rather
            // than a live view of the map.
            request.selectedPeople = CollectionUtils.copyOf(this.peopleById.values());
        }
        return request;
    }

    public final void addPeople(ListingOptions listingOptions) {
        // People with the same label collapse to one entry: the later item wins but keeps the
        // earlier position.
        for (ItemDetail2 item : (Iterable<ItemDetail2>) listingOptions.payload) {
            this.peopleById.put(item.label, item);
        }
    }

    public final void dismissSuggestions() {
        MentionSuggestionListener mentionSuggestionListener = this.suggestionListener;
        if (mentionSuggestionListener != null) {
            mentionSuggestionListener.onHide();
        }
    }

    @Override
    public final void setMaxHeight(int i) {
        PlusMentionFragmentRootView plusMentionFragmentRootView = this.rootView;
        if (plusMentionFragmentRootView != null) {
            MentionViewState viewState = plusMentionFragmentRootView.getPeer();
            // A layout is requested only when the stored value changes; before the view exists the
            // call does nothing.
            if (viewState.state != i) {
                viewState.state = i;
                viewState.rootView.requestLayout();
            }
        }
    }

    public final void setRestrictToDomain(boolean z) {
        if (this.restrictToDomain != z) {
            this.restrictToDomain = z;
            this.mentionPicker.setProvider(buildRequest());
        }
    }

    public final void setQuery(String str) {
        if (!TextUtils.equals(this.query, str)) {
            this.query = str;
            this.mentionPicker.setProvider(buildRequest());
        }
    }

    /** Shows the suggestion list's refresh indicator while the typed query is being filtered. */
    public final void setLoading(boolean loading) {
        this.mentionPicker.setRefreshing(loading);
    }

    public final void setSocialPostId(String str) {
        if (!TextUtils.equals(this.socialPostId, str)) {
            // The old id is removed before the new one is stored, so the registry never keeps this
            // peer under a previous id. A null or empty id leaves the peer unregistered.
            unregisterSocialPost();
            this.socialPostId = str;
            if (!TextUtils.isEmpty(str)) {
                ((Map) this.socialPostRegistry.holder).put(str, this);
            }
        }
    }

    public final void unregisterSocialPost() {
        if (!TextUtils.isEmpty(this.socialPostId)) {
            FragmentPeer fragmentPeer = this.socialPostRegistry;
            String str = this.socialPostId;
            ((Map) fragmentPeer.holder).remove(str);
        }
    }

    @Override
    public final View getAnchorView() {
        return this.rootView;
    }

    @Override
    public final boolean hasContent() {
        return this.loaded;
    }

    public boolean loaded;
}
