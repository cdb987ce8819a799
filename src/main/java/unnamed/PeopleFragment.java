/*
 * Hosts the people home as a child fragment under its own action bar. onCreateView inflates the
 * layout and sets this fragment as the bar's listener. onViewCreated adds the child once and then
 * rebuilds the bar. Bar actions and options menu calls are passed on to the child, and
 * onActionBarInvalidated is the only place where the bar and the child are joined.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.HostedPeopleFragment;
import com.google.android.apps.plus.views.HostActionBar;

/**
 * The people screen of HostPeopleActivity: the people home (circles, people and suggestions) that
 * HostedPeopleFragment shows, for the active account, under an action bar and with the options
 * menu (host_menu) that the child fills and handles. A new screen (isNew) starts with fresh
 * suggestions.
 */
public final class PeopleFragment extends BaseFragment implements HostActionBar.HostActionBarListener {
    /** The child's container, inside this fragment's view. */
    private static final int CONTAINER_ID = com.google.android.apps.plus.R.id.fragment_container;
    /**
     * Handed to the child when it is made. The no-argument constructor, which the framework uses
     * to recreate a fragment, sets it to false.
     */
    private final boolean isNew;
    private HostActionBar actionBar;

    public PeopleFragment(boolean isNew) {
        this.isNew = isNew;
    }

    public PeopleFragment() {
        this(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the view unattached, because the framework adds the returned view
        // to the container.
        View view = inflater.inflate(com.google.android.apps.plus.R.layout.host_activity, container,
                false);
        actionBar = (HostActionBar) view.findViewById(com.google.android.apps.plus.R.id.title_bar);
        actionBar.setHostActionBarListener(this);
        // The screen's own toolbar carries Up.
        actionBar.setUpButtonEnabled(false);
        // Without this the framework would not call onCreateOptionsMenu, and the child's menu
        // would not appear.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A child restored by the fragment manager is already in the container, so a new one is
        // added only when none is found.
        if (people() == null) {
            HostedPeopleFragment people = new HostedPeopleFragment(isNew);
            Bundle arguments = new Bundle();
            arguments.putParcelable("account", EsAccountsData.getActiveAccount(getActivity()));
            people.setArguments(arguments);
            getChildFragmentManager().beginTransaction().add(CONTAINER_ID, people).commit();
            // Runs the add at once, so that people() finds the child in the call just below.
            getChildFragmentManager().executePendingTransactions();
        }
        onActionBarInvalidated();
    }

    private HostedPeopleFragment people() {
        return (HostedPeopleFragment) getChildFragmentManager().findFragmentById(CONTAINER_ID);
    }

    @Override
    public void onActionBarInvalidated() {
        if (actionBar != null && people() != null) {
            // The bar is cleared, filled by the child, then committed. A call made before both the
            // view and the child exist does nothing.
            actionBar.reset();
            people().attachActionBar(actionBar);
            actionBar.commit();
        }
    }

    @Override
    public void onPrimarySpinnerSelectionChange(int position) {
    }

    @Override
    public void onRefreshButtonClicked() {
    }

    @Override
    public void onActionButtonClicked(int actionId) {
        people().onActionButtonClicked(actionId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.google.android.apps.plus.R.menu.host_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        people().onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return people().onOptionsItemSelected(item);
    }
}
