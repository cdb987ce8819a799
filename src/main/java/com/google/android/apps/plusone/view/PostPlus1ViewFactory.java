package com.google.android.apps.plusone.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.ActivityWrapperInterface;
import com.google.android.apps.plusone.model.DraftModel;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.util.ContentFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A factory for creating and holding relevant views for an individual plusone.
 */
class PostPlus1ViewFactory {
    private static final int MAX_LISTED_LIKERS = 2;

    private final LayoutInflater mInflater;
    private final ActivityWrapperInterface mActivity;
    private final Model.Profile mProfile;
    private final long mViewerGaiaId;

    /**
     * Instantiates a new post plusone view factory.
     *
     * @param activity the activity
     * @param inflater the inflater
     * @param profile the profile
     * @param viewerGaiaId the viewer gaia id
     */
    public PostPlus1ViewFactory(ActivityWrapperInterface activity, LayoutInflater inflater,
            Model.Profile profile, long viewerGaiaId) {

        mActivity = activity;
        mInflater = inflater;
        mProfile = profile;
        mViewerGaiaId = viewerGaiaId;
    }

    /**
     * Returns the context associated with this factory.
     *
     * @return a context
     */
    public Context getContext() {
        return mInflater.getContext();
    }

    /**
     * Creates a new view if necessary and binds data.
     *
     * @param convertView a prior existing view, if any
     * @param parent a parent view, if any
     * @return a new inflated view
     */
    public View getView(View convertView, ViewGroup parent) {
        // A recycled view is rebound in place; only a null convertView costs an inflation.
        View view = convertView;
        if (convertView == null) {
            view = mInflater.inflate(R.layout.post_activity_plus1, parent, false);
        }

        setupView(view);
        return view;
    }

    /**
     * Bind data to layout views.
     */
    private void setupView(View view) {
        TextView likeCount = (TextView) view.findViewById(R.id.like_count);

        // Asks for at most two names because getLikeCountText never shows more than two, counting
        // "you".
        List<String> others = getOtherLikers(MAX_LISTED_LIKERS);

        Resources res = getContext().getResources();
        boolean likedByMe = mActivity.isLikedByMe();
        likeCount.setText(ContentFormatter.fromHtml(getLikeCountText(res, others,
                mActivity.getLikeCount(), likedByMe)));

        likeCount.setCompoundDrawablesWithIntrinsicBounds(
                likedByMe ? R.drawable.plus1_by_me_icon_small : R.drawable.plus1_icon_small, 0, 0,
                0);
    }

    /**
     * Returns HTML-escaped display names of up to count other likers; profiles that are not loaded
     * or have no name are skipped, so fewer may come back.
     */
    private List<String> getOtherLikers(int count) {
        List<String> ret = new ArrayList<String>(count);
        Set<Long> uids = mActivity.getOtherLikers(mViewerGaiaId, count);

        PlusOneApplication app = PlusOneApplication.get(getContext());
        for (Long uid : uids) {
            Model.Profile profile = app.getModel().getProfile(uid);
            if (profile != null && !TextUtils.isEmpty(profile.getName())) {
                ret.add(DraftModel.toHtml(profile.getName()));
            }
        }

        return ret;
    }

    /**
     * Builds the like summary; the viewer, if they liked it, always comes first and at most two
     * names are shown. Example: likeCount 5, andYou true, one other name gives "you, name" and the
     * remaining 3 are passed to the plural string.
     */
    String getLikeCountText(Resources res, List<String> origOthers, int likeCount, boolean andYou) {
        // Copied so that inserting "you" and appending the count never changes the caller's list.
        List<String> others = new ArrayList<String>(origOthers);

        if (andYou) {
            others.add(0, res.getString(R.string.like_by_you));
        }
        if (others.size() > 2) {
            others = others.subList(0, 2);
        }

        String otherCount;
        // Every liker is named, so no count is needed; a likeCount of 0 with no names goes to the
        // count branch below and yields an empty string.
        if (others.size() >= likeCount && others.size() > 0) {
            if (likeCount == 1) {
                otherCount = bold(others.get(0), true);
            } else {
                otherCount = formatResString(res, R.string.like_by_two_users, others);
            }
        } else {
            // Likers not covered by a name; a reported likeCount lower than the names already
            // listed yields zero and an empty count.
            int nOthers = likeCount - others.size();
            if (nOthers > 0) {
                otherCount = formatResString(res, R.plurals.like_count, nOthers);
            } else {
                otherCount = "";
            }

            // With no names at all the plain count string is returned on its own.
            if (others.size() != 0) {
                others.add(otherCount);
                // After appending the count, a size of 2 means one name plus count and a size of 3
                // means two names plus count, which picks the template.
                if (others.size() == 2) {
                    otherCount = formatResString(res, R.string.like_by_user_and_others, others);
                } else {
                    otherCount = formatResString(res, R.string.like_by_two_and_more, others);
                }
            }
        }

        return otherCount;
    }

    /**
     * The count is passed both to select the plural form and as the format argument.
     */
    private String formatResString(Resources res, int resId, int count) {
        return res.getQuantityString(resId, count, count);
    }

    private String formatResString(Resources res, int resId, List<String> sanitizedNames) {
        return res.getString(resId, sanitizedNames.toArray());
    }

    private String bold(String sanitizedString, boolean doBold) {
        return (doBold ? ("<b>" + sanitizedString + "</b>") : sanitizedString);
    }

    @SuppressWarnings("unused")
    private String href(String sanitizedString) {
        return ("<a href=\"#\">" + sanitizedString + "</a>");
    }
}
