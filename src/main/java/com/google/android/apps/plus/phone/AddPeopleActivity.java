/*
 * Lets the user pick people to add to the circle named in the launching intent, using an
 * audience-editing fragment with circle selection turned off, and returns the picks to the caller.
 * The fragment is captured when it attaches and is told to hide people already in the circle.
 * Selection changes come back through onAudienceChanged, which enables OK and shows the count. A
 * people search started with request code 0 can add one more person. OK flattens the selection
 * into two matching arrays in the result, while cancel finishes without setting any result.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EditAudienceFragment;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.HashMap;
import java.util.Map;

public class AddPeopleActivity extends EsFragmentActivity implements View.OnClickListener,
        EditAudienceFragment.OnAudienceChangeListener {
    private EditAudienceFragment mAddPeopleFragment;
    private View mPositiveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_people_activity);

        String circleName = getIntent().getStringExtra("circle_name");
        String title = getString(R.string.title_add_people, circleName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle(title);
        } else {
            showTitlebar(false);

            setTitlebarTitle(0, title);
            // Older platforms have no action bar, so the search action is shown as titlebar
            // buttons built from the same menu resource that onCreateOptionsMenu inflates.
            createTitlebarButtons(R.menu.add_people_menu);
        }

        mPositiveButton = findViewById(R.id.ok);
        mPositiveButton.setOnClickListener(this);

        View negativeButton = findViewById(R.id.cancel);
        negativeButton.setOnClickListener(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Only an EditAudienceFragment is kept; the activity relies on this field being set before
        // onResume, search results or clicks use it.
        if (fragment instanceof EditAudienceFragment) {
            mAddPeopleFragment = (EditAudienceFragment) fragment;
            mAddPeopleFragment.setCircleSelectionEnabled(false);
            mAddPeopleFragment.setOnSelectionChangeListener(this);

            String circleId = getIntent().getStringExtra("circle_id");
            // People already in the target circle are not offered again.
            mAddPeopleFragment.excludeMembersOfCircle(circleId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isIntentAccountActive()) {
            // Brings the OK button state and subtitle in line with whatever the fragment currently
            // holds; if the intent's account is no longer active the screen closes instead.
            onAudienceChanged(mAddPeopleFragment.getSelectionCountText());
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_people_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.search:
                onSearchRequested();
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public boolean onSearchRequested() {
        // Request code 0 here is the value onActivityResult checks, so changing one means changing
        // both.
        startActivityForResult(Intents.getPeopleSearchActivityIntent(this, getAccount(),
                true,
                -1,
                true,
                false,
                true,
                true),
                0);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // A search result without a person id adds nobody.
                String personId = data.getStringExtra("person_id");
                if (personId != null) {
                    try {
                        byte[] b = data.getByteArrayExtra("person_proto");
                        // addSelectedPerson can throw InvalidProtocolBufferException for these
                        // bytes; that failure is only logged and the activity stays open.
                        mAddPeopleFragment.addSelectedPerson(personId, b);
                    } catch (InvalidProtocolBufferException e) {
                        Log.e("AddPeopleActivity", "Error parsing Person protobuffer", e);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected EsAccount getAccount() {
        return getIntent().getParcelableExtra("account");
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                Intent data = new Intent();

                HashMap<String, Data.Person> persons = mAddPeopleFragment.getSelectedPeople();
                // The two arrays are parallel: index i of person_ids and index i of person_names
                // describe the same person, e.g. two selected people give two ids and two names in
                // the same positions, ordered by HashMap iteration.
                String[] personIds = new String[persons.size()];
                String[] personNames = new String[persons.size()];
                int index = 0;
                for (Map.Entry<String, Data.Person> entry : persons.entrySet()) {
                    personIds[index] = entry.getKey();
                    personNames[index] = entry.getValue().getName();
                    index++;
                }
                data.putExtra("person_ids", personIds);
                data.putExtra("person_names", personNames);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    public void onAudienceChanged(String countText) {
        // Either field can still be null if the fragment reports a change before setup finishes,
        // so the button is only touched when both exist.
        if (mPositiveButton != null && mAddPeopleFragment != null) {
            mPositiveButton.setEnabled(mAddPeopleFragment.isSelectionValid());
        }

        // Only the action bar shows the count; the older titlebar gets no subtitle update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getActionBar().setSubtitle(countText);
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.ADD_TO_CIRCLE;
    }

}
