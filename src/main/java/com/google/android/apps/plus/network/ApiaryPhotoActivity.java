/*
 * Holds the image URL of a photo post. After the base update it clears the image, then takes the
 * URL from each attachment and rejects any non-photo attachment with IOException. With several
 * photos the last URL stays.
 */
package com.google.android.apps.plus.network;

import com.google.api.services.plus.model.ActivityObjectAttachments;

import java.io.IOException;
import java.util.List;

public class ApiaryPhotoActivity extends ApiaryActivity {
    private String mImage;

    @Override
    public Type getType() {
        return Type.PHOTO;
    }

    @Override
    protected void updateActivity() throws IOException {
        super.updateActivity();

        // The image is cleared first, so an update with no attachments leaves getImage returning
        // null instead of an earlier URL.
        mImage = null;

        List<ActivityObjectAttachments> attachments = getPlusActivity().getPlusObject()
                .getAttachments();
        for (ActivityObjectAttachments attachment : attachments) {
            String type = attachment.getObjectType();
            if (!"photo".equals(type)) {
                throw new IOException("unexpected attachment type: " + type);
            }

            processImageAttachment(attachment);
        }
    }

    private void processImageAttachment(ActivityObjectAttachments attachment) throws IOException {
        if (attachment.getImage() == null) {
            throw new IOException("missing image object");
        }

        mImage = attachment.getImage().getUrl();
    }

    public String getImage() {
        return mImage;
    }
}
