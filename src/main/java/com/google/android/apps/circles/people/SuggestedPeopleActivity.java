/*
 * Lists suggested people for the selected account and lets the user open a profile, add a person
 * to circles or ignore them. onCreate picks the account, binds a SuggestedPeopleListAdapter that
 * calls back into this activity, and starts a SuggestedPeopleLoader whose result replaces the
 * loading message. Adding a person goes through AddToCirclesActivity, and its result starts a
 * SetCircleMembershipTask. Ignoring a person starts an IgnoreSuggestedPersonTask.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.Collection;

public class SuggestedPeopleActivity extends ManagedPhotosListActivity
        implements SuggestedPeopleListAdapter.SuggestedPersonHandler, View.OnClickListener {
    private Account mAccount;
    private SuggestedPeopleListAdapter mAdapter;
    private View mLoaderStatusView;

    public static Intent getIntent(Context context) {
        return new Intent(context, SuggestedPeopleActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no account, setup stops here, so no layout, adapter or loader is created.
        mAccount = Accounts.getAccountOrRequireSelection(this);
        if (mAccount == null) {
            return;
        }

        setContentView(R.layout.people_suggested_people_activity);

        // The activity serves as the context, as the add and ignore handler, and as the image
        // provider for row photos. The adapter also casts the handler to View.OnClickListener for
        // row clicks, which this class implements.
        mAdapter = new SuggestedPeopleListAdapter(this, this, this);
        setListAdapter(mAdapter);

        mLoaderStatusView = findViewById(R.id.loading_message);
        final SuggestedPeopleActivity activity = this;
        // Loader id 0 is the only loader here. onCreateLoader reads getAccount(), so mAccount must
        // already be set at this point.
        getSupportLoaderManager().initLoader(0, Bundle.EMPTY,
                new LoaderManager.LoaderCallbacks<Collection<Person>>() {

                    @Override
                    public Loader<Collection<Person>> onCreateLoader(int id, Bundle args) {
                        return new SuggestedPeopleLoader(getAccount(), activity);
                    }

                    @Override
                    public void onLoadFinished(Loader<Collection<Person>> loader,
                            Collection<Person> data) {
                        mLoaderStatusView.setVisibility(View.GONE);
                        mAdapter.setPeople(data);
                    }

                    @Override
                    public void onLoaderReset(Loader<Collection<Person>> loader) {
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.people_menu_item_clear_suggested_people:
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public void addSuggestedPerson(Person person) {
        // Passes the account and the person to AddToCirclesActivity. Request code 0 is not checked
        // in onActivityResult.
        final Intent intent = new Intent(this, AddToCirclesActivity.class);
        Accounts.addAccountToIntent(getAccount(), intent);
        person.addToIntent(intent);
        startActivityForResult(intent, 0);
    }

    @Override
    public void ignoreSuggestedPerson(Person person) {
        new IgnoreSuggestedPersonTask(getAccount(), this, person).execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result that has a person and at least one circle id changes anything. A
        // cancelled or empty choice leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            final Person person = Person.fromIntent(data);

            if (person != null) {
                final String[] circleIds = AddToCirclesActivity.getCircleIdsFromIntent(data);
                if (circleIds != null && circleIds.length > 0) {
                    // Since it's now been added to a circle, remove it from
                    // suggested people
                    mAdapter.removePerson(person);

                    // The row is removed before the task runs. It stays removed even if the
                    // service call fails and the task rolls back the local membership.
                    new SetCircleMembershipTask(mAccount, this, person, circleIds).execute();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.suggested_people_item:
                // The adapter's setupActions stores the row's Person under this tag key each time
                // the row is bound.
                final Person person = (Person) view.getTag(R.id.people_person_tag);
                startActivity(Accounts.addSelectedAccountToIntent(this, ProfileActivity.getIntent(
                        this, person)));
                break;
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.PEOPLE_ALL_CONTACTS;
    }

    /**
     * The account in effect for this activity.
     */
    protected Account getAccount() {
        return mAccount;
    }
}
