/*
 * Reads a video post's details from its underlying Activity. After the base refresh,
 * updateActivity clears the cached name, image and url, checks that every attachment is a video,
 * and copies fields from each one. The getters return these cached values.
 */
package com.google.android.apps.plus.network;

import com.google.android.apps.plus.util.StringUtils;
import com.google.api.services.plus.model.ActivityObjectAttachments;

import java.io.IOException;
import java.util.List;

public class ApiaryVideoActivity extends ApiaryActivity {

    private String mDisplayName;
    private String mImage;
    private String mUrl;

    @Override
    public Type getType() {
        return ApiaryActivity.Type.VIDEO;
    }

    @Override
    protected void updateActivity() throws IOException {
        super.updateActivity();

        // Because the fields are cleared first, a refresh with no attachments leaves all three
        // getters returning null. With several videos, the last one's values win.
        mDisplayName = null;
        mImage = null;
        mUrl = null;

        List<ActivityObjectAttachments> videos =
                getPlusActivity().getPlusObject().getAttachments();

        for (ActivityObjectAttachments video : videos) {
            if (!"video".equals(video.getObjectType())) {
                throw new IOException("unexpected attachment type: " + video.getObjectType());
            }
            processVideoAttachment(video);
        }
    }

    private void processVideoAttachment(ActivityObjectAttachments video) throws IOException {
        mDisplayName = StringUtils.unescape(video.getDisplayName());
        mUrl = video.getUrl();
        // Rejects a video that has no image object, although the name and url have already been
        // overwritten by then.
        if (video.getImage() == null) {
            throw new IOException("missing image object");
        }
        mImage = video.getImage().getUrl();
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getImage() {
        return mImage;
    }

    public String getUrl() {
        return mUrl;
    }
}
