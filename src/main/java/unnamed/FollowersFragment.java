/*
 * Shows a paged list of the account's followers. PeopleListAdapter3 starts loading the next page
 * as the user scrolls near the end. Follower rows come through a loader with id 2 using
 * ContentLoaderCallbacks of kind 4, which is started in onCreate. Task results are routed through
 * a handler registered under "GetFollowersTask". canContinue survives a saved state, and loading
 * stops the adapter from submitting overlapping page requests. Circle memberships arrive
 * separately in onCircleMembershipLoaded, which rebinds the rows so that circle names appear.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.discovery.views.PeopleListRowView;

import java.util.Map;

public final class FollowersFragment extends PeopleListBaseFragment implements CircleMembershipListener,
        View.OnClickListener {
    /**
     * This starts true and is restored from "can_continue" in onCreate. While it is false, the
     * adapter requests no more pages.
     */
    public boolean canContinue = true;
    /**
     * startLoading sets this before a page request is submitted, and the adapter skips new
     * requests while it is true.
     */
    public boolean loading;
    public PeopleListAdapter3 adapter3;
    /**
     * This stays null until memberships load. The adapter then passes null packed ids to the
     * circle name resolver.
     */
    public Map peopleById;
    private final LoaderCallbacks loaderCallbacks;

    public FollowersFragment() {
        new TracingHelper(ConstantsGroupV.FOLLOWERS).bindTo(this.binder);
        new SelectionPresenter(this.lifecycle).callback = this;
        loaderCallbacks = new ContentLoaderCallbacks(this, 4);
    }

    @Override
    protected final int getLayoutResource() {
        return R.layout.followers_fragment;
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        setAdapter(this.adapter3);
        StatusViewController statusViewController = this.statusViewController;
        // HelpBannerListener receives the status changes and shows or hides the empty-state
        // banner.
        statusViewController.disableContent();
        HelpBannerListener helpBannerListener = new HelpBannerListener(this);
        statusViewController.callback = helpBannerListener;
        return view;
    }

    @Override
    public final void onCircleMembershipLoaded(Map peopleById) {
        this.peopleById = peopleById;
        this.adapter3.notifyDataSetChanged();
    }

    @Override
    public final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        this.binder.get(TaskManager.class).register("GetFollowersTask", new ResultCallbackHandler(this, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // When there is no saved state, the field initializer's true is kept.
            canContinue = savedInstanceState.getBoolean("can_continue", true);
        }
        this.adapter3 = new PeopleListAdapter3(this, context);
        // The loading footer starts hidden and is shown only once a next-page request goes out.
        this.adapter3.setLoadingFooter(false);
        loadStarted = true;
        updateViews();
        LoaderSupport.of(this).initLoader(2, null, this.loaderCallbacks);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("can_continue", this.canContinue);
    }

    static void startLoading(FollowersFragment fragment) {
        fragment.loading = true;
    }

    /** A tap on a row, outside its buttons, opens the person. */
    @Override
    public final void onClick(View view) {
        // The cast holds because the adapter sets this listener only on PeopleListRowView rows.
        PeopleListRowView row = (PeopleListRowView) view;
        onPersonClick(row.personKey, row.sourceId, row.actionSource);
    }
}
