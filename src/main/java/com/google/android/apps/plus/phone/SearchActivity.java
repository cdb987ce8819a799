/*
 * Hosts a two-tab search screen, with posts at index 0 and people at index 1, and forwards the
 * query to whichever tab's fragment is current. The query and tab come from saved state on
 * recreation, or otherwise from the "query" and "tab" intent extras. On API 11 and up the query is
 * typed into a SearchView placed in the action bar, which reports through the adapter callbacks.
 * Older releases use an EditText in the layout, with text, focus, key and go-button listeners.
 * Both input paths update mQuery, call onSearchQueryChanged on each edit and call
 * onSearchQueryEntered on submit. Each tab switch replays the stored query into the newly selected
 * fragment.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SearchView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragment;
import com.google.android.apps.plus.fragments.EsTabActivity;
import com.google.android.apps.plus.fragments.PeopleSearchFragment;
import com.google.android.apps.plus.fragments.PostsSearchFragment;
import com.google.android.apps.plus.fragments.Refreshable;
import com.google.android.apps.plus.util.SearchUtils;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.views.SearchViewAdapter;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

public class SearchActivity extends EsTabActivity implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, View.OnKeyListener,
        PeopleSearchFragment.OnSelectionChangeListener,
        SearchViewAdapter.OnQueryChangeListener {

    /**
     * Read from the "account" extra in onCreate. onCreateTab dereferences it to build the posts
     * stream intent, and person taps use it for profile intents.
     */
    private EsAccount mAccount;
    /**
     * Assigned only below API 11; it stays null on newer releases.
     */
    private EditText mSearchEditText;
    /**
     * Latest query text, shared by both input paths and saved across recreation. It may be null
     * when no "query" extra was given.
     */
    private CharSequence mQuery;
    /**
     * Selected tab index, where 0 is posts and 1 is people. It selects the slot in mFragments that
     * receives forwarded queries.
     */
    private int mCurrentFragmentIndex;
    /**
     * Indexed by tab. A slot stays null until its fragment attaches or its tab is selected, which
     * is why each forward checks for null first.
     */
    private FragmentSearchable[] mFragments = new FragmentSearchable[2];
    /**
     * Assigned only on API 11 and up.
     */
    private SearchViewAdapter mSearchViewAdapter;

    public SearchActivity() {
        super(View.NO_ID, R.id.fragment_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        if (savedInstanceState != null) {
            mQuery = savedInstanceState.getCharSequence("query");
            mCurrentFragmentIndex = savedInstanceState.getInt("current_fragment_index");
        } else {
            final String tab = intent.getStringExtra("tab");
            // Defaults to posts. A missing or unrecognised "tab" value also leaves index 0.
            mCurrentFragmentIndex = 0;
            if (tab != null) {
                if (tab.equals("posts")) {
                    mCurrentFragmentIndex = 0;
                } else if (tab.equals("people")) {
                    mCurrentFragmentIndex = 1;
                }
            }

            mQuery = intent.getStringExtra("query");
        }

        setContentView(R.layout.search_activity);

        // The tab ids 0 and 1 match the switch in onCreateTab and the indices into mFragments.
        addTab(0, R.id.posts_tab_button, R.id.posts_fragment);
        addTab(1, R.id.people_tab_button, R.id.people_fragment);

        mAccount = intent.getParcelableExtra("account");

        if (Build.VERSION.SDK_INT >= 11) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);

            mSearchViewAdapter = SearchViewAdapter.createInstance(this);
            SearchView searchView = (SearchView) mSearchViewAdapter.getView();
            actionBar.setCustomView(searchView);
            // Passing false shows the restored query without submitting it.
            if (mQuery != null) {
                searchView.setQuery(mQuery, false);
            }

            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            // From here on, edits arrive through onQueryTextChanged and onQueryTextSubmitted
            // rather than the TextWatcher callbacks.
            mSearchViewAdapter.addOnChangeListener(this);

            // The search plate in the layout is hidden because the action bar SearchView takes its
            // place.
            findViewById(R.id.search_plate).setVisibility(View.GONE);
        } else {
            mSearchEditText = (EditText) findViewById(R.id.search_src_text);
            if (mQuery != null) {
                mSearchEditText.setText(mQuery);
            }

            mSearchEditText.addTextChangedListener(this);
            mSearchEditText.setOnFocusChangeListener(this);
            mSearchEditText.setOnKeyListener(this);

            final ImageButton searchGoButton = (ImageButton) findViewById(R.id.search_go_btn);
            searchGoButton.setOnClickListener(this);
        }
        selectTab(mCurrentFragmentIndex);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_go_btn) {
            // The go button sends both a change and a submit to the current fragment, then hides
            // the keyboard. This button is only wired below API 11, so mSearchEditText is set
            // whenever this runs.
            if (mFragments[mCurrentFragmentIndex] != null) {
                mFragments[mCurrentFragmentIndex].onSearchQueryChanged(mQuery);
                mFragments[mCurrentFragmentIndex].onSearchQueryEntered(mQuery);
            }
            SoftInput.hide(mSearchEditText);
        } else {
            // All other clicks are left to the superclass.
            super.onClick(v);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == mSearchEditText) {
            // Losing focus pushes the current query to the fragment and hides the keyboard.
            // Gaining focus does nothing.
            if (!hasFocus){
                if (mFragments[mCurrentFragmentIndex] != null) {
                    mFragments[mCurrentFragmentIndex].onSearchQueryChanged(mQuery);
                }
                SoftInput.hide(mSearchEditText);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back at the top of onCreate.
        outState.putCharSequence("query", mQuery);
        outState.putInt("current_fragment_index", mCurrentFragmentIndex);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof PostsSearchFragment) {
            // The fragment is stored at its tab index before the superclass is notified of it.
            mFragments[0] = (FragmentSearchable) fragment;
            onAttachFragment(0, fragment);
        } else if (fragment instanceof PeopleSearchFragment) {
            PeopleSearchFragment psf = (PeopleSearchFragment) fragment;
            // The fragment's own search box is hidden because this activity supplies the query.
            // Person taps come back through onPersonSelected.
            psf.setSearchEditTextVisible(false);
            psf.setOnSelectionChangeListener(this);
            psf.setCircleUsageType(-1);
            psf.setPeopleInCirclesEnabled(true);
            psf.setPlusPagesEnabled(true);
            psf.setPublicProfileSearchEnabled(true);
            psf.setAddToCirclesActionEnabled(true);

            mFragments[1] = (FragmentSearchable) fragment;
            onAttachFragment(1, psf);
        }
    }

    @Override
    protected Fragment onCreateTab(int tabId) {
        EsFragment fragment = null;

        switch (tabId) {
            case 0:
                // The posts fragment is built from a stream intent whose search key is derived
                // from an empty string. The real query reaches it later through
                // onSearchQueryChanged and onSearchQueryEntered.
                Intent intent = Intents.getStreamFragmentIntent(this, mAccount, null,
                        mAccount.getDisplayName(), mAccount.getDisplayName(),
                        SearchUtils.getSearchKey(""), Network.GetActivitiesParams.View.ALL, false);
                fragment = new PostsSearchFragment(intent);
                break;
            case 1:
                fragment = new PeopleSearchFragment();
                break;
            // Any other tab id yields a null fragment.
            default:
                break;
        }

        return fragment;
    }

    @Override
    protected void onTabSelected(int index, Fragment fragment) {
        mCurrentFragmentIndex = index;

        // Records the fragment that was actually selected, which must implement
        // FragmentSearchable. It then replays mQuery as both a change and a submit, so the new tab
        // shows results for the text already typed.
        mFragments[mCurrentFragmentIndex] = (FragmentSearchable) fragment;
        mFragments[mCurrentFragmentIndex].onSearchQueryChanged(mQuery);
        mFragments[mCurrentFragmentIndex].onSearchQueryEntered(mQuery);

        // The hint text follows the tab: posts hint at index 0, people hint at index 1.
        if (mCurrentFragmentIndex == 0) {
            setSearchHintText(getString(R.string.search_posts_hint_text));
        } else if (mCurrentFragmentIndex == 1) {
            setSearchHintText(getString(R.string.search_people_hint_text));
        }
    }

    @Override
    public void onQueryTextChanged(CharSequence query) {
        // The query is stored even when no fragment is attached, so the next tab selection can
        // still replay it.
        mQuery = query;
        if (mFragments[mCurrentFragmentIndex] != null) {
           mFragments[mCurrentFragmentIndex].onSearchQueryChanged(query);
        }
    }

    @Override
    public void onQueryTextSubmitted(CharSequence query) {
        mQuery = query;
        if (mFragments[mCurrentFragmentIndex] != null) {
            mFragments[mCurrentFragmentIndex].onSearchQueryEntered(mQuery);
        }
    }

    @Override
    public void onQueryClose() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        // Pre-API-11 EditText path. It mirrors onQueryTextChanged.
        mQuery = query;
        if (mFragments[mCurrentFragmentIndex] != null) {
            mFragments[mCurrentFragmentIndex].onSearchQueryChanged(query);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Not used
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are handled. ENTER and SEARCH submit the stored query and are
        // consumed even when no fragment is present. All other keys, and key-up events, return
        // false so normal handling continues.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_SEARCH:
                    if (mFragments[mCurrentFragmentIndex] != null) {
                        mFragments[mCurrentFragmentIndex].onSearchQueryEntered(mQuery);
                    }
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public void onCircleSelected(String circleId, Data.Circle circle) {
        // Circle selection is not expected from this people search, so a call here throws.
        throw new IllegalStateException();
    }

    @Override
    public void onPersonSelected(String gaiaId, String contactLookupKey, Data.Person person) {
        // A person with a contact lookup key opens in the system contacts viewer through a lookup
        // URI. Otherwise their profile is opened by gaia id.
        if (contactLookupKey != null) {
            final Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI,
                            contactLookupKey));
            startExternalActivity(intent);
        } else {
            final Intent intent = Intents.getProfileActivityByGaiaIdIntent(this, getAccount(), gaiaId, null);
            startActivity(intent);
        }
    }

    @Override
    protected EsAccount getAccount() {
        return mAccount;
    }

    @Override
    protected Logging.Targets.Views getViewForLogging(int tabId) {
        return Logging.Targets.Views.SEARCH;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items are added only when the superclass reports the menu will be shown; the progress
        // spinner of the search menu starts hidden.
        boolean flag = super.onCreateOptionsMenu(menu);
        if (flag) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.search_menu, menu);

            if (Build.VERSION.SDK_INT >= 11) {
                MenuItem indeterminateProgressItem = menu.findItem(
                        R.id.action_bar_progress_spinner);
                indeterminateProgressItem.setVisible(false);
            }
        }
        return flag;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returns true without calling the superclass, so the menu is shown without further
        // preparation.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            // Up navigation simply closes the screen.
            case android.R.id.home:
                finish();
                handled = true;
                break;
            case R.id.refresh:
                // Refresh is only handled when the current fragment implements Refreshable.
                // Otherwise it falls through and returns false.
                if (mFragments[mCurrentFragmentIndex] != null &&
                        mFragments[mCurrentFragmentIndex] instanceof Refreshable) {
                    ((Refreshable) mFragments[mCurrentFragmentIndex]).refresh();
                    handled = true;
                }
                break;
            default:
                break;
        }
        return handled;
    }

    @Override
    protected void onTitlebarLabelClick() {
        finish();
    }

    @Override
    protected void recreateTitlebarMenu() {
        // Intentionally does nothing.
    }

    protected void setSearchHintText(String hintText) {
        // Updates whichever input widget this API level uses. It does nothing if that widget has
        // not been created yet.
        if (Build.VERSION.SDK_INT >= 11) {
            if (mSearchViewAdapter != null) {
                SearchView searchView = (SearchView)mSearchViewAdapter.getView();
                if (searchView  != null) {
                    searchView.setQueryHint(hintText);
                }
            }
        } else if (mSearchEditText != null) {
            mSearchEditText.setHint(hintText);
        }
    }
}
