/*
 * Drives a list that shows one post: row 0 is the post body, row 1 is a +1 summary when the post
 * has likes, and the remaining rows are its comments. The activity arrives either by id through
 * changeActivity, which starts a model load that later lands in onModelChanged, or directly
 * through changeActivityWrapper. Both paths end in setupHelpers, which builds the three view
 * factories that getView delegates to. The same held activity also drives the context menu, whose
 * clicks start map, compose or moderation screens or draft-model actions on the host Activity.
 * getCount, getViewType and commentIndex must agree on this row layout.
 */
package com.google.android.apps.plusone.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.ComposeUpdateActivity;
import com.google.android.apps.plusone.app.ModerateCommentsActivity;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.ActivityWrapper;
import com.google.android.apps.plusone.model.ActivityWrapperInterface;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.util.GoogleMaps;
import com.google.android.apps.plusone.util.Log;
import com.google.wireless.tacotruck.proto.Data;

/**
 * Acts as both the context-menu builder and the menu-item click handler, so the shown items and
 * the actions taken read the same mActivity.
 */
public class PostAdapter extends BaseModelAdapter
        implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener  {
  private static final String TAG = "PostAdapter";

  /**
   * Only the activity id is saved under this key; an activity set through changeActivityWrapper
   * has a null id, so a restore then calls changeActivity(null) and the list stays empty.
   */
  private static final String STATE_ACTIVITY = "circles:activity";

  private static final boolean MODERATE_ENABLED = true;

  // Editing posts is disabled.
  private static final boolean EDIT_ENABLED = false;

  // Row view types
  public enum ViewType {
    POST,
    PLUS_ONES,
    COMMENT
  }
  /**
   * Null until an activity is loaded or passed in; getCount returns 0 while it is null.
   */
  private ActivityWrapperInterface mActivity;
  /**
   * Set only by changeActivity; changeActivityWrapper sets it back to null.
   */
  private String mActivityId;

  // View helpers
  private PostPlus1ViewFactory mPostPlus1ViewFactory;
  private PostCommentViewFactory mPostCommentViewFactory;
  private PostEntryViewFactory mPostEntryViewFactory;

  private final LayoutInflater mInflater;
  private final ImageSource.ImageProvider mImageProvider;

  protected final Activity mContext;

  /** Profile of the activity's author */
  private Model.Profile mProfile;

  /** Profile of the original author (if we're viewing a reshare) */
  private Model.Profile mOriginalAuthorProfile;

  /** GAIA ID of the current viewer */
  private long mViewerGaiaId;


  public PostAdapter(Activity context, ImageSource.ImageProvider imageProvider) {
    super(context);
    mContext = context;
    mInflater = LayoutInflater.from(context);
    mImageProvider = imageProvider;
  }

  /**
   * Save any transitive state to bundle, if needed.
   */
  public void onSaveInstanceState(Bundle outState) {
    outState.putString(STATE_ACTIVITY, mActivityId);
  }

  /**
   * Prime this object with previously frozen state.
   */
  public void onRestoreInstanceState(Bundle state) {
    changeActivity(state.getString(STATE_ACTIVITY));
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    // While no activity is held, no items are added to the menu.
    if (mActivity != null) {
      mContext.getMenuInflater().inflate(R.menu.post_context, menu);

      // isReshareable dereferences mActivity without its own check, so it is only called inside
      // this null check.
      if (isReshareable()) {
        menu.findItem(R.id.menu_reshare).setVisible(true);
      }

      if (hasLocation()) {
        menu.findItem(R.id.menu_map).setVisible(true);
      }
      // Owners get delete and moderate, everyone else gets mute and report, so the two sets never
      // appear together.
      if (isOwner()) {
        menu.findItem(R.id.menu_delete).setVisible(true);
        // Edit is always hidden.
        menu.findItem(R.id.menu_edit).setVisible(EDIT_ENABLED);
        if (MODERATE_ENABLED) {
          menu.findItem(R.id.menu_moderate).setVisible(true);
        }
      } else {
        menu.findItem(R.id.menu_mute).setVisible(true);
        menu.findItem(R.id.menu_report).setVisible(true);
      }
    }
  }
  /**
   * Checks to see if the current activity is a location activity
   *
   * @return Whether or not this activity is a location activity
   */
  private boolean hasLocation() {
    return mActivity != null && mActivity.getLocation() != null;
  }

  /**
   * Checks to see if you are the owner of this activity.
   *
   * @return Whether or not you are the owner of this activity
   */
  private boolean isOwner() {
    return mActivity != null && mViewerGaiaId == mActivity.getAuthorId();
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (mActivity == null) return false;

    switch (item.getItemId()) {
      case R.id.menu_map:
        GoogleMaps.showActivityOnMap(mContext, mActivity.getId(), mActivity.getLocation());
        return true;

      case R.id.menu_edit:
        Intent editIntent =
           new Intent("com.google.plusone.intent.action.EDIT_ACTIVITY");
        editIntent.putExtra("com.google.plusone.intent.extra.ACTIVITY_ID",
            mActivity.getId());
        editIntent = Accounts.addSelectedAccountToIntent(mContext, editIntent);
        mContext.startActivity(editIntent);
        return true;

      case R.id.menu_delete:
        // Asks the host Activity to show its dialog with id 3; that dialog is built by the host,
        // not here.
        mContext.showDialog(3);
        return true;

      case R.id.menu_report:
        DraftModel draftModelS =
            PlusOneApplication.get(mContext).getDraftModel();
        draftModelS.reportActivity(mActivity.getId());
        Toast.makeText(mContext, R.string.post_reported, Toast.LENGTH_SHORT).show();
        // Report and mute both close the host Activity right after queuing the change in the draft
        // model.
        mContext.finish();
        return true;

      case R.id.menu_mute:
        DraftModel draftModelM = PlusOneApplication.get(mContext).getDraftModel();
        draftModelM.muteActivity(mActivity.getId());
        Toast.makeText(mContext, R.string.post_muted, Toast.LENGTH_SHORT).show();
        mContext.finish();
        return true;

      case R.id.menu_reshare:
        // The cast needs the held activity to be an ActivityWrapper, or a ClassCastException is
        // thrown. Posts that are not public first show a confirmation dialog whose button starts
        // the same reshare compose screen.
        if (!((ActivityWrapper)mActivity).isPublic()) {
            AlertDialog dialog = getReshareDialog();
            dialog.show();
        } else {
              // Uses the wrapper's own id, since mActivityId is null when the activity came from
              // changeActivityWrapper.
              Intent reshareIntent = ComposeUpdateActivity.createIntentForReshare(mActivity.getId());
              mContext.startActivity(reshareIntent);
        }
        return true;
      case R.id.menu_moderate:
        if (MODERATE_ENABLED) {
          Intent moderateIntent =
              new Intent(mContext, ModerateCommentsActivity.class);
          moderateIntent.putExtra("com.google.plusone.intent.extra.ACTIVITY_ID",
              mActivityId);
          moderateIntent = Accounts.addSelectedAccountToIntent(mContext, moderateIntent);
          mContext.startActivity(moderateIntent);
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  protected boolean onModelChanged(Model model) {
    // Runs when the loader delivers data; the activity is looked up by the stored id, and the
    // helpers are rebuilt each time so the factories hold the latest wrapper. The return value
    // says whether there is anything to show.
    mActivity = wrap(model.getActivity(mActivityId));
    if (mActivity != null) {
      setupHelpers();
      return true;
    } else {
      return false;
    }
  }

  /**
   * Set the activity to be displayed and start loading it.
   *
   * @param fullId activity to pre-display
   */
  public void changeActivity(String fullId) {
    // Clearing and invalidating first empties the list at once, so the previous post is not shown
    // while the new one loads.
    mActivity = null;
    notifyDataSetInvalidated();

    mActivityId = fullId;
    if (mActivityId != null) {
      // A null id only clears the list; no load is started.
      changeLoadable(mModelLoader.activity(fullId));
    }
  }

  /**
   * Set the activity that will be displayed by directly passing
   * an ActivityWrapper.
   *
   * @param activity the activity to display
   */
  public void changeActivityWrapper(ActivityWrapperInterface activity) {
    mActivityId = null;
    mActivity = activity;
    if (mActivity != null) {
      setupHelpers();
      // The factories are built before the list is told to redraw, because getView uses them for
      // every row.
      notifyDataSetChanged();
    } else {
      notifyDataSetInvalidated();
    }
  }

  public String getActivityId() {
    return mActivityId;
  }

  public ActivityWrapperInterface getActivity() {
    return mActivity;
  }

  private static ActivityWrapper wrap(Data.PerfectStreamActivity activity) {
    return (activity != null) ? new ActivityWrapper(activity) : null;
  }

  /**
   * Sets up all view helpers for the current activity.
   */
  private void setupHelpers() {
    PlusOneApplication app = PlusOneApplication.get(getContext());
    Model model = app.getModel();

    // Find the current viewer's GAIA ID
    mViewerGaiaId = Long.parseLong(model.getPreference("myGaiaId"));

    // Get the author's Profile, also used when displaying the list of likes.
    mProfile = model.getProfile(mActivity.getAuthorId());

    Person originalAuthor = mActivity.getOriginalAuthor();
    // A reshare whose original author has no GAIA id leaves mOriginalAuthorProfile null.
    if (originalAuthor != null && originalAuthor.getGaiaId() != null) {
      mOriginalAuthorProfile = model.getProfile(originalAuthor.getGaiaId());
    } else {
      mOriginalAuthorProfile = null;
    }

    // Built through an overridable hook so a subclass can render the header row differently.
    mPostEntryViewFactory =
        createPostEntryViewFactory(mActivity, mInflater, mProfile, mOriginalAuthorProfile);
    mPostPlus1ViewFactory = new PostPlus1ViewFactory(mActivity, mInflater, mProfile,
        mViewerGaiaId);
    mPostCommentViewFactory =
      new PostCommentViewFactory(mActivity, mInflater, model, app.getDraftModel(), mImageProvider);
  }

  /** Creates a PostEntryViewFactory.  Override for custom rendering of the stream entry header. */
  protected PostEntryViewFactory createPostEntryViewFactory(
      ActivityWrapperInterface activity, LayoutInflater inflater, Model.Profile profile,
      Model.Profile originalAuthorProfile) {
    return new PostEntryViewFactory(activity, inflater, profile, mImageProvider);
  }

  /**
   * @return Whether or not the current user has already +1'd this activity
   */
  public boolean isPlusOnedByViewer() {
    return (mActivity != null) ? mActivity.isLikedByMe() : false;
  }

  /**
   * Toggles a +1 for the current activity. Either deletes the current +1 or adds a new one.
   */
  public void togglePlusOne() {
    if (mActivity != null) {
      DraftModel draftModel = PlusOneApplication.get(getContext()).getDraftModel();
      // The current like state chooses the action, so calling this twice in a row adds and then
      // removes the +1.
      if (!isPlusOnedByViewer()) {
        // +1 this activity
        draftModel.plusOne(mActivity);
        showToast(getText(R.string.plus1d_this));
      } else {
        // Remove the current +1
        if (draftModel.deletePlusOne(mActivity)) {
          showToast(getText(R.string.plus1_removed_from_this));
        } else {
          Log.w("Unable to remove plusone");
        }
      }
    }
  }

  private void showToast(CharSequence text) {
    Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
  }

  private CharSequence getText(int resid) {
    return getContext().getText(resid);
  }

  private Context getContext() {
    return mContext;
  }

  /**
   * @return Whether the currently selected activity has been +1d
   */
  public boolean hasLikes() {
    return mActivity != null ? mActivity.getLikeCount() > 0 : false;
  }

  /**
   * @return Whether or not the activity for this view is reshareable
   */
  private boolean isReshareable() {
    return mActivity.canResharePost();
  }

  /**
   * Example: with likes, positions 0, 1 and 2 give POST, PLUS_ONES and COMMENT; without likes,
   * position 1 is already a COMMENT.
   */
  private ViewType getViewType(int position) {
    return position == 0 ? ViewType.POST
        : hasLikes() && position == 1 ? ViewType.PLUS_ONES
        : ViewType.COMMENT;
  }

  @Override
  public int getCount() {
    // Example: a liked post with 3 comments has 2 + 3 = 5 rows; the same post without likes has 1
    // + 3 = 4.
    return (mActivity != null) ? ((hasLikes() ? 2 : 1) + mActivity.getCommentCount()) : 0;
  }

  private int commentIndex(int position) {
    // Converts a list position into a comment index: with likes, position 2 is comment 0; without
    // likes, position 1 is.
    return position - (hasLikes() ? 2 : 1);
  }

  @Override
  public Object getItem(int position) {
    switch (getViewType(position)) {
      case COMMENT:
        if (mActivity == null) {
          return null;
        }
        int mLikeSkipOffset = hasLikes() ? 2 : 1;
        return mActivity.getComments().get(position - mLikeSkipOffset);

      default:
        // POST and PLUS_ONES rows both return the activity itself, which is null before anything
        // is loaded.
        return mActivity;
    }
  }

  /**
   * @return Whether the given comment is by the current viewer
   */
  public boolean isMyComment(Data.Comment comment) {
    return mViewerGaiaId == comment.getAuthorGaiaId();
  }

  /**
   * @return True if commenting is enabled for this activity, false otherwise
   */
  public boolean isCommentingEnabled() {
    // mActivity is dereferenced without a null check, so an activity must be set before this is
    // called.
    return mActivity.getViewerCanComment();
  }

  @Override
  public long getItemId(int position) {
    switch (getViewType(position)) {
      // Math.abs of an int hashCode, widened to long, stays within int range, while these two
      // fixed ids lie just above Integer.MAX_VALUE, so a comment id never equals them.
      case POST: return 0x80000000L;
      case PLUS_ONES: return 0x80000001L;
      default:
        Data.Comment comment = (Data.Comment) getItem(position);
        return Math.abs(comment.getId().hashCode());
    }
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public int getItemViewType(int position) {
    // Ordinals 0 to 2 match getViewTypeCount, so the ListView recycles each row kind only into
    // rows of the same kind.
    return getViewType(position).ordinal();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    switch (getViewType(position)) {
      case POST:
        // The factories exist whenever getCount is non-zero, since both paths that make mActivity
        // non-null call setupHelpers.
        return mPostEntryViewFactory.getView(convertView, parent, mImageProvider);
      case PLUS_ONES:
        return mPostPlus1ViewFactory.getView(convertView, parent);
    }

    return getCommentView(position, convertView, parent);
  }

  private View getCommentView(int position, View convertView, ViewGroup parent) {
    int index = commentIndex(position);
    Data.Comment comment = (Data.Comment) getItem(position);
    boolean isMyComment = isMyComment(comment);
    boolean disableLinkMovement = !isMyComment;

    // A row shows its selected state only for the viewer's own comment whose position is checked
    // in the parent ListView; in any other parent it is never selectable.
    boolean selectable = isMyComment && parent instanceof ListView &&
        ((ListView) parent).isItemChecked(position);
    return mPostCommentViewFactory.getView(index, convertView, parent, selectable,
        disableLinkMovement);
  }

  @Override
  public int getViewTypeCount() {
    return ViewType.values().length;
  }

  private AlertDialog getReshareDialog() {
    DialogInterface.OnClickListener goToPublicAudience = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Same reshare intent as the public branch of onMenuItemClick; this dialog only adds a
        // confirmation step first.
        Intent reshareIntent = ComposeUpdateActivity.createIntentForReshare(mActivity.getId());
        mContext.startActivity(reshareIntent);
        dialog.dismiss();
      }
    };
    return new AlertDialog.Builder(mContext)
        .setTitle(R.string.reshare_dialog_title)
        .setMessage(R.string.reshare_dialog_message)
        .setPositiveButton(R.string.reshare_dialog_positive_button,goToPublicAudience)
        .create();
  }
}
