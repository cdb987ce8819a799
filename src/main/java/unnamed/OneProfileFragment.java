/*
 * OneProfileFragment builds a vertical page that puts a tab bar above PhotoChildHost's child area.
 * When a tab is clicked, it replaces the child with the about page or the stream. Once the view
 * exists, a loader reads the person's stored contact. The result sets the title, refreshes the
 * menu and goes to any about page already shown; an about page made later gets it from
 * createChild. The chosen tab is kept in activeTab across recreation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.ThinProfileAndContactData;
import com.google.android.apps.plus.fragments.BlockFragment;
import com.google.android.apps.plus.fragments.BlockPersonDialog;
import com.google.android.apps.plus.fragments.ProfileAboutFragment;
import com.google.android.apps.plus.fragments.ProfileLoader;
import com.google.android.apps.plus.fragments.StreamListFragment;
import com.google.android.apps.plus.fragments.UnblockPersonDialog;
import com.google.android.apps.plus.views.HeaderTabBar;

/**
 * The page of OneProfileActivity: a tab bar over the tab shown, for the person that the screen
 * shows ("person_id", and the "extra_gaia_id" argument derived from it) and the screen's account.
 * The posts tab (shown first, unless the intent's "tab" is "about") is the person's stream, in
 * the stream fragment that the profile screen's posts tab shows; a person without a gaia id has no
 * posts to fetch: the stream shows empty. The about tab is the person's about page
 * (ProfileAboutFragment), to which this page hands the person's name, circles and blocked state
 * from the stored contact, as the about page waits for them. The screen's title is the person's
 * name, and its menu (people_profile) blocks or unblocks another person.
 */
