/*
 * Hosts a single fragment that edits a comment's text. The activity adds EditCommentFragment once.
 * The fragment fills a mention-aware text field from the launching intent's extras. Its one menu
 * item reads the same extras again and sends the trimmed text and its mentions through EsService,
 * then closes the screen. Whether the comment is a photo's or a post's is decided only by whether
 * the "photo_id" extra is present.
 */
package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.MentionMultiAutoCompleteTextView;
import com.google.wireless.tacotruck.proto.Network;

/**
 * Edits the text of a comment ("comment_id", "comment") of a post ("activity_id"), or of a photo
 * when "photo_id" and "owner_id" are given; the change is sent and the screen closes.
 */
public class EditCommentActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a restart the fragment manager restores the existing
        // fragment, and adding another would stack a second editor over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new EditCommentFragment())
                    .commit();
        }
    }

    /** The comment's text field, with an item that sends the change. */
    public static class EditCommentFragment extends Fragment {
        private MentionMultiAutoCompleteTextView mCommentText;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without this, onCreateOptionsMenu is never called and there is no item that sends
            // the edit.
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            Intent intent = getActivity().getIntent();
            mCommentText = new MentionMultiAutoCompleteTextView(getActivity());
            mCommentText.init(this, (EsAccount) intent.getParcelableExtra("account"),
                    intent.getStringExtra("activity_id"), null);
            // The intent's text is loaded only the first time; on a restore the field keeps what
            // the user had typed, which this would overwrite.
            if (savedInstanceState == null && intent.getStringExtra("comment") != null) {
                mCommentText.setHtml(intent.getStringExtra("comment"));
            }
            return mCommentText;
        }

        @Override
        public void onDestroyView() {
            // Paired with the init call in onCreateView, since a new field is made each time the
            // view is.
            mCommentText.destroy();
            super.onDestroyView();
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            menu.add(0, Menu.FIRST, 0, R.string.ok)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Any other item is left to the activity or to other fragments.
            if (item.getItemId() != Menu.FIRST) {
                return false;
            }
            Intent intent = getActivity().getIntent();
            EsAccount account = (EsAccount) intent.getParcelableExtra("account");
            String activityId = intent.getStringExtra("activity_id");
            String commentId = intent.getStringExtra("comment_id");
            String text = mCommentText.getText().toString().trim();
            // The branch depends only on the key being present. For example, an intent with
            // "photo_id" 42 builds a photo reference and calls editPhotoComment, while one without
            // it calls editComment with the same text and mentions.
            if (intent.hasExtra("photo_id")) {
                Network.MediaReference.PicasaPhotoId photoId =
                        Network.MediaReference.PicasaPhotoId.newBuilder()
                                .setFocusObfuscatedOwnerId(intent.getStringExtra("owner_id"))
                                .setPhotoId(intent.getLongExtra("photo_id", 0L))
                                .build();
                EsService.editPhotoComment(getActivity(), account, activityId, photoId,
                        commentId, text, mCommentText.getMentions());
            } else {
                EsService.editComment(getActivity(), account, activityId, commentId, text,
                        mCommentText.getMentions());
            }
            // The screen closes right after the request is handed to EsService, without waiting
            // for its outcome.
            getActivity().finish();
            return true;
        }
    }
}
