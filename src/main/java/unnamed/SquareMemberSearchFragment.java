/*
 * Hosts a HostedSquareMemberSearchFragment inside a BaseFragment and routes the action bar's
 * events to it. onCreateView inflates the host layout and keeps its action bar, then onViewCreated
 * adds the child once, with arguments built from the activity's intent extras, and binds the bar
 * to it. Each listener callback looks the child up in the fragment container again and does
 * nothing while none is there.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.fragments.HostedSquareMemberSearchFragment;
import com.google.android.apps.plus.views.HostActionBar;

/**
 * The search among a square's members, for the screens that host BaseFragments: the EsAccount
 * screens' HostedSquareMemberSearchFragment as its child (with the screen's intent extras and
 * account), under an action bar whose search box the child fills and listens to.
 */
public final class SquareMemberSearchFragment extends BaseFragment
        implements HostActionBar.HostActionBarListener {
    /**
     * Set in onCreateView; it is null before then, which onActionBarInvalidated checks.
     */
    private HostActionBar actionBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.google.android.apps.plus.R.layout.host_activity, container,
                false);
        actionBar = (HostActionBar) view.findViewById(com.google.android.apps.plus.R.id.title_bar);
        actionBar.setHostActionBarListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child is added only when the container holds none, so a view recreated with its
        // child already restored does not get a second one.
        if (search() == null) {
            Intent intent = getActivity().getIntent();
            // A null extras bundle is replaced by an empty one, so the arguments are always built
            // from a bundle.
            Bundle given = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            Fragment child = new HostedSquareMemberSearchFragment();
            child.setArguments(HostedPhotoChild.arguments(getActivity(), given));
            getChildFragmentManager().beginTransaction()
                    .add(com.google.android.apps.plus.R.id.fragment_container, child).commit();
            // Running the transaction at once makes the child findable by search() for the
            // onActionBarInvalidated call just below; after a plain commit it would not be there
            // yet.
            getChildFragmentManager().executePendingTransactions();
        }
        onActionBarInvalidated();
    }

    private HostedSquareMemberSearchFragment search() {
        return (HostedSquareMemberSearchFragment) getChildFragmentManager()
                .findFragmentById(com.google.android.apps.plus.R.id.fragment_container);
    }

    @Override
    public void onActionBarInvalidated() {
        HostedSquareMemberSearchFragment search = search();
        if (actionBar == null || search == null) {
            return;
        }
        actionBar.reset();
        search.attachActionBar(actionBar);
        actionBar.commit();
    }

    @Override
    public void onPrimarySpinnerSelectionChange(int position) {
        // The child is looked up afresh on each call; the callback is a no-op while the container
        // holds no child.
        if (search() != null) {
            search().onPrimarySpinnerSelectionChange(position);
        }
    }

    @Override
    public void onRefreshButtonClicked() {
        if (search() != null) {
            search().refresh();
        }
    }

    @Override
    public void onActionButtonClicked(int actionId) {
        if (search() != null) {
            search().onActionButtonClicked(actionId);
        }
    }
}
