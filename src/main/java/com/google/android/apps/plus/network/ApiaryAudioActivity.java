/*
 * Reads the track, album, artist, image and link fields of an audio post from its attachments
 * after the base class updates the activity. updateActivity rejects any non-audio attachment with
 * IOException and copies each audio attachment into the fields, so with several attachments the
 * last one wins. The getters return these fields, which are null before the first update.
 */
package com.google.android.apps.plus.network;

import com.google.android.apps.plus.util.StringUtils;
import com.google.api.services.plus.model.ActivityObjectAttachments;
import com.google.api.services.plus.model.ActivityObjectAttachmentsCategories;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiaryAudioActivity extends ApiaryActivity {
    private String mMusicUrl;
    private String mTrackName;
    private String mAlbumName;
    private String mArtistName;
    private String mImage;
    private String mMarketUrl;

    @Override
    public Type getType() {
        return Type.AUDIO;
    }

    @Override
    protected void updateActivity() throws IOException {
        super.updateActivity();

        List<ActivityObjectAttachments> attachments = getPlusActivity().getPlusObject()
                .getAttachments();
        // An empty list leaves the fields from an earlier update as they were, because nothing is
        // cleared first.
        for (ActivityObjectAttachments attachment : attachments) {
            String type = attachment.getObjectType();
            if (!"audio".equals(type)) {
                throw new IOException("unexpected attachment type: " + type);
            }

            processAudioAttachment(attachment);
        }
    }

    private void processAudioAttachment(ActivityObjectAttachments attachment) throws IOException {
        if (attachment.getImage() == null) {
            throw new IOException("missing image object");
        }

        mImage = attachment.getImage().getUrl();

        // The embed URL is preferred and the content source is the fallback; missing both is an
        // error. mImage is set before this check, so a failure here still leaves the new image.
        if (attachment.getEmbed() == null) {
            if (attachment.getContentsource() == null) {
                throw new IOException("missing music link");
            }
            mMusicUrl = attachment.getContentsource().getUrl();
        } else {
            mMusicUrl = attachment.getEmbed().getUrl();
        }

        // With duplicate labels the last term wins; a missing label passes null to
        // StringUtils.unescape.
        Map<String, String> categories = new HashMap<String, String>();
        for (ActivityObjectAttachmentsCategories category : attachment.getCategories()) {
            categories.put(category.getLabel(), category.getTerm());
        }

        mTrackName = StringUtils.unescape(categories.get("track_title"));
        mAlbumName = StringUtils.unescape(categories.get("album"));
        mArtistName = StringUtils.unescape(categories.get("album_artist"));
        // The store URL is taken as it stands, without unescaping.
        mMarketUrl = categories.get("album_url");
    }

    public String getTrackName() {
        return mTrackName;
    }

    public String getAlbumName() {
        return mAlbumName;
    }

    public String getArtistName() {
        return mArtistName;
    }

    public String getImage() {
        return mImage;
    }

    /** The address that plays the track. */
    public String getMusicUrl() {
        return mMusicUrl;
    }

    /** The address of the album in the store. */
    public String getMarketUrl() {
        return mMarketUrl;
    }
}
