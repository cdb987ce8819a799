/*
 * Turns a stream's activities from the model into list rows, with an optional trailing "load more"
 * footer row. onModelChanged, also run from the constructor, reloads the activity array and
 * decides whether the footer shows. getCount, getItemViewType and getView each branch on whether a
 * position falls inside that array. getViewData gathers the author, original author and
 * comment-author profiles into a ViewData holder, which getView takes from getItem and binds to an
 * ActivityView.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.imageloader.ImageSource;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.ActivityWrapper;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.Stream;
import com.google.wireless.tacotruck.proto.Data;

import java.util.List;

public class StreamAdapter extends CachingModelAdapter {
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final Stream mStream;
    private final ImageSource.ImageProvider mImageProvider;

    private Data.PerfectStreamActivity[] mActivities;
    private boolean mLoadMoreVisible;

    public StreamAdapter(Context context, Stream stream, ImageSource.ImageProvider imageProvider) {
        super(context);
        mContext = context;
        mStream = stream;
        mInflater = LayoutInflater.from(context);
        mImageProvider = imageProvider;
        // Runs once here so that mActivities and mLoadMoreVisible are filled before the list first
        // asks for a count.
        onModelChanged(getModel());
    }

    @Override
    public int getCount() {
        // With 20 activities and the footer visible, the count is 21 and position 20 is the footer
        // row.
        return mActivities.length + (mLoadMoreVisible ? 1 : 0);
    }

    @Override
    protected Object getViewData(int position, Model model, Object convertData) {
        ViewData viewData = null;
        if (position < mActivities.length) { // activity
            // A holder passed in as convertData is reused, and its fields are overwritten for the
            // new position.
            ViewData vd = (ViewData) (convertData == null ? new ViewData() : convertData);
            viewData = vd;
            vd.activity = new ActivityWrapper(mActivities[position]);
            vd.author = model.getProfile(vd.activity.getAuthorId());
            Person originalAuthor = vd.activity.getOriginalAuthor();
            if (originalAuthor != null && originalAuthor.getGaiaId() != null) {
                vd.originalAuthor = model.getProfile(originalAuthor.getGaiaId());
            }
            List<Data.Comment> comments = vd.activity.getComments();
            // The array is sized to the comment list, so each author sits at the same index as its
            // comment.
            vd.commentAuthors = new Model.Profile[comments.size()];
            int index = 0;
            for (Data.Comment comment : comments) {
                vd.commentAuthors[index++] = model.getProfile(comment.getAuthorGaiaId());
            }
        }
        // Stays null for the footer position, which has no data of its own.
        return viewData;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < mActivities.length) { // activity
            ViewData vd = (ViewData) getItem(position);
            ActivityView view = (ActivityView) convertView;
            if (view == null) {
                view = new ActivityView(mContext);
            }
            // The signed-in user's id is read from the model's preferences on every bind and
            // parsed as a decimal long.
            long signedInUserGaiaId = Long.parseLong(getModel().getPreference("myGaiaId"));
            view.setData(vd.activity, vd.author, vd.originalAuthor,
                    vd.commentAuthors, mImageProvider, signedInUserGaiaId);
            return view;

        } else { // load more footer
            if (convertView == null) {
                // Passing false keeps the inflated footer unattached, leaving the list to add it
                // to the parent.
                convertView = mInflater.inflate(R.layout.load_more_footer, parent, false);
            }
            return convertView;
        }
    }

    /** View types: 0 = activity, 1 = load more */
    @Override
    public int getItemViewType(int position) {
        return (position < mActivities.length) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two types match the 0 and 1 returned by getItemViewType, so a recycled view is only ever
        // reused for a row of its own kind.
        return 2;
    }

    @Override
    protected boolean onModelChanged(Model model) {
        mActivities = model.getActivities(mStream);

        // The 'load more' indicator is shown only if the model had data and has a continuation
        // token
        boolean hasData = !((mActivities == null) || (mActivities.length == 0));
        boolean hasContinuationToken = (mStream.getContinuationToken() != null);
        // An empty stream gets no footer even when it has a continuation token.
        mLoadMoreVisible = hasData && hasContinuationToken;
        return true; // changed
    }

    protected static class ViewData {
        public ActivityWrapper activity;
        public Model.Profile author;
        public Model.Profile originalAuthor;
        public Model.Profile[] commentAuthors;
    }
}
