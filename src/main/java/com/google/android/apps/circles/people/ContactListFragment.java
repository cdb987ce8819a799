/*
 * Shows a list of people, which is all contacts, search results, or the members of one circle, and
 * keeps a set of selected people. onActivityCreated builds a PeopleListAdapter with a PeopleFilter
 * and restores the selection. It then starts the people source, which is a contacts loader, the
 * search filter, or a members loader for the circle from the intent, plus a circles loader that
 * feeds membership labels. Each source records its id in mActiveLoaders while it runs, and every
 * change refreshes the title bar progress, the loading message and the empty message. Filter
 * completions re-apply check marks from the selection, and reload restarts whichever sources are
 * in use.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.photos.app.ManagedPhotosListFragment;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ContactListFragment extends ManagedPhotosListFragment implements
        View.OnClickListener, Filter.FilterListener {
    /**
     * These ids also key mActiveLoaders, so the search path reuses CONTACTS_LOADER_ID to mark
     * filter work as running even though no loader with that id is started then.
     */
    private static final int CONTACTS_LOADER_ID = 0;
    private static final int MEMBERSHIP_LOADER_ID = 1;
    private static final int CIRCLE_MEMBER_LOADER_ID = 2;

    /**
     * Read from the host in onActivityCreated; when true, item clicks toggle people in
     * mAudiencePeople instead of opening a profile.
     */
    private boolean mMultipleChoiceMode;
    /**
     * When true, people in the host's initial audience are marked selected-by-default again after
     * each filter pass.
     */
    private boolean mLockDefaultSelection;

    private PeopleListAdapter mAdapter;

    private static final String STATE_PEOPLE = "StatePeople";
    private static final String TAG = "ContactListActivity";
    /**
     * Data object for the suggested-people header row; onListItemClick recognises the header by
     * identity against it.
     */
    private static final Object SUGGESTED_PEOPLE_LIST_ITEM = new Object();

    /**
     * Circle taken from the launching intent; a non-null value switches the fragment to showing
     * only that circle's members.
     */
    private Circle mCircle;
    /**
     * The current selection, written to the saved state under STATE_PEOPLE so it survives the
     * activity being recreated.
     */
    private Audience mAudiencePeople;
    private PeopleActivityInterface mPeopleActivityInterface;

    private View mLoadingIndicator;
    private TextView mEmptyIndicator;

    private boolean mSearchEnabled;
    private AutoCompleteTextView mSearchField;

    /**
     * Ids of the sources still loading. It stays null until onActivityCreated finds an account, so
     * setLoaderInProgress cannot run before that point.
     */
    private Set<Integer> mActiveLoaders;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement PeopleActivityInterface or the cast throws. The search flag is
        // read here because onCreateView needs it, and onCreateView runs before onActivityCreated.
        mPeopleActivityInterface = (PeopleActivityInterface) activity;
        mSearchEnabled = mPeopleActivityInterface.shouldShowSearchBox();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.people_contact_list_fragment, container, false);

        rootView.findViewById(R.id.search_go_btn).setOnClickListener(this);
        mLoadingIndicator = rootView.findViewById(R.id.loading_message);
        mEmptyIndicator = (TextView) rootView.findViewById(R.id.empty_message);
        mSearchField = (AutoCompleteTextView) rootView.findViewById(R.id.search_src_text);

        if (mPeopleActivityInterface.showSuggestedPeople()) {
            // The header is added here, before onActivityCreated sets the list adapter. Its data
            // object lets onListItemClick tell header clicks apart from person rows.
            View suggestedPeopleHeader = inflater.inflate(R.layout.people_people_header_list_item, null);
            ListView listView = (ListView) rootView.findViewById(android.R.id.list);
            listView.addHeaderView(suggestedPeopleHeader, SUGGESTED_PEOPLE_LIST_ITEM, true);
        }

        if (mSearchEnabled) {
            rootView.findViewById(R.id.search_plate).setVisibility(View.VISIBLE);
            mSearchField.setHint(R.string.people_search_huddle_acl_hint_text);
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an account nothing below runs, leaving mAdapter, mActiveLoaders and
        // mAudiencePeople null.
        final Account account = Accounts.getAccountOrRequireSelection(getActivity());
        if (account != null) {
            mActiveLoaders = new HashSet<Integer>();

            mMultipleChoiceMode = mPeopleActivityInterface.shouldEnableMultipleChoice();
            mLockDefaultSelection = mPeopleActivityInterface.disablePreselectedChoices();
            mAdapter = new PeopleListAdapter(getActivity(), mMultipleChoiceMode, this,
                    mLockDefaultSelection);

            PeopleFilter filter = new PeopleFilter(account, getActivity(), mAdapter, false, false,
                    mLockDefaultSelection);
            mAdapter.setFilter(filter);
            mCircle = Circle.fromIntent(getActivity().getIntent());
            setListAdapter(mAdapter);
            if (mMultipleChoiceMode) {
                getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            }

            mAudiencePeople = new Audience();
            // A fresh start seeds the selection from the host's audience. After recreation, the
            // audience saved under STATE_PEOPLE is used instead, so the user's toggles are kept.
            if (savedInstanceState == null) {
                mAudiencePeople.addPeople(mPeopleActivityInterface.getAudience().getPeople());
            } else {
                mAudiencePeople.addPeople(((Audience) savedInstanceState.getParcelable(
                        STATE_PEOPLE)).getPeople());
            }

            LoaderManager loaderManager = getLoaderManager();
            final Context context = getActivity();
            if (mCircle == null) {
                mAdapter.setDisplayCircleMembersOnly(mPeopleActivityInterface
                        .displayCircleMembersOnly());
                if (mSearchEnabled) {
                    // The anonymous watcher needs the fragment itself as the FilterListener, so
                    // the reference is captured here.
                    final ContactListFragment f = this;
                    mSearchField.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                int count) {
                            // Each text change starts a new filter pass, and its completion comes
                            // back to onFilterComplete.
                            String filterText = mSearchField.getText().toString();
                            mAdapter.getFilter().filter(filterText, f);
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    // With search on, the PeopleFilter supplies the people instead of a
                    // ContactsLoader. Marking CONTACTS_LOADER_ID as running keeps the loading
                    // message up until onFilterComplete clears it, and a first pass runs with
                    // whatever text the field already holds, even an empty string.
                    setLoaderInProgress(CONTACTS_LOADER_ID, true);
                    String filterText = mSearchField.getText().toString();
                    mAdapter.getFilter().filter(filterText, this);
                } else {
                    loaderManager.initLoader(CONTACTS_LOADER_ID, Bundle.EMPTY,
                            new LoaderManager.LoaderCallbacks<Collection<Person>>() {

                                @Override
                                public Loader<Collection<Person>> onCreateLoader(int id,
                                        Bundle args) {
                                    // The running mark is set only when a new loader is created,
                                    // and onLoadFinished clears it.
                                    setLoaderInProgress(CONTACTS_LOADER_ID, true);
                                    return new ContactsLoader(account, context);
                                }

                                @Override
                                public void onLoadFinished(Loader<Collection<Person>> loader,
                                        Collection<Person> people) {
                                    mAdapter.setPeople(people);
                                    setLoaderInProgress(CONTACTS_LOADER_ID, false);
                                }

                                @Override
                                public void onLoaderReset(Loader<Collection<Person>> loader) {
                                }
                            });
                }
            } else {
                mAdapter.setDisplayCircleMembersOnly(false);
                loaderManager.initLoader(CIRCLE_MEMBER_LOADER_ID, Bundle.EMPTY,
                        new LoaderManager.LoaderCallbacks<Map<String, Collection<Person>>>() {

                            @Override
                            public Loader<Map<String, Collection<Person>>> onCreateLoader(int id,
                                    Bundle args) {
                                setLoaderInProgress(CIRCLE_MEMBER_LOADER_ID, true);
                                return new CircleMembersLoader(account, context, Collections
                                        .singletonList(mCircle));
                            }

                            @Override
                            public void onLoadFinished(
                                    Loader<Map<String, Collection<Person>>> loader,
                                    Map<String, Collection<Person>> data) {
                                // If the result has no entry for this circle's id, the adapter
                                // keeps its previous people, but the running mark is still
                                // cleared.
                                if (data.containsKey(mCircle.getId())) {
                                    mAdapter.setPeople(data.get(mCircle.getId()));
                                }
                                setLoaderInProgress(CIRCLE_MEMBER_LOADER_ID, false);
                            }

                            @Override
                            public void onLoaderReset(Loader<Map<String, Collection<Person>>> loader) {
                            }
                        });
            }

            // Runs in every mode so rows can show circle names. CirclesLoader receives 33 as its
            // mask and leaves out circles that have that property.
            loaderManager.initLoader(MEMBERSHIP_LOADER_ID, Bundle.EMPTY,
                    new LoaderManager.LoaderCallbacks<Collection<Circle>>() {
                        @Override
                        public Loader<Collection<Circle>> onCreateLoader(
                                int id, Bundle args) {
                            setLoaderInProgress(MEMBERSHIP_LOADER_ID, true);
                            return new CirclesLoader(
                                    account,
                                    context,
                                    33);
                        }

                        @Override
                        public void onLoadFinished(
                                Loader<Collection<Circle>> loader,
                                Collection<Circle> circles) {
                            mAdapter.setCircles(circles);
                            setLoaderInProgress(MEMBERSHIP_LOADER_ID, false);
                        }

                        @Override
                        public void onLoaderReset(
                                Loader<Collection<Circle>> loader) {
                        }
                    });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putParcelable(STATE_PEOPLE, mAudiencePeople);
    }

    @Override
    public void onFilterComplete(int count) {
        // Filter results arrive asynchronously and may land after the view is gone; in that case
        // they are ignored.
        if (getView() == null) {
            Log.w(TAG, "Invoking stale filter callback");
            return;
        }
        // Check marks are re-applied only when the filter produced rows.
        if (count > 0) {
            setSelectedPeople();
        }
        // The contacts mark is cleared even when count is zero, because the search path set it
        // before filtering.
        setLoaderInProgress(CONTACTS_LOADER_ID, false);
    }

    private void setLoaderInProgress(int loaderId, boolean inProgress) {
        if (inProgress) {
            // mActiveLoaders is a set, so marking an id twice or clearing one that is absent
            // leaves it consistent.
            mActiveLoaders.add(loaderId);
        } else {
            mActiveLoaders.remove(loaderId);
        }

        updateIndicatorViews();
    }

    private void updateIndicatorViews() {
        // The title bar shows progress while any source runs, including the circles loader.
        TitleBar.setInProgress(getActivity(), mActiveLoaders.size() != 0);

        // The loading message depends only on the people sources and shows only while one of them
        // runs and the adapter has no rows.
        boolean loadingContacts = mActiveLoaders.contains(CONTACTS_LOADER_ID)
                || mActiveLoaders.contains(CIRCLE_MEMBER_LOADER_ID);
        mLoadingIndicator.setVisibility((mAdapter.isEmpty() && loadingContacts) ? View.VISIBLE
                : View.GONE);

        // The empty message is shown once no people source is running and the adapter is empty. It
        // is hidden only after every source has finished. For example, if contacts return rows
        // while the circles loader is still running, a visible empty message stays until that
        // loader finishes.
        if (!loadingContacts && mAdapter.isEmpty()) {
            if (mSearchEnabled) {
                mEmptyIndicator.setText(R.string.people_empty_search_results);
            } else {
                mEmptyIndicator
                        .setText(mCircle == null ? R.string.people_circle_people_list_empty_all_circles
                                : R.string.people_circle_people_list_empty);
            }
            mEmptyIndicator.setVisibility(View.VISIBLE);
        } else if (mActiveLoaders.size() == 0) {
            mEmptyIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the setup from onActivityCreated. Each source is marked running before it restarts, so
     * the indicators update at once. Loaders are fetched by id and cast to CachingLoader to call
     * reload.
     */
    public void reload() {
        if (mCircle == null) {
            setLoaderInProgress(CONTACTS_LOADER_ID, true);
            if (mSearchEnabled) {
                String filterText = mSearchField.getText().toString();
                mAdapter.getFilter().filter(filterText, this);
            } else {
                @SuppressWarnings("unchecked")
                CachingLoader<Collection<Person>> contactsLoader = (CachingLoader<Collection<Person>>) getLoaderManager()
                        .<Collection<Person>>getLoader(CONTACTS_LOADER_ID);
                contactsLoader.reload();
            }
            setLoaderInProgress(MEMBERSHIP_LOADER_ID, true);
            @SuppressWarnings("unchecked")
            CachingLoader<Collection<Circle>> circlesLoader = (CachingLoader<Collection<Circle>>) getLoaderManager()
                    .<Collection<Circle>>getLoader(MEMBERSHIP_LOADER_ID);
            circlesLoader.reload();
        } else {
            setLoaderInProgress(CIRCLE_MEMBER_LOADER_ID, true);
            @SuppressWarnings("unchecked")
            CachingLoader<Map<String, Collection<Person>>> circleMembersLoader = (CachingLoader<Map<String, Collection<Person>>>) getLoaderManager()
                    .<Map<String, Collection<Person>>>getLoader(CIRCLE_MEMBER_LOADER_ID);
            circleMembersLoader.reload();
        }
    }

    public Audience getSelectedAudience() {
        return mAudiencePeople;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        Object listItem = getListView().getItemAtPosition(position);
        // Identity comparison with the header's data object, so only the suggested-people header
        // matches.
        if (listItem == SUGGESTED_PEOPLE_LIST_ITEM) {
            startActivity(Accounts.addSelectedAccountToIntent(getActivity(),
                    SuggestedPeopleActivity.getIntent(getActivity())));
        } else if (!mMultipleChoiceMode) {
            Person person = (Person) listItem;
            startActivity(Accounts.addSelectedAccountToIntent(getActivity(),
                    ProfileActivity.getIntent(getActivity(), person)));
        } else {
            Person person = (Person) listItem;
            mAudiencePeople.togglePerson(person);
        }
    }

    @Override
    public void onClick(View v) {
        // The search button only hides the keyboard, since filtering already follows each text
        // change.
        switch (v.getId()) {
            case R.id.search_go_btn:
                hideSoftInput();
                break;
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchField.getWindowToken(), 0);
    }

    /**
     * Rebuilds check marks after the adapter's rows change. It clears the default selections and
     * all checks, then checks each person row whose person is in mAudiencePeople. ListView
     * positions include header rows, so adapter index i maps to list position i plus the header
     * count; with the suggested-people header, adapter row 0 becomes list position 1.
     */
    private void setSelectedPeople() {
        mAdapter.clearSelectedByDefault();
        ListView listView = getListView();
        listView.clearChoices();
        int headerCount = listView.getHeaderViewsCount();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (mAdapter.isItemPerson(i)
                    && mAudiencePeople.containsPerson((Person)
                            mAdapter.getItem(i))) {
                listView.setItemChecked(i + headerCount, true);
            }
        }

        // With a locked selection, everyone in the host's original audience is marked
        // selected-by-default again, whether or not they appear in the current rows.
        if (mLockDefaultSelection) {
            Collection<Person> selectedPeople = mPeopleActivityInterface.getAudience()
                    .getPeople();
            for (Person person : selectedPeople) {
                mAdapter.addSelectedByDefault(person);
            }
        }
    }

    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PEOPLE_ALL_CONTACTS;
    }

    @Override
    protected ImageSource.QueueingPolicy getQueueingPolicy() {
        // Image requests for this list are queued at the tail.
        return ImageSource.QueueingPolicy.ADD_TO_TAIL;
    }
}