public final class OneProfileFragment extends PhotoChildHost
        implements HeaderTabBar.OnClickListener, BlockPersonDialog.PersonBlocker,
        UnblockPersonDialog.PersonUnblocker,
        LoaderManager.LoaderCallbacks<EsPeopleData.ProfileAndContactData> {
    /** The profile's tabs, numbered as its tab bar numbers them. */
    private static final int TAB_POSTS = 0;
    private static final int TAB_ABOUT = 1;

    /**
     * Set in onCreate and saved in onSaveInstanceState. createChild reads it to pick the child, so
     * onTabClicked must update it before calling createChild.
     */
    private int activeTab = TAB_POSTS;
    private HeaderTabBar tabBar;
    /**
     * True once the loader has delivered, even with no data. From then on, createChild hands data
     * to a new about page straight away.
     */
    private boolean contactLoaded;
    /**
     * Null before the load and after an empty one. While it is null, the menu hides both block and
     * unblock.
     */
    private ThinProfileAndContactData.Contact contact;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Saved state takes precedence over the intent, so a recreated screen keeps the tab
            // the user chose.
            activeTab = savedInstanceState.getInt("active_tab", TAB_POSTS);
        } else if ("about".equals(getActivity().getIntent().getStringExtra("tab"))) {
            activeTab = TAB_ABOUT;
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.people_profile, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Block and unblock are offered only when a contact has loaded and it is not the account's
        // own person. The report item is hidden in every case.
        boolean other = contact != null && !getActivity().getIntent().getStringExtra("person_id")
                .equals(account().getPersonId());
        menu.findItem(R.id.menu_block_profile).setVisible(other && !contact.blocked);
        menu.findItem(R.id.menu_unblock_profile).setVisible(other && contact.blocked);
        menu.findItem(R.id.menu_report_profile).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        android.support.v4.app.DialogFragment dialog;
        if (item.getItemId() == R.id.menu_block_profile) {
            dialog = new BlockPersonDialog(false);
        } else if (item.getItemId() == R.id.menu_unblock_profile) {
            dialog = new UnblockPersonDialog(null, false);
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Both dialogs get this fragment as their target, and it implements their PersonBlocker
        // and PersonUnblocker interfaces. Both dialogs are shown under one tag.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "block_person");
        return true;
    }

    @Override
    public void blockPerson() {
        // Blocking takes the person out of all circles, which stores a person not stored yet
        // under no name: the loaded name is stored first.
        EsPeopleData.insertNewPerson(getActivity(), account(),
                getActivity().getIntent().getStringExtra("person_id"), contact.name);
        // This differs from unblockPerson's call only in the last flag, true here and false there.
        // Both take the person from the intent and the name from the loaded contact.
        BlockFragment.getInstance(getActivity(), account(),
                getActivity().getIntent().getStringExtra("person_id"), contact.name, false, true)
                .show(getActivity());
    }

    @Override
    public void unblockPerson(String personId) {
        BlockFragment.getInstance(getActivity(), account(),
                getActivity().getIntent().getStringExtra("person_id"), contact.name, false, false)
                .show(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        tabBar = new HeaderTabBar(context);
        tabBar.initLayout();
        // About is added before posts. Each tab is added with its constant, the value that
        // onTabClicked compares with activeTab.
        tabBar.addTab(getString(R.string.profile_tab_about).toUpperCase(), TAB_ABOUT);
        tabBar.addTab(getString(R.string.profile_tab_posts).toUpperCase(), TAB_POSTS);
        page.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AvatarUtils.getTabStripHeight(context)));
        // Height 0 with weight 1 makes the child area take all the height left below the
        // fixed-height tab bar.
        page.addView(super.onCreateView(inflater, page, savedInstanceState),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabBar.setActiveTab(activeTab);
        tabBar.setOnClickListener(this);
        // Without a person_id no loader starts, so contactLoaded stays false and an about page
        // never receives data.
        if (getActivity().getIntent().getStringExtra("person_id") != null) {
            getLoaderManager().initLoader(0, null, this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("active_tab", activeTab);
    }

    @Override
    public void onTabClicked(int tabId) {
        if (tabId == activeTab) {
            return;
        }
        activeTab = tabId;
        tabBar.setActiveTab(tabId);
        Intent intent = getActivity().getIntent();
        // Intent.getExtras returns a copy, so merging in the arguments leaves the screen's intent
        // unchanged. Where a key is in both, the argument's value wins. For example, clicking
        // about while posts are shown sets activeTab to 1 first, so the child built below is the
        // about page.
        Bundle given = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (getArguments() != null) {
            given.putAll(getArguments());
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.photo_child_container,
                        createChild(HostedPhotoChild.arguments(getActivity(), given)))
                .commit();
    }

    @Override
    protected Fragment createChild(Bundle extras) {
        if (activeTab == TAB_ABOUT) {
            // The about page reads the account from the screen's intent.
            Intent screenIntent = getActivity().getIntent();
            // This only fills in a missing account; an account already on the intent is kept.
            if (!screenIntent.hasExtra("account") && extras.containsKey("account")) {
                screenIntent.putExtra("account", (Parcelable) extras.getParcelable("account"));
            }
            ProfileAboutFragment about = new ProfileAboutFragment(extras.getString("person_id"));
            // If the load is still running, onLoadFinished hands the data over later, once this
            // page is in the container.
            if (contactLoaded) {
                giveUserData(about);
            }
            return about;
        }
        Intent intent = new Intent().putExtras(extras);
        String gaiaId = extras.getString("extra_gaia_id");
        if (gaiaId != null) {
            intent.putExtra("gaia_id", gaiaId);
        } else {
            intent.putExtra("show_empty_stream", true);
        }
        return new StreamListFragment(intent, true);
    }

    private void giveUserData(ProfileAboutFragment about) {
        if (contact != null) {
            about.setDisplayName(contact.name);
            about.setUserData(contact.packedCircleIds, contact.blocked, false);
        } else {
            // An empty load still calls setUserData, with no circles and blocked false, and no
            // name is set.
            about.setUserData(null, false, false);
        }
    }

    @Override
    public Loader<EsPeopleData.ProfileAndContactData> onCreateLoader(int id, Bundle args) {
        // The loader id and args are ignored. The person is read from the intent and the account
        // from account().
        return new ProfileLoader(getActivity(), account(),
                getActivity().getIntent().getStringExtra("person_id"), false);
    }

    private EsAccount account() {
        Intent intent = getActivity().getIntent();
        // The intent's own account comes first. Only when it has none is the account taken from
        // the bundle that HostedPhotoChild.arguments builds from the intent's extras.
        EsAccount account = (EsAccount) intent.getParcelableExtra("account");
        if (account == null) {
            account = (EsAccount) HostedPhotoChild.arguments(getActivity(),
                    intent.getExtras()).getParcelable("account");
        }
        return account;
    }

    @Override
    public void onLoadFinished(Loader<EsPeopleData.ProfileAndContactData> loader,
            EsPeopleData.ProfileAndContactData data) {
        // A null result still counts as loaded, with contact null, so the menu and the about page
        // settle on their no-contact state.
        contact = data != null ? ThinProfileAndContactData.from(data).contact : null;
        contactLoaded = true;
        if (contact != null) {
            getActivity().setTitle(contact.name);
        }
        // This has the menu prepared again now that contact is known, so block or unblock can
        // appear.
        getActivity().invalidateOptionsMenu();
        Fragment child = getChildFragmentManager().findFragmentById(R.id.photo_child_container);
        if (child instanceof ProfileAboutFragment) {
            giveUserData((ProfileAboutFragment) child);
        }
    }

    /**
     * Nothing is cleared here: contact and contactLoaded keep the last result.
     */
    @Override
    public void onLoaderReset(Loader<EsPeopleData.ProfileAndContactData> loader) {
    }
}
