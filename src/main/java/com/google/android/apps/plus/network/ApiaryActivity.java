package com.google.android.apps.plus.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.plus.json.GsonFactory;
import com.google.api.client.json.CustomizeJsonParser;
import com.google.api.services.plus.model.Activity;
import com.google.api.services.plus.model.ActivityObjectAttachments;
import com.google.api.services.plusi.model.EmbedClientItem;
import com.google.api.services.plusi.model.VideoObject;
import com.google.api.services.plusi.model.WebPage;
import com.google.api.services.plusi.model.thin.UpdatesDataMediaitem;
import com.google.api.services.plusi.model.thin.UpdatesDataMedialayout;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A shared link's activity as the API describes it, with the kind of content it carries. Each
 * kind is a subclass that reads its fields from the activity in updateActivity. It travels in
 * intents and saved state as its class name and the activity's JSON.
 */
public abstract class ApiaryActivity implements Parcelable {

    public enum Type {
        ARTICLE, AUDIO, PHOTO, PHOTOALBUM, VIDEO
    }

    private static final GsonFactory sJsonFactory = new GsonFactory();

    private Activity mPlusActivity;

    public abstract Type getType();

    public Activity getPlusActivity() {
        return mPlusActivity;
    }

    /**
     * Keeps the activity and reads the subclass's fields from it.
     */
    public void setPlusActivity(Activity plusActivity) throws IOException {
        mPlusActivity = plusActivity;
        updateActivity();
    }

    /**
     * Reads the subclass's fields from the activity; subclasses call this first. It runs
     * update, the hook of the kinds that read the activity as a media layout.
     */
    protected void updateActivity() throws IOException {
        update();
    }

    /** Reads the subclass's fields from getMediaLayout; subclasses call this first. */
    protected void update() throws IOException {
    }

    /**
     * The activity's attachments as one media layout: the first attachment's name as its title and
     * an item for each attachment that has an image, with the image as its thumbnail.
     */
    protected UpdatesDataMedialayout getMediaLayout() {
        UpdatesDataMedialayout layout = new UpdatesDataMedialayout();
        List<ActivityObjectAttachments> attachments = mPlusActivity == null
                || mPlusActivity.getPlusObject() == null ? null
                : mPlusActivity.getPlusObject().getAttachments();
        if (attachments == null) {
            return layout;
        }
        layout.media = new ArrayList<UpdatesDataMediaitem>();
        for (ActivityObjectAttachments attachment : attachments) {
            if (layout.title == null) {
                layout.title = attachment.getDisplayName();
            }
            if (attachment.getImage() != null) {
                UpdatesDataMediaitem item = new UpdatesDataMediaitem();
                item.thumbnailUrl = attachment.getImage().getUrl();
                layout.media.add(item);
            }
        }
        return layout;
    }

    /**
     * The activity as the embed that a post of its link carries, filled into {@code base} when one
     * is given, else into a new one: a video as a video object, every other kind as a web page,
     * each from the first attachment (name, description, address, image).
     */
    public EmbedClientItem getEmbed(EmbedClientItem base) {
        EmbedClientItem embed = base != null ? base : new EmbedClientItem();
        List<ActivityObjectAttachments> attachments = mPlusActivity == null
                || mPlusActivity.getPlusObject() == null ? null
                : mPlusActivity.getPlusObject().getAttachments();
        ActivityObjectAttachments attachment = attachments == null || attachments.isEmpty()
                ? null : attachments.get(0);
        String name = attachment == null ? null : attachment.getDisplayName();
        String description = attachment == null ? null : attachment.getContent();
        String url = attachment == null ? null : attachment.getUrl();
        String imageUrl = attachment == null || attachment.getImage() == null ? null
                : attachment.getImage().getUrl();
        if (getType() == Type.VIDEO) {
            VideoObject video = new VideoObject();
            video.name = name;
            video.description = description;
            video.url = url;
            video.imageUrl = imageUrl;
            embed.videoObject = video;
        } else {
            WebPage page = new WebPage();
            page.name = name;
            page.description = description;
            page.url = url;
            page.imageUrl = imageUrl;
            embed.webPage = page;
        }
        return embed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        dest.writeString(mPlusActivity == null ? null : sJsonFactory.toString(mPlusActivity));
    }

    public static final Parcelable.Creator<ApiaryActivity> CREATOR =
            new Parcelable.Creator<ApiaryActivity>() {
        @Override
        public ApiaryActivity createFromParcel(Parcel in) {
            String className = in.readString();
            String json = in.readString();
            try {
                ApiaryActivity activity =
                        (ApiaryActivity) Class.forName(className).newInstance();
                if (json != null) {
                    Activity plusActivity = new Activity();
                    sJsonFactory.createJsonParser(new ByteArrayInputStream(
                            json.getBytes(StandardCharsets.UTF_8)))
                            .parse(plusActivity, new CustomizeJsonParser());
                    activity.setPlusActivity(plusActivity);
                }
                return activity;
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read " + className, e);
            }
        }

        @Override
        public ApiaryActivity[] newArray(int size) {
            return new ApiaryActivity[size];
        }
    };
}
