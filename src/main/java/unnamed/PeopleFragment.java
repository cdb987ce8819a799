package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.HostedPeopleFragment;

/**
 * The people screen of HostPeopleActivity: the people home (circles, people and suggestions) that
 * HostedPeopleFragment shows, for the active account. A new screen (isNew) starts with fresh
 * suggestions.
 */
public final class PeopleFragment extends BaseFragment {
    /** The child's container; the screen's own id, inside this fragment's view. */
    private static final int CONTAINER_ID = com.google.android.apps.plus.R.id.fragment_container;
    private final boolean isNew;

    public PeopleFragment(boolean isNew) {
        this.isNew = isNew;
    }

    public PeopleFragment() {
        this(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(CONTAINER_ID);
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(CONTAINER_ID) == null) {
            HostedPeopleFragment people = new HostedPeopleFragment(isNew);
            Bundle arguments = new Bundle();
            arguments.putParcelable("account", EsAccountsData.getActiveAccount(getActivity()));
            people.setArguments(arguments);
            getChildFragmentManager().beginTransaction().add(CONTAINER_ID, people).commit();
        }
    }
}
