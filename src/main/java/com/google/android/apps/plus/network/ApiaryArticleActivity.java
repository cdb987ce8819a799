package com.google.android.apps.plus.network;

import com.google.android.apps.plus.util.StringUtils;
import com.google.api.services.plus.model.ActivityObjectAttachments;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An article activity: one "article" attachment gives the title, the text, the link and, as its
 * image, the site's icon; the "photo" attachments beside it are the article's images.
 */
public class ApiaryArticleActivity extends ApiaryActivity {

    private String mDisplayName;
    private String mContent;
    private String mUrl;
    private String mFavIconUrl;
    private final List<String> mImages = new ArrayList<String>();

    @Override
    public Type getType() {
        return ApiaryActivity.Type.ARTICLE;
    }

    /** Any attachment that is neither the article nor one of its photos throws. */
    @Override
    protected void updateActivity() throws IOException {
        super.updateActivity();

        mDisplayName = null;
        mContent = null;
        mUrl = null;
        mFavIconUrl = null;
        mImages.clear();

        List<ActivityObjectAttachments> attachments =
                getPlusActivity().getPlusObject().getAttachments();
        for (ActivityObjectAttachments attachment : attachments) {
            String type = attachment.getObjectType();
            if ("article".equals(type)) {
                mDisplayName = StringUtils.unescape(attachment.getDisplayName());
                mContent = StringUtils.unescape(attachment.getContent());
                mUrl = attachment.getUrl();
                mFavIconUrl = attachment.getImage() == null ? null
                        : attachment.getImage().getUrl();
            } else if ("photo".equals(type)) {
                if (attachment.getImage() == null) {
                    throw new IOException("missing image object");
                }
                mImages.add(attachment.getImage().getUrl());
            } else {
                throw new IOException("unexpected attachment type: " + type);
            }
        }
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getContent() {
        return mContent;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getFavIconUrl() {
        return mFavIconUrl;
    }

    /** The article's image addresses, in attachment order; never null. */
    public List<String> getImages() {
        return Collections.unmodifiableList(mImages);
    }
}
