/*
 * Reads a stream activity protocol buffer and answers what the UI asks about the post: text,
 * location, media, comments, +1 counts and permissions. Each answer comes from either the
 * collapsed (truncated) part or the expanded part of the activity. The constructor keeps both
 * parts, each null when absent, and copies the media list once, so the image accessors index a
 * fixed list. HTML text is turned into styled text by ContentFormatter and memoized in a map keyed
 * by the HTML string. Many accessors read one part directly and so expect that part to be present.
 */
package com.google.android.apps.plusone.model;

import android.text.Html;
import android.text.TextUtils;

import com.google.android.apps.circles.people.Person;
import com.google.android.apps.photos.model.PhotoRef;
import com.google.android.apps.plusone.util.ContentFormatter;
import com.google.android.apps.plusone.util.Log;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper around {@link Data.PerfectStreamActivity} protocol buffer, which adds
 * some access methods to synthesize similar data about the post independent of
 * its source. (Some accessor methods may return null or other empty values for
 * some sources.)
 */
public class ActivityWrapper implements ActivityWrapperInterface {

    private final Data.PerfectStreamActivity mActivity;
    private final Data.CollapsedData mCollapsedData;
    private final Data.ExpandedData mExpandedData;
    private final List<Data.Media> mImages;

    /**
     * Cache of styled text keyed by the raw HTML it was built from; filled lazily by
     * getFormattedText.
     */
    private final Map<String, CharSequence> mFormattedText = new HashMap<String, CharSequence>();

    public ActivityWrapper(Data.PerfectStreamActivity activity) {
        mActivity = activity;
        // Null rather than a default instance when absent, so later checks such as getLocation can
        // tell a missing part apart.
        mCollapsedData = mActivity.hasCollapsedData() ? mActivity.getCollapsedData() : null;
        mExpandedData = mActivity.hasExpandedData() ? mActivity.getExpandedData() : null;
        // Built once here; getImageCount and getImage read only this list afterwards.
        mImages = extractImages(activity);
    }

    @Override
    public String getId() {
        return mActivity.getActivityId();
    }

    public boolean isPublic() {
        return mCollapsedData.getIsPublic();
    }

    /**
     * Returns false when the source or its type is unset, so an unset type matches no argument.
     */
    public boolean isType(Data.Source.Type type) {
        if (mActivity.hasSource()) {
            final Data.Source source = mActivity.getSource();
            if (source.hasType()) {
                return type == source.getType();
            }
        }
        return false;
    }

    /** @return The location, if present and it has a location name. */
    @Override
    public Data.Location getLocation() {
        // A location that yields no name (empty collapsed name and no reverse-geocode address)
        // gives null even when the expanded part has one.
        return mExpandedData != null && mExpandedData.hasLocation()
                && !TextUtils.isEmpty(getLocationName()) ? mExpandedData.getLocation() : null;
    }

    @Override
    public String getLocationName() {
        final String locationName;
        // The collapsed name wins; otherwise the expanded location's reverse-geocode address is
        // used, and null when neither exists.
        if (!TextUtils.isEmpty(mCollapsedData.getLocationName())) {
            locationName = mCollapsedData.getLocationName();
        } else if (mExpandedData == null || !mExpandedData.hasLocation()) {
            locationName = null;
        } else {
            final Data.Location location = mExpandedData.getLocation();
            locationName = location.hasReverseGeocode() ? location.getReverseGeocode().getAddress() : null;
        }
        return locationName;
    }

    @Override
    public long getAuthorId() {
        return mActivity.getAuthorGaiaId();
    }

    @Override
    public Person getOriginalAuthor() {
        // Explanations are scanned in order and the first SHARED_BY entry decides; null when there
        // is none.
        for (int i = 0; i < mActivity.getExplanationCount(); i++) {
            final Data.Explanation explanation = mActivity.getExplanation(i);
            if (explanation.getType() == Data.Explanation.Type.SHARED_BY) {
                return new Person(Long.valueOf(explanation.getId()), explanation.getDisplayName());
            }
        }
        return null;
    }

