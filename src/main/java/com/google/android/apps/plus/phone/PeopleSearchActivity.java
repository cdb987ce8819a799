/*
 * Hosts a people search fragment and routes what it reports. The fragment is added once and set up
 * from the intent's extras every time it attaches. A chosen circle opens that circle's people. A
 * chosen person either becomes the screen's result in picker mode or opens the person's contact or
 * profile.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.PeopleSearchFragment;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Searches people, with the options of its intent. In picker mode the chosen person is the
 * screen's result ("person_id", "person_proto"); otherwise the person's profile opens.
 */
public class PeopleSearchActivity extends EsFragmentActivity
        implements PeopleSearchFragment.OnSelectionChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager brings back the search fragment, so adding it
        // again would stack a second one; onAttachFragment still sets up the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new PeopleSearchFragment())
                    .commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // This also runs for a restored fragment, so the options taken from the extras survive
        // recreation. Unset extras give usage type -1 and people in circles on, with pages, public
        // profiles and the add-to-circles action off.
        if (fragment instanceof PeopleSearchFragment) {
            Intent intent = getIntent();
            PeopleSearchFragment search = (PeopleSearchFragment) fragment;
            search.setOnSelectionChangeListener(this);
            search.setCircleUsageType(intent.getIntExtra("circle_usage_type", -1));
            search.setPeopleInCirclesEnabled(intent.getBooleanExtra("people_in_circles", true));
            search.setPlusPagesEnabled(intent.getBooleanExtra("plus_pages", false));
            search.setPublicProfileSearchEnabled(intent.getBooleanExtra("public_profiles", false));
            search.setAddToCirclesActionEnabled(intent.getBooleanExtra("add_to_circles", false));
        }
    }

    @Override
    public void onCircleSelected(String circleId, Data.Circle circle) {
        startActivity(Intents.getCirclePeopleActivityIntent(this, getAccount(), circleId,
                circle.getName()));
    }

    @Override
    public void onPersonSelected(String gaiaId, String contactLookupKey, Data.Person person) {
        if (getIntent().getBooleanExtra("picker_mode", false)) {
            String personId = gaiaId != null ? "g:" + gaiaId
                    : person.hasEmail() ? "e:" + person.getEmail() : null;
            // A person with neither id leaves the screen open and sets no result.
            if (personId == null) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("person_id", personId)
                    .putExtra("person_proto", person.toByteArray()));
            finish();
        } else if (contactLookupKey != null) {
            startExternalActivity(new Intent(Intent.ACTION_VIEW, Uri.withAppendedPath(
                    ContactsContract.Contacts.CONTENT_LOOKUP_URI, contactLookupKey)));
        } else if (gaiaId != null) {
            startActivity(Intents.getProfileActivityByGaiaIdIntent(this, getAccount(), gaiaId, null));
        }
    }
}
