/*
 * A people list screen backed by PeopleListAdapter2. onCreate creates the adapter and starts
 * loader 3 with the circle callbacks. onCreateView attaches that adapter, and loadData or
 * reloadData starts or restarts loader 2 with the people callbacks. Circle results reach
 * onCircleMembershipLoaded, which hands the map to the adapter and refreshes it. Row taps open the
 * person through onPersonClick.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.discovery.views.PeopleListRowView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PeopleListFragment2 extends PeopleListBaseFragment implements CircleMembershipListener,
        View.OnClickListener {
    public PeopleListAdapter2 adapter;
    /**
     * Ids of selected people. The adapter reads this set on each bind to choose the select-all
     * label.
     */
    public final Set selectedIds = new HashSet();
    private final LoaderCallbacks peopleLoaderCallbacks;
    private final LoaderCallbacks circleLoaderCallbacks;

    public PeopleListFragment2() {
        // The SelectionPresenter is tied to the lifecycle and calls back into this fragment; no
        // reference to it is kept here.
        new SelectionPresenter(this.lifecycle).callback = this;
        this.peopleLoaderCallbacks = new ContentLoaderCallbacks(this, 9);
        this.circleLoaderCallbacks = new ContentLoaderCallbacks(this, 10);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter was created in onCreate, which Android runs before onCreateView.
        setAdapter(this.adapter);
        return onCreateView;
    }

    @Override
    public final void onCircleMembershipLoaded(Map circleMap) {
        PeopleListAdapter2 adapter2 = this.adapter;
        // If the adapter is still null, the map is dropped.
        if (adapter2 != null) {
            adapter2.circlesByPerson = circleMap;
            // The refresh rebinds the visible rows, so their circle names pick up the new map.
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    protected final void loadData() {
        this.loadStarted = true;
        LoaderSupport.of(this).initLoader(2, null, this.peopleLoaderCallbacks);
    }

    @Override
    protected final void reloadData() {
        this.loadStarted = true;
        // reloadData differs from loadData only by restartLoader instead of initLoader on loader
        // 2.
        LoaderSupport.of(this).restartLoader(2, null, this.peopleLoaderCallbacks);
    }

    @Override
    protected final CharSequence getTitle() {
        return getString(R.string.people_view_app_title);
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        super.onCreateOptionsMenu(menu);
        menu.setTitleRes(R.string.people_view_help);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter must exist before the circle loader starts, or onCircleMembershipLoaded has nowhere to
        // put its result.
        this.adapter = new PeopleListAdapter2(this, this.context);
        LoaderSupport.of(this).initLoader(3, null, this.circleLoaderCallbacks);
    }

    @Override
    public final ActionSource getActionSource() {
        // Actions taken from this list are reported with the PEOPLE_VIEW_ADDED_YOU source.
        return ActionSource.PEOPLE_VIEW_ADDED_YOU;
    }

    /** A tap on a row, outside its buttons, opens the person. */
    @Override
    public final void onClick(View view) {
        PeopleListRowView row = (PeopleListRowView) view;
        onPersonClick(row.personKey, row.sourceId, row.actionSource);
    }
}
