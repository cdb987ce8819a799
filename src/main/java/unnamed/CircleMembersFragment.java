/*
 * Shows the members of a circle in a list backed by MemberListAdapter, which is created in
 * onCreate and attached in onCreateView. Data arrives through a loader with id 2 whose callbacks
 * are a ContentLoaderCallbacks of kind 3. The result is handed to setItems, which swaps the
 * adapter's list and refreshes both the list and the status views. loadData starts the loader,
 * while reloadData, refresh and a swipe-to-refresh gesture all restart it. A menu title is added
 * only when the hosting activity's intent asks for it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public final class CircleMembersFragment extends PeopleListBaseFragment implements Refreshable6 {
    private MemberListAdapter adapter;
    private boolean showTitle;
    public PeopleStore peopleStore;
    public List items;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One callbacks instance serves loadData, reloadData, refresh and the swipe listener, and each
     * of them uses loader id 2.
     */
    public final LoaderCallbacks loaderCallbacks = new ContentLoaderCallbacks(this, 3);
    
    public CircleMembersFragment() {
        this(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        this.rowConfig.enabled = true;
        // The adapter is built in onCreate, which the fragment lifecycle runs before onCreateView,
        // so it is already set here.
        setAdapter(this.adapter);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.circle_member_swipe_refresh);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        // Kind 0 selects the branch that announces "Refreshing", clears items, marks the load as
        // started and restarts loader 2 on this fragment.
        DelegatingRunnable delegateRunnable = new DelegatingRunnable(this, 0);
        swipeRefreshLayout.setOnRefreshListener(delegateRunnable);
        return view;
    }

    @Override
    protected final int getLayoutResource() {
        return R.layout.circle_members_fragment;
    }

    public final void setItems(List items) {
        MemberListAdapter adapter = this.adapter;
        // The list is replaced by reference rather than copied, then the adapter is notified
        // before this fragment and its status controller update their views.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        this.updateViews();
        this.statusViewController.updateViews();
    }

    @Override
    protected final ActionSource getActionSource() {
        return ActionSource.GETSTARTED_SUL_PREVIEW_INDIVIDUAL;
    }

    @Override
    protected final void loadData() {
        this.loadStarted = true;
        // Unlike reloadData and refresh, this calls initLoader instead of restartLoader.
        LoaderSupport.of(this).initLoader(2, null, this.loaderCallbacks);
    }

    @Override
    protected final void reloadData() {
        this.loadStarted = true;
        LoaderSupport.of(this).restartLoader(2, null, this.loaderCallbacks);
    }

    @Override
    public final void refresh() {
        // Unlike reloadData, this does not set loadStarted before restarting the loader.
        LoaderSupport.of(this).restartLoader(2, null, this.loaderCallbacks);
    }

    @Override
    protected final void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        // peopleStore stays null until the binder is attached.
        this.peopleStore = this.binder.get(PeopleStore.class);
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menuItem) {
        super.onCreateOptionsMenu(menuItem);
        if (this.showTitle) {
            menuItem.setTitleText(getString(R.string.find_people_notifications_modal_title));
        }
    }

    @Override
    public final ActionSource mapActionSource(ActionSource source) {
        ActionSource fallback = ActionSource.UNKNOWN_ACTION_SOURCE;
        // The match is on the constant's ordinal, so reordering ActionSource changes which sources
        // map here. For example, a source with ordinal 163 gives
        // PEOPLE_NOTIFICATION_HQ_YOU_MAY_KNOW, and any ordinal other than 68, 163 or 164 gives
        // UNKNOWN_ACTION_SOURCE.
        switch (source.ordinal()) {
            case 68:
                return ActionSource.PEOPLE_NOTIFICATION_FRIEND_ADDS;
            case 163:
                return ActionSource.PEOPLE_NOTIFICATION_HQ_YOU_MAY_KNOW;
            case 164:
                return ActionSource.PEOPLE_NOTIFICATION_YOU_MAY_KNOW;
            default:
                return ActionSource.UNKNOWN_ACTION_SOURCE;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getActivity().getIntent().getExtras();
        // The flag is read once per creation from the hosting activity's intent and defaults to
        // false when the key is absent.
        this.showTitle = extras.getBoolean("people_notification_list_title", false);
        this.adapter = new MemberListAdapter(this);
    }

    /**
     * The no-argument constructor passes false. Tracing, the activity helper and the refresh
     * handler are all tied to this fragment's binder and lifecycle before any lifecycle callback
     * runs.
     */
    public CircleMembersFragment(boolean backPressDismissesDialog) {
        new TracingHelper(ConstantsGroupV.CIRCLE_MEMBERS).bindTo(this.binder);
        new ActivityHelper(this.lifecycle, null);
        new RefreshHandler(this.lifecycle).target = this;
        this.dismissOnBackPress = backPressDismissesDialog;
    }
}
