/*
 * Drives tag autocomplete by holding the current query, community and included and excluded tag
 * sets. Whenever the query changes it builds a new TagAutoCompleteRequest from those fields and
 * hands it to the search view as its provider. The search view reports status through an
 * IntStateListener in mode 0, which flips enabled and calls notifyHandler so the listener can
 * refilter. It also acts as a popup anchor, exposing the root view and capping its line count.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.plus.tags.autocomplete.TagAutoCompleteFragmentRootView;

import java.util.Set;

public final class TagAutoCompleteController implements PopupAnchor
{
    public DataSource primaryLoader;
    public DataSource secondaryLoader;
    private final Provider2 requestProvider;
    public String tagName;
    public boolean enabled;
    public Set includedTags;
    public Set excludedTags;
    public String query;
    public String communityId;
    public TagAutoCompleteListener listener;
    public final DataSubscriber tagsRepository;
    public TagAutoCompleteFragmentRootView rootView;
    public final StreamViewManager searchView;
    public final StreamDataManager tagsContext;
    public final DialogPeer tracker;

    public TagAutoCompleteController(StreamDataManager tagsContext1, DataSubscriber tagsRepository1,
                                     StreamViewManager searchView1, Provider2 provider, DialogPeer tracker1)
    {
        query = null;
        tagsContext = tagsContext1;
        tagsRepository = tagsRepository1;
        searchView = searchView1;
        requestProvider = provider;
        tracker = tracker1;
        searchView1.clearAdapterFactory();
        searchView1.replaceOnRefresh = true;
        searchView1.cachePolicy = DurationUnit.FEW_SECONDS;
        searchView1.initialNewDataPolicy = 3;
        searchView1.setStatusListener(new IntStateListener(this, 0));
    }

    public final TagAutoCompleteRequest buildRequest()
    {
        // The provider must be a TagAutoCompleteRequestFactory or the cast fails; each call yields
        // a new request that copies the current fields.
        TagAutoCompleteRequest request = ((TagAutoCompleteRequestFactory) requestProvider).get();

        request.query = query;
        request.communityId = communityId;
        request.includedTags = includedTags;
        request.excludedTags = excludedTags;
        return request;
    }

    public final void notifyHandler()
    {
        TagAutoCompleteListener listener0 = listener;
        // With no listener there is nothing to notify; a listener that is set must be a
        // MentionInputController or the cast below fails.
        if (listener0 == null) return;

        ((MentionInputController) listener0).updateFilter();
    }

    public final void setQuery(String query1)
    {
        // TextUtils.equals treats two nulls as equal, so repeating the same query, including null,
        // skips rebuilding the request.
        if (TextUtils.equals(query, query1)) return;
        query = query1;
        searchView.setProvider(buildRequest());
    }

    @Override public final void setMaxHeight(int maxHeight)
    {
        TagAutoCompleteFragmentRootView root = rootView;
        if (root == null) return;

        TagLayoutState state = root.getPeer();
        // An unchanged value returns early and avoids a needless requestLayout.
        if (state.lineCount == maxHeight) return;
        state.lineCount = maxHeight;
        state.rootView.requestLayout();
    }

    @Override public final View getAnchorView() { return rootView; }

    @Override public final boolean hasContent() { return enabled; }
}
