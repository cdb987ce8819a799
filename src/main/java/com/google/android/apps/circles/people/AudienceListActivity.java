/*
 * Shows the people passed in the launching intent, minus any with an empty name, along with an
 * optional text extra that is handed to the adapter next to them. Tapping a person returns that
 * person as the result when the activity was started for a result. Otherwise it opens that
 * person's profile under the selected account.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.photos.app.ManagedPhotosListActivity;
import com.google.wireless.tacotruck.proto.Logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AudienceListActivity extends ManagedPhotosListActivity {
    public static final String EXTRA_HIDDEN_AUDIENCE_COUNT_TEXT =
            "com.google.android.apps.circles.people.hiddenAudienceCountText";
    private PeopleListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Account account = Accounts.getAccountOrRequireSelection(this);
        if (account == null) {
            // With no account, setup stops here, so no layout or adapter is set.
            return;
        }

        setContentView(R.layout.people_circle_audience_list_activity);

        mAdapter = new PeopleListAdapter(this, this);
        mAdapter.setDisplayCircleMembersOnly(false);

        parseIntent();

        setListAdapter(mAdapter);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Arrays.asList wraps the array without copying, and the list is only read here.
        List<Person> people = Arrays.asList(Person.getPeopleFromIntent(intent));
        List<Person> namedPeople = new ArrayList<Person>();

        // Null when the launching intent did not include the extra; it is passed to the adapter as
        // is.
        String hiddenAudienceCountText = intent.getStringExtra(EXTRA_HIDDEN_AUDIENCE_COUNT_TEXT);

        for (Person person : people) {
            // TextUtils.isEmpty treats a null name and "" the same, so both kinds of person are
            // left out.
            if (!TextUtils.isEmpty(person.getName())) {
                namedPeople.add(person);
            }
        }
        mAdapter.setPeople(namedPeople, hiddenAudienceCountText);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Object clicked = l.getItemAtPosition(position);
        // Rows that do not hold a Person are ignored.
        if (clicked instanceof Person) {
            Person person = (Person) l.getItemAtPosition(position);
            // getCallingActivity is non-null only when this activity was started with
            // startActivityForResult.
            if (getCallingActivity() != null) {
                // A result is expected if this activity was explicitly started from another
                setResult(Activity.RESULT_OK, person.addToIntent(new Intent()));
                finish();
            } else {
                // The profile intent is given the selected account before it is started.
                startActivity(Accounts.addSelectedAccountToIntent(this,
                        ProfileActivity.getIntent(this, person)));
            }
        }
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.ACTIVITY;
    }
}