    /**
     * Picks the first media of the chosen part whose type equals filterType, or simply the first
     * media when filterType is null; null on an empty list or no match. Passing expanded=true
     * reads the expanded part, so it expects that part to exist.
     */
    private Data.Media getMedia(boolean expanded, Data.Media.Type filterType) {
        if (expanded) {
            for (int i = 0; i < mExpandedData.getMediaCount(); i++) {
                final Data.Media media = mExpandedData.getMedia(i);
                if (filterType == null || media.getType() == filterType) {
                    return media;
                }
            }
        } else {
            for (int i = 0; i < mCollapsedData.getMediaCount(); i++) {
                final Data.Media media = mCollapsedData.getMedia(i);
                if (filterType == null || media.getType() == filterType) {
                    return media;
                }
            }
        }
        return null;
    }

    public String getMediaTypeString() {
        final Data.Media media = getMedia(false, null);
        // Returns the enum constant name of the first collapsed media, or "none" when the
        // collapsed part has no media.
        return media != null ? media.getType().name() : "none";
    }

    /**
     * Returns the HTML content of the primary {@link com.google.wireless.tacotruck.proto.Data.Media}.
     * Note the content in the collapsed data is truncated
     *
     * @param fullLength true if you want the entire post vs the truncated version
     * @return The HTML
     */
    public String getContentHtml(boolean fullLength, Data.Media.Type type) {
        final Data.Media media = getMedia(fullLength, type);
        // An empty string instead of null keeps the HTML parsers downstream from receiving null.
        return media != null ? media.getContentHtml() : "";
    }

    public String getDescriptionHtml(boolean fullLength, Data.Media.Type type) {
        final Data.Media media = getMedia(fullLength, type);
        return media != null ? media.getDescriptionHtml() : "";
    }

    /**
     * Takes the first media of the chosen part, with no type filter.
     */
    public String getContentPlain(boolean fullLength) {
        // TODO: Consider using a HTML formatter that does not
        // drop text content.
        return Html.fromHtml(getContentHtml(fullLength, null)).toString();
    }

    @Override
    public CharSequence getContentStyled(boolean fullLength, Data.Media.Type type) {
        // Goes through the cache, so the same HTML yields the same CharSequence instance on later
        // calls.
        return getFormattedText(getContentHtml(fullLength, type));
    }

    public CharSequence getDescriptionStyled(boolean fullLength, Data.Media.Type type) {
        return getFormattedText(getDescriptionHtml(fullLength, type));
    }

    /**
     * Returns the URL for primary {@link com.google.wireless.tacotruck.proto.Data.Media}.
     * @return A URL string, or null if there is no media
     */
    public String getUrl() {
        // Always reads the collapsed part's first media, whatever its type.
        final Data.Media media = getMedia(false, null);
        return media != null ? media.getUrl() : null;
    }

    public int getMediaCount() {
        // Counts expanded media only, unlike getImageCount, which falls back to the collapsed
        // part.
        return mExpandedData.getMediaCount();
    }

    /**
     * @return number of images in this activity, taken from the expanded data
     * if present, otherwise from the collapsed data.
     */
    @Override
    public int getImageCount() {
        return mImages.size();
    }

    /**
     * @return {@link Data.Media} object at the given index
     */
    @Override
    public Data.Media getImage(int index) {
        // Index must be below getImageCount; the list is the one built at construction.
        return mImages.get(index);
    }

    @Override
    public boolean canOpenInPhotoOneUp() {
        // True only when the collapsed part has a photo display whose getIsPwa flag is set.
        return mCollapsedData != null && mCollapsedData.hasPhotoMediaDisplay()
                && mCollapsedData.getPhotoMediaDisplay().getIsPwa();
    }

