package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.ProfileEditFragment;
import com.google.android.apps.plus.fragments.ProfileEditListItemsFragment;
import com.google.android.apps.plus.fragments.ProfileEditMultipleChoicesFragment;
import com.google.android.apps.plus.fragments.ProfileEditNameFragment;
import com.google.android.apps.plus.fragments.ProfileEditPeopleFragment;
import com.google.android.apps.plus.fragments.ProfileEditStringFieldFragment;

/**
 * The profile editor for one list-valued part of the profile (Intents.getProfileEditActivityIntent:
 * "profile_edit_mode" 1 employments, 2 education, 3 places, 4 and 5 contact info, 6 other names),
 * or for one field ("profile_edit_view_type", see createEditor). The intent's extras are the fragment's arguments; "help_title" and "help_desc", when given,
 * show above the editor. The fragment sets the result and finishes.
 */
public class ProfileEditActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_edit_activity);
        showHelp(R.id.help_title, getIntent().getStringExtra("help_title"));
        showHelp(R.id.help_desc, getIntent().getStringExtra("help_desc"));
        if (savedInstanceState == null) {
            ProfileEditFragment fragment = createEditor(
                    getIntent().getIntExtra("profile_edit_view_type", -1));
            Bundle arguments = getIntent().getExtras() != null
                    ? new Bundle(getIntent().getExtras()) : new Bundle();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.profile_edit_container, fragment, "profile_edit").commit();
        }
    }

    /**
     * The editor of a field ("profile_edit_view_type" 1-4 text, 5-7 choices, 8 people settings, 9
     * name), else of a list-valued part of the profile.
     */
    private static ProfileEditFragment createEditor(int viewType) {
        if (viewType >= 1 && viewType <= 4) {
            return new ProfileEditStringFieldFragment();
        } else if (viewType >= 5 && viewType <= 7) {
            return new ProfileEditMultipleChoicesFragment();
        } else if (viewType == 8) {
            return new ProfileEditPeopleFragment();
        } else if (viewType == 9) {
            return new ProfileEditNameFragment();
        }
        return new ProfileEditListItemsFragment();
    }

    private void showHelp(int viewId, String text) {
        TextView view = (TextView) findViewById(viewId);
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    @Override
    public void onBackPressed() {
        ProfileEditFragment fragment = (ProfileEditFragment) getSupportFragmentManager()
                .findFragmentByTag("profile_edit");
        if (fragment != null) {
            fragment.onDiscard();
        } else {
            super.onBackPressed();
        }
    }
}
