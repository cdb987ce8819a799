/*
 * Lists the comments of one activity or one photo so the user can tick comments for deletion or
 * reporting. onModelChanged pulls the comment list from the shared Model, once at construction and
 * again whenever the model notifies. Rows are built by PostCommentViewFactory and then given a
 * checkbox reflecting a selection set of comment objects. success pushes a delete of the selected
 * comments through a model mutator and clears the selection. In the reported case only comments
 * not written by the current user are included.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.wireless.tacotruck.proto.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter used to moderate comments on an activity.
 */
public class ModerateCommentsAdapter extends BaseAdapter implements Model.Observer {
    private static final String TAG = "ModerateCommentsAdapter";

    // activity ID (null if this is a photo)
    private String mActivityId;

    // Photo ref (when not dealing with an activity)
    private PhotoRef mPhotoRef;

    // current comments
    private List<Data.Comment> mComments;

    // comments that have been selected
    private Set<Data.Comment> mSelection;

    /**
     * Inflates rows and is also handed to the card factory.
     */
    private LayoutInflater mInflater;

    // data model
    private Model mModel;

    // factory used to set the activity/photo card views
    private PostCommentViewFactory mFactory;

    // error flag
    private boolean mError;

    // current user gaia ID
    private long mUserGaiaId;

    private ImageSource.ImageProvider mImageProvider;

    /**
     * Exactly one of activityId and photoRef is expected to be non-null; if neither is, mError is
     * set. The user's gaia ID is captured here, and comments are loaded immediately through
     * onModelChanged.
     */
    public ModerateCommentsAdapter(Context context, Model model,
            String activityId, PhotoRef photoRef, ImageSource.ImageProvider imageProvider) {
        mImageProvider = imageProvider;
        mUserGaiaId = PlusOneApplication.get(context).getUserGaiaId();
        mInflater = LayoutInflater.from(context);
        mFactory = new PostCommentViewFactory(null, mInflater, model, null, mImageProvider);
        mModel = model;
        mActivityId = activityId;
        mPhotoRef = photoRef;
        mError = false;
        mSelection = new HashSet<Data.Comment>();
        onModelChanged();
    }

    public boolean hasError() {
        return mError;
    }

    @Override
    public int getCount() {
        // Zero rows until a comment list has been loaded, for example when the activity or photo
        // was not found.
        return mComments != null ? mComments.size() : 0;
    }

    @Override
    public Data.Comment getItem(int position) {
        return mComments != null ? mComments.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // allocate view if necessary
        View view = convertView != null ? convertView
                : mInflater.inflate(R.layout.post_activity_comment, parent, false);
        setupView(position, view);
        return view;
    }

    /**
     * Binds the comment card first, then shows the checkbox and makes the text non-clickable so it
     * does not consume taps meant for the row. The tick state comes from the selection set, so
     * recycled views show the right state.
     */
    private void setupView(int position, View view) {
        Data.Comment comment = getItem(position);

        // setup comment card
        mFactory.setupView(comment, view);
        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        checkbox.setVisibility(View.VISIBLE);
        TextView text = (TextView) view.findViewById(R.id.comment_text);
        text.setClickable(false);

        // check selected state
        checkbox.setChecked(isCommentSelected(comment));
    }

    /**
     * Membership uses the comment object's equals and hashCode, not the row position, so a
     * selection can outlive a reload of the list.
     */
    private boolean isCommentSelected(Data.Comment comment) {
        return mSelection.contains(comment);
    }

    public void setCommentSelection(int position, boolean select) {
        Data.Comment comment = getItem(position);
        if (select) {
            mSelection.add(comment);
        } else {
            mSelection.remove(comment);
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Flips the selection state of the comment at position i.
     */
    public void toggleCommentSelection(int i) {
        Data.Comment comment = getItem(i);
        setCommentSelection(i, !isCommentSelected(comment));
    }

    public int getSelectionSize() {
        return mSelection.size();
    }

    /**
     * Snapshot of tick states in current row order, sized to getCount; comments selected but no
     * longer listed are not represented.
     */
    public boolean[] getSelectionArray() {
        boolean[] selection = new boolean[getCount()];
        for (int i = 0; i < selection.length; i++) {
            Data.Comment comment = getItem(i);
            selection[i] = isCommentSelected(comment);
        }
        return selection;
    }

    /**
     * Returns the live set, not a copy; changes through it alter the adapter's selection.
     */
    public Set<Data.Comment> getSelection() {
        return mSelection;
    }

    private void clearSelection() {
        mSelection.clear();
    }

    /**
     * Observer callback and initial load. Activity mode reads the expanded comment list; photo
     * mode reads the photo's list. When the photo is missing it returns before notifying. The
     * other failure paths set mError and still notify, keeping any previous comment list.
     */
    public void onModelChanged() {
        if (mActivityId != null) {
            Data.PerfectStreamActivity activity = mModel.getActivity(mActivityId);
            if (activity == null) {
                Log.e(TAG, "could not find activity in model");
                mError = true;
            } else{
                mComments = activity.getExpandedData().getCommentList();
            }
        } else if (mPhotoRef != null) {
            PhotoInfo photoInfo = mModel.getPhoto(mPhotoRef);
            if (photoInfo == null) {
                Log.e(TAG, "could not find photo in model");
                mError = true;
                return;
            }
            mComments = photoInfo.getCommentList();
        } else {
            Log.e(TAG, "no activity nor photo");
            mError = true;
        }
        notifyDataSetChanged();
    }

    /**
     * With reported true, the user's own comments are left out of the delete; otherwise every
     * selected comment is deleted. Activity ID wins when set, else the photo ref is used.
     */
    public void success(boolean reported) {
        Set<Data.Comment> selection;
        if (reported) {
            selection = getReportableSelection();
        } else {
            selection = getSelection();
        }

        Model.Mutator mutator = mModel.mutate();
        if (mActivityId != null) {
            mutator.deleteComments(mActivityId, selection);
        } else {
            mutator.deleteComments(mPhotoRef, selection);
        }
        mutator.commit();
        // Cleared only after commit, because in the unreported case the set passed to
        // deleteComments is the live selection and clearing earlier would empty it.
        clearSelection();
    }

    /**
     * Builds a new set each call. Example: with three selected comments, one authored by the
     * current user, it returns the other two.
     */
    public Set<Data.Comment> getReportableSelection() {
        Set<Data.Comment> result = new HashSet<Data.Comment>();
        for (Data.Comment comment : getSelection()) {
            if (comment.getAuthorGaiaId() != mUserGaiaId) {
                result.add(comment);
            }
        }
        return result;
    }

    public int getReportableSelectionSize() {
        return getReportableSelection().size();
    }
}
