/*
 * Lists the account's circles from a CirclesLoader. In multiple-choice mode a click toggles the
 * circle in an Audience instead of opening CircleActivity. Each delivered circle list restarts a
 * second loader that fetches members per circle id into a map, and getSelectedAudience later adds
 * those members for the chosen circles. The host activity must implement PeopleActivityInterface,
 * which supplies the choice mode, the starting audience and the circle property filter; the
 * selection is saved and restored across recreation.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plusone.widgets.TitleBar;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CircleListFragment extends ListFragment {
    private static final String STATE_CIRCLES = "StateCircles";
    private static final int CIRCLE_LOADER_ID = 0;
    private static final int CIRCLE_MEMBER_LOADER_ID = 1;

    private CircleListAdapter mAdapter;
    private Audience mAudienceCircles;
    private HashMap<String, Collection<Person>> mCircleMembers;
    private boolean mMultipleChoiceMode;
    private PeopleActivityInterface mPeopleActivityInterface;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement the interface.
        mPeopleActivityInterface = (PeopleActivityInterface)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return inflater.inflate(R.layout.people_circle_list_fragment, container,
                /* attach to root */ false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Account account = Accounts.getAccountOrRequireSelection(getActivity());
        // With no account nothing below is set up, so the adapter, audience and member map stay
        // null.
        if (account == null) {
            return;
        }

        mMultipleChoiceMode = mPeopleActivityInterface.shouldEnableMultipleChoice();
        mAdapter = new CircleListAdapter(getActivity(), mMultipleChoiceMode);
        setListAdapter(mAdapter);
        if (mMultipleChoiceMode) {
            getListView().setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        }

        mAudienceCircles = new Audience();
        // First creation copies the host's audience circles; after recreation the saved audience
        // is used, so toggles made here are kept.
        if (savedInstanceState == null) {
            mAudienceCircles.addCircles(mPeopleActivityInterface.getAudience().getCircles());
        } else {
            mAudienceCircles.addCircles(((Audience) savedInstanceState.getParcelable(STATE_CIRCLES))
                    .getCircles());
        }
        // Keyed by circle id and filled by the member loader.
        mCircleMembers = new HashMap<String, Collection<Person>>();

        final int circleProperties = mPeopleActivityInterface.getCircleProperties();
        final LoaderManager manager = getLoaderManager();
        final Context context = getActivity();

        // On recreation initLoader reconnects to the existing loader without calling
        // onCreateLoader, so the progress indicator is only switched on for a fresh load.
        manager.initLoader(
                CIRCLE_LOADER_ID,
                Bundle.EMPTY,
                new LoaderManager.LoaderCallbacks<Collection<Circle>>() {

                    @Override
                    public Loader<Collection<Circle>> onCreateLoader(int loaderId, Bundle bundle) {
                        TitleBar.setInProgress(getActivity(), true);
                        return new CirclesLoader(account, context, circleProperties);
                    }

                    @Override
                    public void onLoadFinished(Loader<Collection<Circle>> loader,
                            final Collection<Circle> data) {
                        if (data != null) {
                            // restartLoader rather than initLoader, because the member loader
                            // captures this circle collection when created and must be rebuilt
                            // when the list changes.
                            manager.restartLoader(
                                    CIRCLE_MEMBER_LOADER_ID,
                                    Bundle.EMPTY,
                                    new LoaderManager.LoaderCallbacks<Map<String, Collection<Person>>>() {
                                        @Override
                                        public Loader<Map<String, Collection<Person>>> onCreateLoader(
                                                int loaderId, Bundle bundle) {
                                            return new CircleMembersLoader(account, context, data);
                                        }

                                        @Override
                                        public void onLoadFinished(
                                                Loader<Map<String, Collection<Person>>> loader,
                                                Map<String, Collection<Person>> data) {
                                            if (data != null) {
                                                // putAll merges, so entries from an earlier circle
                                                // list stay unless the same id overwrites them.
                                                mCircleMembers.putAll(data);
                                            }
                                        }

                                        @Override
                                        public void onLoaderReset(
                                                Loader<Map<String, Collection<Person>>> loader) {
                                        }
                                    });
                        }
                        mAdapter.setCircles(data);
                        // Runs after the adapter holds the new rows so the matching rows can be
                        // checked.
                        setSelectedCircles();
                        TitleBar.setInProgress(getActivity(), false);
                    }

                    @Override
                    public void onLoaderReset(Loader<Collection<Circle>> loader) {
                        // Ignore.
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onActivityCreated.
        outState.putParcelable(STATE_CIRCLES, mAudienceCircles);
    }

    /**
     * Sends the circle loader down its forced-update path; the indicator is switched off in
     * onLoadFinished when the result arrives.
     */
    public void reload() {
        TitleBar.setInProgress(getActivity(), true);
        final CachingLoader<Collection<Circle>> circleLoader =
                (CachingLoader<Collection<Circle>>)getLoaderManager().<Collection<Circle>>getLoader(CIRCLE_LOADER_ID);
        circleLoader.reload();
    }

    public Audience getSelectedAudience() {
        // Each selected circle whose members have loaded adds them to the audience; circles with
        // no entry yet add no people. The returned object is the fragment's own audience, not a
        // copy.
        if (mCircleMembers != null) {
            for (Circle circle : mAudienceCircles.getCircles()) {
                Collection<Person> members = mCircleMembers.get(circle.getId());
                if (members != null) {
                    mAudienceCircles.addPeople(members);
                }
            }
        }
        return mAudienceCircles;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        Circle circle = (Circle) listView.getItemAtPosition(position);
        // In single mode the circle opens CircleActivity; in multiple mode ListView toggles the
        // row check and this toggles the same circle in the audience.
        if (!mMultipleChoiceMode) {
            Intent intent = CircleActivity.getIntent(getActivity(), circle);
            startActivity(Accounts.addSelectedAccountToIntent(getActivity(), intent));
        } else {
            mAudienceCircles.toggleCircle(circle);
        }
    }

    private void setSelectedCircles() {
        ListView listView = getListView();
        // Cleared first so circles no longer in the audience end up unchecked.
        listView.clearChoices();
        // ListView positions count header rows first, so the checked positions are shifted by the
        // header count.
        int numberOfHeaders = listView.getHeaderViewsCount();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (mAudienceCircles.containsCircle(mAdapter.getItem(i + numberOfHeaders))) {
                listView.setItemChecked(i + numberOfHeaders, true);
            }
        }
    }
}
