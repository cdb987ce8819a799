/*
 * Hosts one fragment that edits a post's text. On first creation only, the fragment fills its text
 * field with the HTML content of the post's POST media, read from the provider's activity view.
 * Its one menu item sends the trimmed text and mentions through EsService.editActivity and closes
 * the screen. The account and activity id come from the launching intent, both when the field is
 * built and when the edit is sent.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.MentionMultiAutoCompleteTextView;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Edits the text of one's own post ("activity_id"; PostCommentsFragment's edit item): the field
 * starts with the post's stored text (its POST media), and the change is sent and the screen
 * closes.
 */
public class EditPostActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a restart the fragment manager brings back the existing
        // fragment, so adding another would put two editors on screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new EditPostFragment())
                    .commit();
        }
    }

    /** The post's text field, with an item that sends the change. */
    public static class EditPostFragment extends Fragment {
        private MentionMultiAutoCompleteTextView mPostText;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Needed so that onCreateOptionsMenu runs and the send item exists.
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            Intent intent = getActivity().getIntent();
            EsAccount account = (EsAccount) intent.getParcelableExtra("account");
            String activityId = intent.getStringExtra("activity_id");
            mPostText = new MentionMultiAutoCompleteTextView(getActivity());
            mPostText.init(this, account, activityId, null);
            // On a restore the field keeps the user's unsent changes, and reading the stored text
            // again would discard them. The provider query below runs here on the main thread.
            if (savedInstanceState == null) {
                String html = readPostHtml(account, activityId);
                // Null when the post has no row, no media, or no POST media; the field then starts
                // empty.
                if (html != null) {
                    mPostText.setHtml(html);
                }
            }
            return mPostText;
        }

        /** The stored text of the post (the content of its POST media), or null. */
        private String readPostHtml(EsAccount account, String activityId) {
            // The activity id is appended as a path segment, so the view returns that post's row,
            // and EsProvider adds the account to the address.
            Uri uri = EsProvider.appendAccountParameter(
                    Uri.withAppendedPath(EsProvider.ACTIVITY_VIEW_BY_ACTIVITY_ID_URI, activityId),
                    account);
            Cursor cursor = getActivity().getContentResolver().query(uri, new String[] {"media"},
                    null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                // An empty result and a null media column both mean there is no text to show.
                if (!cursor.moveToFirst() || cursor.isNull(0)) {
                    return null;
                }
                // The column holds a serialized list of media; the first one whose type is POST
                // supplies the text, and any later ones are ignored.
                for (DbMedia media : DbMedia.deserialize(cursor.getBlob(0))) {
                    if (media.getMedia().getType() == Data.Media.Type.POST) {
                        return media.getMedia().getContentHtml();
                    }
                }
                return null;
            } finally {
                // Runs on every path, including the early returns inside the try.
                cursor.close();
            }
        }

        @Override
        public void onDestroyView() {
            // Paired with init in onCreateView, because the field is rebuilt each time the view
            // is.
            mPostText.destroy();
            super.onDestroyView();
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            menu.add(0, Menu.FIRST, 0, R.string.ok)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            if (item.getItemId() != Menu.FIRST) {
                return false;
            }
            Intent intent = getActivity().getIntent();
            // Sends the text trimmed of leading and trailing whitespace, so "  hi \n" becomes
            // "hi". The account and id are read from the intent again rather than kept from
            // onCreateView.
            EsService.editActivity(getActivity(), (EsAccount) intent.getParcelableExtra("account"),
                    intent.getStringExtra("activity_id"), mPostText.getText().toString().trim(),
                    mPostText.getMentions());
            // Closes at once, without waiting for the result of the request.
            getActivity().finish();
            return true;
        }
    }
}
