/*
 * Lists the people passed in through getIntent, with a header showing how many there are. Two
 * loaders run side by side: one loads those people and one loads circles filtered by fixed
 * property flags, and each feeds CircleNotificationListAdapter separately. The title-bar progress
 * indicator stays on while either loader id is in mActiveLoaders. Tapping a row opens the person's
 * profile; tapping its add control opens AddToCirclesActivity, and an OK result starts
 * SetCircleMembershipTask for the chosen circle ids.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class CircleNotificationActivity extends ManagedPhotosListActivity
        implements View.OnClickListener {
    private static final String TAG = "CircleNotificationActivity";

    private static final String EXTRA_CIRCLE_NOTIFICATION_LIST =
            "com.google.android.apps.circles.people.CIRCLE_NOTIFICATION_LIST";

    // Loader IDs
    private static final int CONTACTS_LOADER_ID = 0;
    /**
     * Loader ids only need to be distinct within this activity's LoaderManager.
     */
    private static final int MEMBERSHIP_LOADER_ID = 1;

    /**
     * Used to set circle membership.
     */
    private static final int REQUEST_CODE_ADD_PERSON = 1;

    private Account mAccount;
    private CircleNotificationListAdapter mAdapter;
    private View mLoaderStatusView;

    /**
     * Ids of loaders that have been created and have not yet delivered; a non-empty set means the
     * indicator is on.
     */
    private Set<Integer> mActiveLoaders;

    public static Intent getIntent(Context context, Collection<Person> newMembers) {
        Intent intent = new Intent(context, CircleNotificationActivity.class);
        // Callers must pass an ArrayList, otherwise this cast throws ClassCastException.
        ArrayList<Person> list = (ArrayList<Person>)newMembers;
        intent.putParcelableArrayListExtra(EXTRA_CIRCLE_NOTIFICATION_LIST, list);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = this;
        mAccount = Accounts.getAccountOrRequireSelection(this);
        // With no account, setup stops before the layout is inflated or any loader is created.
        if (mAccount == null) {
            return;
        }
        setContentView(R.layout.people_circle_notifications_activity);

        // Created before the loaders start so their callbacks can record themselves.
        mActiveLoaders = new HashSet<Integer>();

        // Set-up the adapter.
        mAdapter = new CircleNotificationListAdapter(this, this, this);
        setListAdapter(mAdapter);

        mLoaderStatusView = findViewById(R.id.loading_message);
        final Collection<Person> people =
                getIntent().getParcelableArrayListExtra(EXTRA_CIRCLE_NOTIFICATION_LIST);

        TextView titleTextView = (TextView)findViewById(android.R.id.text1);
        // The header count is the size of the list carried in the intent, known before any
        // loading.
        titleTextView.setText(getString(R.string.people_circle_notifications_header, people.size()));

        LoaderManager.LoaderCallbacks<Collection<Person>> personLoaderCallbacks =
                new LoaderManager.LoaderCallbacks<Collection<Person>>() {
                    @Override
                    public Loader<Collection<Person>> onCreateLoader(int loaderId, Bundle args) {
                        // Marked active here and cleared in onLoadFinished, so the indicator
                        // tracks this loader.
                        updateActiveLoaders(CONTACTS_LOADER_ID, true);
                        return new CircleNotificationPeopleLoader(mAccount, context, people);
                    }

                    @Override
                    public void onLoadFinished(Loader<Collection<Person>> loader,
                            Collection<Person> data) {
                        // The loading message is hidden once the people arrive, whether or not the
                        // circles have loaded.
                        mLoaderStatusView.setVisibility(View.GONE);
                        mAdapter.setPeople(data);
                        updateActiveLoaders(CONTACTS_LOADER_ID, false);
                    }

                    @Override
                    public void onLoaderReset(Loader<Collection<Person>> loader) {
                        // Ignore.
                    }
                };

        LoaderManager.LoaderCallbacks<Collection<Circle>> membershipLoaderCallback =
                new LoaderManager.LoaderCallbacks<Collection<Circle>>() {
                    @Override
                    public Loader<Collection<Circle>> onCreateLoader(int id, Bundle args) {
                        updateActiveLoaders(MEMBERSHIP_LOADER_ID, true);
                        // Passes the flag mask 0x20 | 0x1 = 0x21 through to the loader.
                        return new CirclesLoader(mAccount, context,
                                Circle.MEMBERSHIP_IS_IMPLICIT
                                | Circle.CANNOT_VIEW_MEMBERSHIP);
                    }

                    @Override
                    public void onLoadFinished(
                            Loader<Collection<Circle>> loader, Collection<Circle> data) {
                        // Circles and people reach the adapter separately and may arrive in either
                        // order.
                        mAdapter.setCircles(data);
                        updateActiveLoaders(MEMBERSHIP_LOADER_ID, false);
                    }

                    @Override
                    public void onLoaderReset(Loader<Collection<Circle>> loader) {
                        // Ignore.
                    }
                };

        final LoaderManager manager = getSupportLoaderManager();

        // After recreation initLoader can deliver existing results without calling onCreateLoader,
        // and removing an id the new set never held is a no-op.
        manager.initLoader(CONTACTS_LOADER_ID, Bundle.EMPTY, personLoaderCallbacks);
        manager.initLoader(MEMBERSHIP_LOADER_ID, Bundle.EMPTY, membershipLoaderCallback);
    }

    @Override
    public void onClick(View v) {
        Intent selectionIntent;
        switch (v.getId()) {
            case R.id.people_item:
                // The row view carries its Person under the people_person_tag key.
                Person viewPerson = (Person)v.getTag(R.id.people_person_tag);
                selectionIntent = ProfileActivity.getIntent(this, viewPerson);
                startActivity(Accounts.addSelectedAccountToIntent(this, selectionIntent));
                break;
            case R.id.add_person:
                Person addPerson = (Person)v.getTag(R.id.people_person_tag);
                selectionIntent = new Intent(this, AddToCirclesActivity.class);
                // Attaches this activity's resolved account explicitly, unlike the profile path,
                // which adds the selected account.
                Accounts.addAccountToIntent(mAccount, selectionIntent);
                addPerson.addToIntent(selectionIntent);
                // The request code lets onActivityResult recognise the returned selection.
                startActivityForResult(selectionIntent, REQUEST_CODE_ADD_PERSON);
                break;
            default:
                Log.w(TAG, "onClick: doing nothing");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed selections are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ADD_PERSON:
                Person person = Person.fromIntent(data);
                if (person != null) {
                    String circleIds[] = AddToCirclesActivity.getCircleIdsFromIntent(data);
                    // The task starts only when the result names a person and at least one circle
                    // id.
                    if (circleIds != null && circleIds.length > 0) {
                        new SetCircleMembershipTask(mAccount, this, person, circleIds)
                                .execute();
                    }
                }
        }
    }

    /**
     * Example: creating the contacts loader gives {0} and creating the membership loader gives {0,
     * 1}; when contacts finishes the set is {1} and the indicator stays on, and when membership
     * finishes it is {} and the indicator turns off.
     */
    private void updateActiveLoaders(int loaderId, boolean started) {
        if (started) {
            mActiveLoaders.add(loaderId);
        } else {
            mActiveLoaders.remove(loaderId);
        }
        TitleBar.setInProgress(this, (mActiveLoaders.size() != 0));
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.CIRCLES;
    }

    @Override
    protected ImageSource.QueueingPolicy getQueueingPolicy() {
        return ImageSource.QueueingPolicy.ADD_TO_TAIL;
    }
}
