/*
 * Lets the user choose circles and returns the checked circle ids as the activity result. onCreate
 * resolves the account, then builds a checkable circle list with a "new circle" header row. It
 * starts a loader whose results fill the adapter and pre-check the circles the intent's person
 * already belongs to. Tapping the header opens a create-circle dialog; when the save callback
 * reports an id, loadCircles runs again with that id, so the new circle is checked and scrolled
 * to. Done builds the result intent, then finishes at once, or first shows the speed-bump dialog
 * if that bump is not yet completed.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.compatibility.FragmentListActivity;
import com.google.android.apps.plusone.widgets.CheckableContainer;
import com.google.android.apps.plusone.widgets.SpeedBumpManager;
import com.google.android.apps.plusone.widgets.TitleBar;

import java.util.ArrayList;
import java.util.Collection;

public class AddToCirclesActivity extends FragmentListActivity
        implements CreateNewCircleDialogFragment.CircleSaveCallback {
    /**
     * Sentinel stored as the header row's data object. onListItemClick recognises a click on the
     * header by comparing identity with this object.
     */
    private static final Object NEW_CIRCLE_LIST_ITEM = new Object();

    private static final String EXTRA_CIRCLE_IDS = "com.google.android.apps.circles.people.CIRCLE_IDS";
    private static final int DIALOG_TO_CIRCLE_SPEEDBUMP = 1;
    private static final String DIALOG_NEW_CIRCLE = "DialogNewCircle";
    private static final String EXTRA_SUGGESTED_CIRCLE_NAME =
            "com.google.android.apps.circles.people.DEFAULT_NEW_CIRCLE_NAME";

    private static final String TAG = "AddToCirclesActivity";

    private Account mAccount;
    private CircleListAdapter mAdapter;
    private Person mPerson;
    private SpeedBumpManager mSpeedBump;
    private String mSuggestedCircleName;

    public static Intent addSuggestedCircleNameToIntent(Intent intent, String suggestedName) {
        return intent.putExtra(EXTRA_SUGGESTED_CIRCLE_NAME, suggestedName);
    }

    public static String getSuggestedCircleNameFromIntent(Intent intent) {
        return intent.getStringExtra(EXTRA_SUGGESTED_CIRCLE_NAME);
    }

    public static String[] getCircleIdsFromIntent(Intent intent) {
        return intent.getStringArrayExtra(EXTRA_CIRCLE_IDS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSpeedBump = new SpeedBumpManager(this);
        mSuggestedCircleName = getSuggestedCircleNameFromIntent(getIntent());
        mAccount = Accounts.getAccountOrRequireSelection(this);
        // With no account, the rest of setup is skipped: no layout is set and mAdapter stays null.
        if (mAccount == null) {
            return;
        }

        setContentView(R.layout.people_add_to_circles_activity);

        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setCustomText(R.string.people_add_to_circle_titlebar);

        // Load circles
        mAdapter = new CircleListAdapter(this, true);

        // Pre-load circles (if any) this person is already a member of
        mPerson = Person.fromIntent(getIntent());

        // null means there is no newly created circle to select. Once data arrives, only the
        // person's existing circles are checked.
        loadCircles(null);
        // The header is added before setListAdapter, because some platform versions reject
        // addHeaderView once an adapter is set.
        addNewCircleItemHeader();
        setListAdapter(mAdapter);
    }

    public void onDoneClicked(View view) {
        ListView listView = getListView();
        Collection<String> selectedCircleIds = new ArrayList<String>();
        // List positions count header rows but adapter indices do not, so adapter index i is list
        // position i + headerCount. With one header, circle 0 is at position 1.
        int headerCount = listView.getHeaderViewsCount();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            int position = i + headerCount;
            if (listView.isItemChecked(position)) {
                Circle circle = mAdapter.getItem(i);
                selectedCircleIds.add(circle.getId());
            }
        }

        Intent resultIntent = new Intent();
        // Holds only the ids of checked circles, or an empty array if none is checked.
        resultIntent.putExtra(EXTRA_CIRCLE_IDS,
                selectedCircleIds.toArray(new String[selectedCircleIds.size()]));
        // If the activity was started with a person, that person is copied into the result next to
        // the ids.
        if (mPerson != null) {
            mPerson.addToIntent(resultIntent);
        }
        // The result is set before any dialog appears, so finishing from the dialog's dismiss
        // listener still returns it.
        setResult(Activity.RESULT_OK, resultIntent);

        if (mSpeedBump.completedSpeedBump(SpeedBumps.TO_CIRCLE)) {
            finish();
        } else {
            showDialog(DIALOG_TO_CIRCLE_SPEEDBUMP);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_TO_CIRCLE_SPEEDBUMP:
                // Any dismissal of the speed-bump dialog finishes the activity, and the result set
                // in onDoneClicked is returned.
                return mSpeedBump.createDialog(SpeedBumps.TO_CIRCLE, new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
        }

        return super.onCreateDialog(id);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The ListView's getItemAtPosition returns the header's data object at header positions.
        // Circle rows never equal the sentinel, so this method ignores them.
        Object clicked = getListView().getItemAtPosition(position);
        if (clicked == NEW_CIRCLE_LIST_ITEM) {
            CreateNewCircleDialogFragment df = new CreateNewCircleDialogFragment(mSuggestedCircleName);
            df.show(getSupportFragmentManager(), DIALOG_NEW_CIRCLE);
        }
    }

    private void addNewCircleItemHeader() {
        CheckableContainer newCircleView = (CheckableContainer)
                LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.people_circle_list_item, null);
        // The header reuses the circle row layout with its checkbox hidden. Passing true to
        // addHeaderView makes the row selectable, so its clicks reach onListItemClick.
        newCircleView.setCheckBoxVisible(false);
        TextView textView = (TextView) newCircleView.findViewById(android.R.id.text1);
        textView.setText(getString(R.string.people_new_circle_list_item));
        getListView().addHeaderView(newCircleView, NEW_CIRCLE_LIST_ITEM, true);
    }

    @Override
    public void onCircleSaveComplete(String circleId) {
        // A null id means creation failed. That is only logged, and the list is not reloaded.
        if (circleId == null) {
            Log.e(TAG, "Creating new circle failed on server");
        } else {
            loadCircles(circleId);
        }
    }

    private void loadCircles(final String newCircleId) {
        final AddToCirclesActivity self = this;
        LoaderManager.LoaderCallbacks<Collection<Circle>> callbacks =
                new LoaderManager.LoaderCallbacks<Collection<Circle>>() {

            @Override
            public Loader<Collection<Circle>> onCreateLoader(int id, Bundle args) {
                return new CirclesLoader(mAccount, self, 2);
            }

            @Override
            public void onLoadFinished(Loader<Collection<Circle>> loader,
                    Collection<Circle> data) {
                mAdapter.setCircles(data);
                // Checks are applied after the adapter receives the new circles, on every delivery
                // of data.
                setSelectedCircles(newCircleId);
            }

            @Override
            public void onLoaderReset(Loader<Collection<Circle>> loader) {
                // Not needed
            }
        };
        // Always uses loader id 0, so a later call, such as after a circle is created, reuses the
        // existing loader instead of making a second one. The callbacks passed in this call carry
        // the new circle id.
        getSupportLoaderManager().initLoader(0, Bundle.EMPTY, callbacks);
    }

    private void setSelectedCircles(String newSelectionId) {
        // Returns when there is neither a person whose circles to pre-check nor a new circle to
        // select.
        if (mPerson == null && newSelectionId == null) {
            return;
        }
        ListView listView = getListView();
        String[] initialSelectedCircleIds = mPerson == null ? null : mPerson.getCircleIds();
        int topSelectedItem = -1;
        int headerCount = listView.getHeaderViewsCount();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            int position = i + headerCount;
            Circle circle = mAdapter.getItem(i);
            // Only the first row whose id matches the new circle is checked and remembered. Every
            // other row falls through to the test against the person's existing circles.
            if (topSelectedItem == -1 && newSelectionId != null &&
                    newSelectionId.equals(circle.getId())) {
                topSelectedItem = position;
                listView.setItemChecked(topSelectedItem, true);
            } else if (initialSelectedCircleIds != null) {
                for (int k = 0; k < initialSelectedCircleIds.length; k++) {
                    if (circle.getId().equals(initialSelectedCircleIds[k])) {
                        listView.setItemChecked(position, true);
                        break;
                    }
                }
            }
        }
        // Scrolls to the new circle's row. -1 means it was not found in the loaded data, and the
        // scroll position is left as it is.
        if (topSelectedItem >= 0) {
            listView.setSelection(topSelectedItem);
        }
    }
}
