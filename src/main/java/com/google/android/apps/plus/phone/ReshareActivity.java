/*
 * Builds and sends a reshare of the post named by the intent's "activity_id" for its "account".
 * ReshareActivity only hosts ReshareFragment. The fragment builds its views by hand: an audience
 * picker, present only when "limited" is false, and a comment field that is tied to that picker.
 * Choosing the menu item reads the audience and comment, passes them to EsService.reshareActivity
 * with a readable list of recipients, and closes the screen.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.PeopleSearchListAdapter;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.AudienceView;
import com.google.android.apps.plus.views.MentionMultiAutoCompleteTextView;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Reshares a post ("activity_id") with a comment: to the audience picked here, or, for a limited
 * post ("limited"), to the post's own limited audience, which the server keeps (no audience is
 * picked). The reshare is sent and the screen closes.
 */
public class ReshareActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a re-creation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy over android.R.id.content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ReshareFragment())
                    .commit();
        }
    }

    /** Whether the post's photos may be saved from this screen; a photos reshare says yes. */
    public boolean isSaveEnabled() {
        return false;
    }

    /** The audience (unless limited) and the comment, with an item that sends the reshare. */
    public static class ReshareFragment extends Fragment {
        private AudienceView mAudienceView;
        private PeopleSearchListAdapter mAudienceAdapter;
        private MentionMultiAutoCompleteTextView mCommentText;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without this the fragment's onCreateOptionsMenu is never called, so the reshare item
            // would not appear.
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            Intent intent = getActivity().getIntent();
            EsAccount account = (EsAccount) intent.getParcelableExtra("account");
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            // A limited reshare builds no picker, so mAudienceView stays null;
            // onOptionsItemSelected relies on that null to send the default, empty audience.
            if (!intent.getBooleanExtra("limited", false)) {
                mAudienceView = new AudienceView(getActivity());
                mAudienceView.setEmptyAudienceHint(R.string.realtimechat_new_conversation_hint_text);
                PeopleSearchListAdapter adapter = new PeopleSearchListAdapter(getActivity(),
                        getFragmentManager(), getLoaderManager(), account);
                mAudienceAdapter = adapter;
                // The adapter is started here and stopped in onDestroyView, so each view the
                // fragment creates gets one start/stop pair.
                adapter.onCreate(savedInstanceState);
                adapter.onStart();
                // Picking a circle or person from the suggestions adds it to the audience and
                // clears the typed search text; state changes and add-to-circles requests are
                // ignored.
                adapter.setListener(new PeopleSearchListAdapter.SearchListAdapterListener() {
                    @Override
                    public void onSearchListAdapterStateChange(PeopleSearchListAdapter searchAdapter) {
                    }

                    @Override
                    public void onCircleSelected(String circleId, Data.Circle circle) {
                        mAudienceView.addCircle(circle);
                        mAudienceView.clearText();
                    }

                    @Override
                    public void onPersonSelected(String personId, String lookupKey, Data.Person person) {
                        mAudienceView.addPerson(person);
                        mAudienceView.clearText();
                    }

                    @Override
                    public void onAddPersonToCirclesAction(String personId, Data.Person person) {
                    }
                });
                mAudienceView.setAutoCompleteAdapter(adapter);
                mAudienceView.setAccount(account);
                mAudienceView.initLoaders(getLoaderManager());
                layout.addView(mAudienceView);
            }
            mCommentText = new MentionMultiAutoCompleteTextView(getActivity());
            // The comment field gets the post id and the audience view, which may be null for a
            // limited post.
            mCommentText.init(this, account, intent.getStringExtra("activity_id"), mAudienceView);
            layout.addView(mCommentText);
            return layout;
        }

        @Override
        public void onDestroyView() {
            mCommentText.destroy();
            // The null check covers limited posts, which never made an adapter. Nulling the field
            // keeps a later destroy from stopping the same adapter twice.
            if (mAudienceAdapter != null) {
                mAudienceAdapter.onStop();
                mAudienceAdapter = null;
            }
            super.onDestroyView();
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            menu.add(0, Menu.FIRST, 0, R.string.reshare_menu_text)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // The only item this fragment adds is Menu.FIRST; any other id returns false so the
            // activity can handle it.
            if (item.getItemId() != Menu.FIRST) {
                return false;
            }
            Intent intent = getActivity().getIntent();
            // With no picker (a limited post) the default instance is sent, and describe then
            // returns an empty string.
            Data.Audience audience = mAudienceView == null ? Data.Audience.getDefaultInstance()
                    : mAudienceView.getAudience();
            EsService.reshareActivity(getActivity(), (EsAccount) intent.getParcelableExtra("account"),
                    intent.getStringExtra("activity_id"), mCommentText.getText().toString().trim(),
                    mCommentText.getMentions(), audience, describe(audience));
            // The screen closes as soon as the request is handed to EsService; it does not wait
            // for the result.
            getActivity().finish();
            return true;
        }

        /** The names of the audience's circles and people, as the post shows its recipients. */
        private static String describe(Data.Audience audience) {
            StringBuilder names = new StringBuilder();
            for (Data.Circle circle : audience.getCircleList()) {
                // A circle with no name falls back to its id. For example, circles named "Friends"
                // and unnamed "c1", plus a person "Ann", give "Friends, c1, Ann".
                append(names, circle.hasName() ? circle.getName() : circle.getId());
            }
            for (Data.Person person : audience.getUserList()) {
                append(names, person.getName());
            }
            return names.toString();
        }

        private static void append(StringBuilder names, String name) {
            // Empty or null names are skipped, and a comma goes only between names that were kept,
            // so there is never a leading or doubled separator.
            if (!TextUtils.isEmpty(name)) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(name);
            }
        }
    }
}
