/*
 * Lists the account's circles, either to open one or, in multiple-choice mode, to pick an
 * audience. A circles loader fills the adapter; each delivery restarts a second loader that
 * fetches the members of those circles into a map, which getSelectedAudience reads to add people
 * along with each checked circle. Checked rows are read before the adapter is refilled and applied
 * again afterwards, so the selection survives reloads. Menu handling defers to the parent activity
 * when hosted in one, and the refresh item forces the circles loader to reload.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.circles.loaders.ContentLoaderAdapter;
import com.google.android.apps.circles.loaders.Loader;
import com.google.android.apps.circles.loaders.LoaderManager;
import com.google.android.apps.circles.loaders.SingleLoaderCallbacks;
import com.google.android.apps.plusone.widgets.TitleBar;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CircleListActivity extends ListActivity {

    private static final int CIRCLE_LOADER_ID = 0;
    private static final int CIRCLE_MEMBER_LOADER_ID = 1;

    /**
     * Fixed in onCreate; decides whether clicks open a circle or only toggle checks.
     */
    private boolean mMultipleChoiceMode;

    private CircleListAdapter mAdapter;
    /**
     * Members by circle id, filled as the member loader finishes; until then selections hold
     * circles without their people.
     */
    private HashMap<String, Collection<Person>> mCircleMembers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCircleMembers = new HashMap<String, Collection<Person>>();

        // With no account the activity sets no layout and starts no loaders.
        final Account account = Accounts.getAccountOrRequireSelection(this);
        if (account == null) {
            return;
        }
        setContentView(R.layout.people_circle_list_activity);

        mMultipleChoiceMode = MenuActivity.shouldEnableMultipleChoice(this);
        mAdapter = new CircleListAdapter(this, mMultipleChoiceMode);
        setListAdapter(mAdapter);
        if (mMultipleChoiceMode) {
            getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }

        final int circleProperties = MenuActivity.getCircleProperties(this);
        final Context activity = this;

        final LoaderManager manager = LoaderManager.get(this);
        manager.initializeLoader(CIRCLE_LOADER_ID,
                new SingleLoaderCallbacks<Collection<Circle>>() {
            @Override
            public Loader<Collection<Circle>> onCreateLoader() {
                // Progress shows from loader creation until onDataChanged clears it.
                TitleBar.setInProgress(CircleListActivity.this, true);
                return new ContentLoaderAdapter<Collection<Circle>>(
                        new CirclesLoader(account, activity, circleProperties));
            }

            @SuppressWarnings("synthetic-access")
            @Override
            public void onDataChanged(final Collection<Circle> data) {
                // Read before setCircles replaces the adapter contents, which would otherwise lose
                // which rows were checked.
                final Audience audience = getSelectedAudience();
                if (data != null) {
                    // restartLoader replaces any member loader from an earlier delivery, so
                    // members are fetched for the latest circle list.
                    manager.restartLoader(
                            CIRCLE_MEMBER_LOADER_ID,
                            new LoaderManager.LoaderCallbacks<
                                    Map<String, Collection<Person>>>() {
                        @Override
                        public Loader<Map<String, Collection<Person>>> onCreateLoader(
                                int id) {
                            return new ContentLoaderAdapter<Map<String, Collection<Person>>>(
                                    new CircleMembersLoader(account, activity, data));
                        }

                        @Override
                        public void onLoadFinished(
                                Loader<Map<String, Collection<Person>>> loader,
                                Map<String, Collection<Person>> data) {
                            if (data != null) {
                                // Merged rather than replaced, so entries for circles from earlier
                                // lists stay in the map.
                                mCircleMembers.putAll(data);
                            }
                        }

                        @Override
                        public void onLoaderReset(
                                Loader<Map<String, Collection<Person>>> loader) {
                        }
                    });
                }
                // Null data still reaches the adapter and still clears the progress indicator.
                mAdapter.setCircles(data);
                setSelectedCircles(audience);
                TitleBar.setInProgress(CircleListActivity.this, false);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = true;
        // Inside a parent in multiple-choice mode no menu is offered, otherwise the parent builds
        // it; standalone, the activity inflates its own refresh and help items.
        if (getParent() != null) {
            if (MenuActivity.shouldEnableMultipleChoice(this)) {
                handled = false;
            } else {
                handled = getParent().onCreateOptionsMenu(menu);
            }
        } else {
            getMenuInflater().inflate(R.menu.common_refresh, menu);
            getMenuInflater().inflate(R.menu.common_help, menu);
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_help:
                viewUri(HelpUrl.getHelpUrl(this, "plus_circles"));
                break;
            case R.id.menu_refresh:
                reload();
                break;
            default:
                // Other items go to the parent when there is one; without a parent they report
                // unhandled.
                handled = (getParent() != null) && getParent().onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private void viewUri(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void reload() {
        // The casts assume the loader under CIRCLE_LOADER_ID is the ContentLoaderAdapter created
        // in onCreate and that it wraps a CachingLoader; otherwise this throws ClassCastException.
        // Progress is cleared when the reloaded data arrives in onDataChanged.
        TitleBar.setInProgress(this, true);
        ((CachingLoader<Collection<Circle>>) ((ContentLoaderAdapter<Collection<Circle>>)
                LoaderManager.get(this).<Collection<Circle>>getLoader(CIRCLE_LOADER_ID))
                .getLoader()).reload();
    }

    public Audience getSelectedAudience() {
        Audience audience = new Audience();

        // Before the adapter has data, the audience comes from the parent's intent, if it carries
        // one.
        if (mAdapter.isInitialized()) {
            ListView listView = getListView();
            // Checked state is indexed by list position, which counts header rows; with one
            // header, adapter item 0 is position 1.
            int offset = listView.getHeaderViewsCount();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                if (listView.isItemChecked(i + offset)) {
                    Circle circle = mAdapter.getItem(i);
                    audience.addCircle(circle);
                    Collection<Person> members = mCircleMembers
                            .get(circle.getId());
                    if (members != null) {
                        audience.addPeople(mCircleMembers.get(circle.getId()));
                    }
                }
            }
        } else if (getParent() != null) {
            if (Audience.fromIntent(getParent().getIntent()) != null) {
                audience.addAll(Audience.fromIntent(getParent().getIntent()));
            }
        }
        return audience;
    }

    @Override
    protected void onListItemClick(ListView list, View v, int position, long id) {
        // In multiple-choice mode the ListView toggles the check itself, so nothing more happens
        // here.
        if (!mMultipleChoiceMode) {
            Circle circle = (Circle) list.getItemAtPosition(position);
            startActivity(Accounts.addSelectedAccountToIntent(this,
                    CircleActivity.getIntent(this, circle)));
        }
    }

    /**
     * Matches by Circle.equals; audience circles missing from the adapter are skipped, and rows
     * not in the audience keep their current check state.
     */
    private void setSelectedCircles(Audience audience) {
        ListView listView = getListView();
        int offset = listView.getHeaderViewsCount();
        Collection<Circle> circles = audience.getCircles();
        for (Circle circle : circles) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                if (circle.equals(mAdapter.getItem(i))) {
                    listView.setItemChecked(i + offset, true);
                    break;
                }
            }
        }
    }
}