    /**
     * Extracts a list of {@link Data.Media} objects from the source.  We collect the
     * media from the expanded data if present, otherwise from the collapsed data.
     *
     * @param activity {@link Data.PerfectStreamActivity} to iterate through.
     *
     * @return List of {@link Data.Media} objects.  Note this list can be empty.
     */
    private static List<Data.Media> extractImages(Data.PerfectStreamActivity activity) {
        final List<Data.Media> list;
        // Every media entry of the chosen part is copied, whatever its type; for example, expanded
        // data with 3 media and collapsed data with 1 gives a list of 3.
        if (activity.hasCollapsedData() || activity.hasExpandedData()) {
            // Depending on whether we have collapsed or expanded data, get the list of media.
            List<Data.Media> mediaList;
            if (activity.hasExpandedData()) {
                mediaList = activity.getExpandedData().getMediaList();
            } else {
                mediaList = activity.getCollapsedData().getMediaList();
            }

            final int capacity = mediaList.size();
            list = new ArrayList<Data.Media>(capacity);

            // For each image in the list.
            for (Data.Media media : mediaList) {
                list.add(media);
            }
        } else {
            // Immutable empty list when the activity has neither part.
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * @return null if the image at the index is not a photo
     */
    public PhotoRef getImageThumbnail(int index) {
        final Data.Media media = getImage(index);
        // PhotoRef decides whether the media is a photo; other media give null.
        return PhotoRef.isPhotoMedia(media) ? PhotoRef.createForMedia(media) : null;
    }

    public Data.Source.Type getSourceType() {
        return mActivity.getSource().getType();
    }

    @Override
    public long getTimestamp() {
        return mCollapsedData.getCreationMsec();
    }

    @Override
    public List<Data.Comment> getComments() {
        return mExpandedData.getCommentList();
    }

    @Override
    public Data.Comment getComment(int index) {
        return mExpandedData.getComment(index);
    }

    @Override
    public int getCommentCount() {
        return mExpandedData.getCommentCount();
    }

    @Override
    public boolean getViewerCanComment() {
        // Only an explicit false in the expanded action state blocks commenting; a missing state
        // or flag allows it.
        if (mExpandedData.hasActionState()
                && mExpandedData.getActionState().hasViewerCanComment()) {

            return mExpandedData.getActionState().getViewerCanComment();
        } else {
            // Commenting is allowed unless the action state says otherwise.
            return true;
        }
    }

    @Override
    public int getLikeCount() {
        // Takes the larger of the collapsed like count and the +1 total, each 0 when missing; for
        // example, 4 and 7 give 7.
        return Math.max(getBuzzLikeCount(), getPlus1Count());
    }

    /**
     * Gets the "likes" count from any buzz plusones (+1s).
     */
    private int getBuzzLikeCount() {
        if (mActivity.hasCollapsedData()) {
            final Data.CollapsedData data = mActivity.getCollapsedData();
            if (data.hasLikeCount()) {
                return data.getLikeCount();
            }
        }
        return 0;
    }

    /**
     * Gets the "likes" count from any genuine plusones (+1s).
     */
    private int getPlus1Count() {
        if (mActivity.hasPlusoneData()) {
            final Data.PlusOneData data = mActivity.getPlusoneData();
            if (data.hasTotalPlusoneCount()) {
                return data.getTotalPlusoneCount();
            }
        }
        return 0;
    }

    @Override
    public boolean isLikedByMe() {
        if (mActivity.hasPlusoneData()) {
            final Data.PlusOneData data = mActivity.getPlusoneData();
            // Requires the flag to be both present and true.
            return data.hasPlusonedByViewer() && data.getPlusonedByViewer();
        }
        return false;
    }

    @Override
    public boolean isLikedByOthers(long gaiaId) {
        if (mActivity.hasExpandedData()) {
            final Data.ExpandedData data = mActivity.getExpandedData();
            // Checks the expanded liking ids first, then the person ids of every +1 count entry;
            // the Long is unboxed, so ids compare by value.
            for (Long likeId : data.getLikingUserIdList()) {
                if (gaiaId == likeId) {
                    return true;
                }
            }
        }

        if (mActivity.hasPlusoneData()) {
            final Data.PlusOneData data = mActivity.getPlusoneData();
            for (Data.PlusOneData.CountData countData : data.getCountDataList()) {
                for (Long likeId : countData.getPersonIdList()) {
                    if (gaiaId == likeId) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public Set<Long> getOtherLikers(long excludedGaiaId, int count) {
        // Gathers ids other than excludedGaiaId, expanded likers first, then +1 count entries, and
        // returns once the set holds count ids. Being a set, it keeps an id found in both sources
        // only once. Example: count 2, expanded [5, 9, 5], excluded 9 gives {5}; +1 ids [7] then
        // give {5, 7}. A count of 0 still returns one id, because the size check runs after the
        // add. A negative count makes the HashSet constructor throw.
        final Set<Long> ret = new HashSet<Long>(count);

        if (mActivity.hasExpandedData()) {
            final Data.ExpandedData data = mActivity.getExpandedData();
            for (Long likeId : data.getLikingUserIdList()) {
                if (likeId != excludedGaiaId) {
                    ret.add(likeId);
                    if (ret.size() >= count) {
                        return ret;
                    }
                }
            }
        }

        if (mActivity.hasPlusoneData()) {
            final Data.PlusOneData data = mActivity.getPlusoneData();
            for (Data.PlusOneData.CountData countData : data.getCountDataList()) {
                for (Long likeId : countData.getPersonIdList()) {
                    if (likeId != excludedGaiaId) {
                        ret.add(likeId);
                        if (ret.size() >= count) {
                            return ret;
                        }
                    }
                }
            }
        }

        return ret;
    }

    public int getTotalCommentCount() {
        // A separate collapsed-part field, not the size of the expanded comment list that
        // getCommentCount reports.
        return mCollapsedData.getTotalCommentCount();
    }

    public Map<String, CharSequence> getFormattedTextCache() {
        // The live cache map is returned, so caller changes affect later lookups.
        return mFormattedText;
    }

    private CharSequence setFormattedText(String key, String text) {
        // Formats text and stores the result under key; getFormattedText passes the same string as
        // both.
        final CharSequence formattedText = ContentFormatter.fromHtml(text);
        mFormattedText.put(key, formattedText);
        return formattedText;
    }

    private CharSequence getFormattedText(String text) {
        // An empty HTML string is cached like any other key.
        CharSequence formattedText = mFormattedText.get(text);
        if (formattedText == null) {
            formattedText = setFormattedText(text, text);
        }
        return formattedText;
    }

    @Override
    public Network.CreatePlusOneRequest.ObjectType getObjectType() {
        final Network.CreatePlusOneRequest.ObjectType type;
        // A BUZZ source maps to TACO; every other source type maps to TORTILLA.
        switch (mActivity.getSource().getType()) {
            case BUZZ:
                type = Network.CreatePlusOneRequest.ObjectType.TACO;
                break;

            default:
                type = Network.CreatePlusOneRequest.ObjectType.TORTILLA;
                break;
        }
        return type;
    }

    @Override
    public boolean isCheckIn() {
        // True if any explanation is of type CHECKIN.
        for (int i = 0; i < mActivity.getExplanationCount(); i++) {
            final Data.Explanation explanation = mActivity.getExplanation(i);
            if (explanation.getType() == Data.Explanation.Type.CHECKIN) {
                return true;
            }
        }
        return false;
    }

    public void writeToLog() {
        Log.i(mActivity.toString());
    }

    @Override
    public boolean hasAclDisplay() {
        // Both the collapsed part and its ACL display must be present; getAclDisplay returns null
        // otherwise.
        return mActivity.hasCollapsedData()
                && mActivity.getCollapsedData().hasAclDisplay();
    }

    @Override
    public String getAclDisplay() {
        return hasAclDisplay() ? mActivity.getCollapsedData().getAclDisplay() : null;
    }

    @Override
    public Type getType() {
        // Lets callers holding the interface tell this implementation from the PHOTO kind.
        return Type.ACTIVITY;
    }

    @Override
    public boolean canResharePost() {
        // Reads the action state on the activity itself rather than the expanded part; an unset
        // reshare flag gives false.
        return mActivity.getActionState().hasViewerCanReshare() ?
            mActivity.getActionState().getViewerCanReshare() : false;
    }
}
