/*
 * Shows the followers of one collexion in a list that is filled by a cursor loader and paged
 * through background tasks. When the fetch flag is set, it first enqueues a collexion fetch. A
 * status 3 report for the collexion URI then starts a followers fetch, and status 3 for the
 * followers URI starts loader 0 and clears the flag. Loader 0 fills the FollowersAdapter and
 * restarts loader 1, which reads the continuation token the adapter uses to request later pages.
 * Task status arrives through BannerStateStore listeners, registered only between onResume and
 * onPause, and loadState and pendingTaskUri decide isLoading and the empty view.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.libraries.social.collexions.impl.async.GetCollexionFollowersTask;
import com.google.android.libraries.social.collexions.impl.async.GetCollexionTask;
import com.google.android.libraries.social.ui.swiperefresh.CanScrollVerticallyDelegateFrameLayout;

public final class CollexionFollowersFragment extends BaseFragment
    implements LoaderCallbacks, ActionBarCallbacks, Reloadable, BannerStateListener, RefreshHost
{
    public int accountId;
    public String collexionId;
    public TaskManager taskManager;
    public FollowersAdapter adapter;
    /**
     * Token for the next page of followers, read by loader 1; when it is null or empty, the
     * adapter requests no further page.
     */
    public String continuationToken;
    private AccountStateSource accountLookup;
    /**
     * Set from saved state or arguments. While it is true, onActivityCreated fetches the collexion
     * instead of starting the loader, and it is cleared once the followers task reports status 3.
     */
    private boolean fetchFollowers;
    /**
     * Last task status seen by onBannerStateChanged; starting at 0 means a first report with any
     * other status is handled.
     */
    private int loadState;
    private ListView listView;
    private final StatusViewController emptyView;
    private final FragmentHelper loopController;
    private final RefreshIndicator sessionController;
    /**
     * URI of the task whose status was last recorded, used by isLoading to tell the collexion
     * fetch apart from the followers fetch.
     */
    private Uri pendingTaskUri;
    private Uri collexionUri;
    private Uri followersUri;
    private BannerStateStore followersStore;

    public CollexionFollowersFragment()
    {
        loadState = 0;
        loopController = new FragmentHelper(this, lifecycle, this);
        StatusViewController statuscontroller = new StatusViewController(lifecycle);
        statuscontroller.setTitle(0x7f140259);
        emptyView = statuscontroller;
        sessionController = new RefreshIndicator(this, lifecycle);
        new ActivityHelper(lifecycle, null);
        FragmentBinding.of(this, lifecycle).attach();
    }

    private void refreshFollowers()
    {
        // The token is cleared first so the fetch starts again from the first page; the boolean
        // here is true, where the adapter's paging call passes false.
        continuationToken = null;
        GetCollexionFollowersTask.n(context, accountId, taskManager, collexionId, true, continuationToken);
    }

    /**
     * Picks the empty-view state from whether the adapter has rows and whether a load is running:
     * empty and loading gives 1; empty and idle gives 3 and hides the list; any rows give 2 and
     * show the list. Only a call with the flag false reaches cancelLoading.
     */
    private void updateEmptyState(boolean flag)
    {
        if (adapter.isEmpty())
        {
            if (flag)
            {
                emptyView.setDisplayState(1);
                return;
            }
            emptyView.setDisplayState(3);
            listView.setVisibility(View.GONE);
        } else
        {
            emptyView.setDisplayState(2);
            listView.setVisibility(View.VISIBLE);
            if (flag)
            {
                return;
            }
        }
        cancelLoading();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = layoutinflater.inflate(0x7f0e0083, container, false);
        listView = (ListView)view.findViewById(android.R.id.list);
        // onCreate runs before onCreateView, so the adapter already exists here.
        listView.setAdapter(adapter);
        ((CanScrollVerticallyDelegateFrameLayout)view.findViewById(0x7f0b065d)).a = listView;
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // With the flag set, the loader is not started here; onBannerStateChanged starts it once
        // the followers task reports status 3.
        if (fetchFollowers)
        {
            GetCollexionTask.enqueueFetch(context, taskManager, accountLookup.getCount(), collexionId);
            return;
        } else
        {
            LoaderManager.getInstance(this).initLoader(0, null, this);
            return;
        }
    }

    @Override
    public final void onBannerStateChanged(Uri taskUri, int taskStatus)
    {
        // A report that repeats the current status is ignored, whichever URI it carries.
        if (loadState != taskStatus)
        {
            pendingTaskUri = taskUri;
            loadState = taskStatus;
            switch (taskStatus)
            {
            default:
                break;

            // Status 3 for the collexion starts the followers fetch. Status 3 for the followers
            // starts loader 0 only while the fetch flag is still set, so that path runs once. Any
            // other URI raises an exception.
            case 3:
                if (collexionUri.equals(taskUri))
                {
                    refreshFollowers();
                } else
                if (followersUri.equals(taskUri))
                {
                    if (fetchFollowers)
                    {
                        LoaderManager.getInstance(this).initLoader(0, null, this);
                        fetchFollowers = false;
                    }
                } else
                {
                    throw new RuntimeException("Unexpected taskUri: ".concat(String.valueOf(taskUri.toString())));
                }
                break;

            // Status 2 only shows a short toast; the empty state is still updated below.
            case 2:
                Toast.makeText(getContext(), getString(0x7f140332), Toast.LENGTH_SHORT).show();
                break;
            }
            updateEmptyState(isLoading());
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Listeners are removed here and added back in onResume, so this fragment listens only
        // while resumed.
        followersStore.removeListener(followersUri, this);
        followersStore.removeListener(collexionUri, this);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The empty state is refreshed from the last status recorded before the pause, and only
        // then are the listeners added back.
        updateEmptyState(isLoading());
        followersStore.addListener(followersUri, this);
        followersStore.addListener(collexionUri, this);
    }

    public final void reload()
    {
        // The indicator is started here, and cancelLoading below then stops it and updates
        // loopController whether or not a refresh began.
        sessionController.start();
        // No refresh starts when the fragment has no context or a load is already running.
        if (getContext() != null && !isLoading())
        {
            refreshFollowers();
        }
        cancelLoading();
    }

    @Override
    public final boolean isLoading()
    {
        // Example: status 3 for the collexion URI counts as loading, because onBannerStateChanged
        // has just started the followers fetch for it; status 3 for the followers URI does not.
        if (loadState == 1)
        {
            return true;
        }
        if (loadState == 3 && pendingTaskUri != null)
        {
            return pendingTaskUri.equals(collexionUri);
        } else
        {
            return false;
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionbarbase)
    {
        actionbarbase.setCustomView(null);
        actionbarbase.setDisplayShowTitle(false);
        actionbarbase.setDisplayUseLogo(true);
    }

    public final void cancelLoading()
    {
        sessionController.stop();
        loopController.update();
    }

    @Override
    protected final void onAttachBinder(Bundle bundle)
    {
        super.onAttachBinder(bundle);
        accountLookup = binder.get(AccountStateSource.class);
        (new TracingHelper(new ClickEvent(FieldIds.COLLEXION_FOLLOWERS, getArguments().getString("clx_id")))).bindTo(binder);
        accountId = binder.get(AccountStateSource.class).getCount();
        taskManager = binder.get(TaskManager.class);
        // Task results under this name go to a CallbackDispatcher built around this fragment.
        taskManager.register("BoqGetCollexionFollowers", new CallbackDispatcher(this, 17));
        followersStore = binder.get(BannerStateStore.class);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuitem)
    {
        if (menuitem.getItemId() == 0x7f0b065a)
        {
            reload();
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper bannerState)
    {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionbarbase)
    {
        TextAppender.apply(actionbarbase);
        actionbarbase.setTitleRes(0x7f140246);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        Bundle bundle1 = getArguments();
        collexionId = bundle1.getString("clx_id");
        // Saved state, stored under a different key than the argument, takes precedence; if
        // neither is set, the flag defaults to false.
        if (bundle != null)
        {
            fetchFollowers = bundle.getBoolean("fetch_collexion_followers");
        } else
        {
            fetchFollowers = bundle1.getBoolean("fetch_clx_followers", false);
        }
        adapter = new FollowersAdapter(this, context);
        // Both URIs are computed once here and compared with equals in onBannerStateChanged and
        // isLoading.
        followersUri = GetCollexionFollowersTask.d(context, collexionId);
        collexionUri = GetCollexionTask.getCollexionUri(context, collexionId);
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        listView = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean("fetch_collexion_followers", fetchFollowers);
    }

    @Override
    public final Loader onCreateLoader(int i, Bundle id)
    {
        // Loader 0 uses type argument 1 and feeds the adapter's follower rows; loader 1 uses type
        // argument 2 and supplies the token row. Any other id gets no loader.
        switch (i)
        {
        default:
            return null;

        case 0:
            return new CollexionTypedCursorLoader(context, accountLookup.getCount(), collexionId, 1);

        case 1:
            return new CollexionTypedCursorLoader(context, accountLookup.getCount(), collexionId, 2);
        }
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj)
    {
        Cursor cursor = (Cursor)obj;
        switch (loader.id)
        {
        default:
            return;

        case 0:
            adapter.changeCursor(cursor);
            // Passes whether the followers task state is 1 as the loading flag for the empty view.
            updateEmptyState(followersStore.getState(followersUri) == 1);
            // Restarting rather than initialising makes loader 1 read the token again each time
            // new follower rows arrive.
            LoaderManager.getInstance(this).restartLoader(1, null, this);
            return;

        case 1:
            // Only the first row is read, and an empty cursor leaves the previous token in place.
            if (cursor.moveToFirst())
            {
                continuationToken = cursor.getString(cursor.getColumnIndexOrThrow("followers_continuation_token"));
                return;
            }
            break;
        }
    }

    @Override
    public final void onLoaderReset(Loader loader)
    {
        switch (loader.id)
        {
        default:
            return;

        case 0:
            // Releases the adapter's cursor; loader 1 feeds no adapter, so its reset needs no
            // action.
            adapter.changeCursor(null);
            break;
        }
    }

    @Override
    public final void onRefresh()
    {
        // Swipe-to-refresh notifies the indicator, then follows the same path as the reload menu
        // item.
        sessionController.notifyRefresh();
        reload();
    }
}
