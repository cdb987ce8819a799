/*
 * Builds one comment row at a time for a single activity. getView inflates or reuses the row
 * layout, setupView fills the author name, avatar, relative time and HTML comment text, and
 * getView then adds the row's selection and delete state. Author names come from the shared
 * model's profiles, and the delete button sends the removal through the draft model.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.people.AvatarView;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.ActivityWrapperInterface;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.util.ContentFormatter;
import com.google.android.apps.plusone.util.Dates;
import com.google.wireless.tacotruck.proto.Data;

class PostCommentViewFactory {
  private static final String TAG = "PostCommentViewFactory";

  private final LayoutInflater mInflater;

  private final ActivityWrapperInterface mActivity;

  private final Model mModel;

  private final DraftModel mDrafts;
  private final ImageSource.ImageProvider mImageProvider;

  public PostCommentViewFactory(ActivityWrapperInterface activity,
      LayoutInflater inflater, Model model, DraftModel drafts,
      ImageSource.ImageProvider imageProvider) {
    mActivity = activity;
    mInflater = inflater;
    mModel = model;
    mDrafts = drafts;
    mImageProvider = imageProvider;
  }

  public Context getContext() {
    return mInflater.getContext();
  }

  public View setupView(Data.Comment comment, View view) {
    // Set the text view with the comment's user
    Model.Profile profile = mModel.getProfile(comment.getAuthorGaiaId());
    TextView userText = (TextView) view.findViewById(R.id.comment_user);
    // An author without a loaded profile gets a blank name instead of a null crash.
    userText.setText(profile != null ? profile.getName() : "");

    AvatarView avatar = (AvatarView) view.findViewById(R.id.icon);
    avatar.update(new Person(Long.valueOf(comment.getAuthorGaiaId())), mImageProvider);

    // Show the last updated text
    TextView lastUpdate = (TextView) view.findViewById(R.id.last_updated_text);
    lastUpdate.setText(
        Dates.getRelativeTimeSpanString(getContext(), comment.getCreationTimestampMsec()));

    // Set the comment text
    TextView text = (TextView) view.findViewById(R.id.comment_text);
    CharSequence commentText = ContentFormatter.fromHtml(comment.getContentHtml());
    if (comment.getTruncated()) {
      // Truncated comments are wrapped in the truncated_info format string, with the comment text
      // as its argument.
      commentText = getContext().getResources().getText(R.string.truncated_info, commentText);
    }
    text.setText(commentText);
    // Mark each comment as unfocusable.
    text.setFocusable(false);
    return view;
  }

  /**
   * Creates or recycles a TextView for a given comment at a certain position in the list of
   * comments.
   */
  public View getView(int position, View convertView, final ViewGroup parent, boolean selectable,
      boolean disableLinkMovement) {
    View view = convertView;
    if (view == null) {
      view = mInflater.inflate(R.layout.post_activity_comment, parent, false);
    }

    // position is an index into the comment list, not a list-row position; PostAdapter converts it
    // before calling.
    final Data.Comment comment = mActivity.getComment(position);
    view = setupView(comment, view);
    // Show the last updated text
    TextView lastUpdate = (TextView) view.findViewById(R.id.last_updated_text);
    lastUpdate.setText(
        Dates.getRelativeTimeSpanString(getContext(), comment.getCreationTimestampMsec()));
    // The time is hidden while the row is selected, leaving room for the delete button shown
    // below.
    lastUpdate.setVisibility(selectable ? View.INVISIBLE : View.VISIBLE);

    // Linkify comment text that has markup for links
    TextView text = (TextView) view.findViewById(R.id.comment_text);
    // Link movement is set only when disableLinkMovement is true; otherwise it is cleared to null,
    // which also resets any method left on a recycled row.
    text.setMovementMethod(
        disableLinkMovement ? SimpleLinkMovementMethod.getInstance() : null);
    text.setFocusable(false);

    // If an item is selected, show a Delete button.  Otherwise hide it.
    final ListView listView = (ListView) parent;
    View deleteButton = view.findViewById(R.id.comment_delete);
    deleteButton.setFocusable(false);
    deleteButton.setVisibility(selectable ? View.VISIBLE : View.GONE);
    deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Choices are cleared before the delete, so no row stays selected after the comment is
        // removed.
        listView.clearChoices();
        mDrafts.deleteComment(mActivity, comment);
      }
    });

    return view;
  }
}
