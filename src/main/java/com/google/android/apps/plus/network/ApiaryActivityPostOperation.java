/*
 * Turns the caller's share into the body of an activity insert. The request goes to the configured
 * frontend host under plus/v1/people/me/activities, with the backend override and the platform's
 * request headers for the calling app. populateRequest starts from the plus object of the
 * previewed link, when there is one. It then adds the user's text, photo attachments, place,
 * crosspost source and audience to that object and request. The server's reply is not read.
 */
package com.google.android.apps.plus.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.Property;
import com.google.api.services.plus.model.Acl;
import com.google.api.services.plus.model.Activity;
import com.google.api.services.plus.model.ActivityObject;
import com.google.api.services.plus.model.ActivityObjectAttachments;
import com.google.api.services.plus.model.ActivityObjectAttachmentsImage;
import com.google.api.services.plus.model.PlusAclentryResource;
import com.google.wireless.contacts.proto.Circles.MobileCircle;
import com.google.wireless.tacotruck.proto.Data.Audience;
import com.google.wireless.tacotruck.proto.Data.Circle;
import com.google.wireless.tacotruck.proto.Data.Location;
import com.google.wireless.tacotruck.proto.Data.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts an activity to the user's own stream on behalf of the calling app: the shared link's
 * activity when there is one, with the user's text, attached photos, place and crosspost
 * source, shared with the given audience.
 */
public class ApiaryActivityPostOperation extends ApiaryOperation<Activity, Activity> {

    private static final String SCOPE = "https://www.googleapis.com/auth/plus.stream.write";

    private final ApiaryActivity mActivity;
    private final String mContent;
    private final List<MediaRef> mAttachments;
    private final String mExternalId;
    private final Location mLocation;
    private final Audience mAudience;

    public ApiaryActivityPostOperation(Context context, EsAccount account, Intent intent,
            OperationListener listener, ApiaryActivity activity, String content,
            List<MediaRef> attachments, String externalId, Location location, Audience audience,
            ApiaryApiInfo apiInfo) {
        // The URL is https, then the frontend host property, then the fixed activities path. The
        // backend property is read twice: once for the operation and once for the header
        // configuration.
        super(context, account, new Uri.Builder().scheme("https")
                .authority(Property.POS_FRONTEND_URL.get())
                .path("plus/v1/people/me/activities").build().toString(),
                Property.POS_BACKEND_URL.get(), SCOPE, Activity.class, Activity.class, intent,
                listener, new PlatformHttpRequestConfiguration(context, account, SCOPE,
                        Property.POS_BACKEND_URL.get(), apiInfo));
        mActivity = activity;
        mContent = content;
        mAttachments = attachments;
        mExternalId = externalId;
        mLocation = location;
        mAudience = audience;
    }

    @Override
    protected void populateRequest(Activity request) {
        // With no shared link, or a link whose activity has no plus object, a fresh object is
        // used, so a plain text post still has an object to carry its content.
        Activity source = mActivity == null ? null : mActivity.getPlusActivity();
        ActivityObject object = source == null ? null : source.getPlusObject();
        if (object == null) {
            object = new ActivityObject();
        }
        request.setPlusObject(object);

        // An empty external ID is treated the same as a missing one.
        if (mExternalId != null && !mExternalId.equals("")) {
            request.setCrosspostSource(mExternalId);
        }
        // A null content keeps any text the preview's object already carries; an empty string
        // replaces it.
        if (mContent != null) {
            object.setContent(mContent);
        }

        if (mAttachments != null) {
            // A new list is built and then set on the object, so the preview's attachments stay
            // first and the user's photos follow. For example, one article attachment plus two
            // photos gives three entries in that order.
            List<ActivityObjectAttachments> attachments = object.getAttachments() == null
                    ? new ArrayList<ActivityObjectAttachments>()
                    : new ArrayList<ActivityObjectAttachments>(object.getAttachments());
            for (MediaRef ref : mAttachments) {
                // A remote URL is preferred over a local URI; a reference with neither is dropped
                // rather than sent as a photo with no image.
                String url = ref.hasUrl() ? ref.getUrl()
                        : ref.hasLocalUri() ? ref.getLocalUri().toString() : null;
                if (url != null) {
                    attachments.add(new ActivityObjectAttachments().setObjectType("photo")
                            .setImage(new ActivityObjectAttachmentsImage().setUrl(url)));
                }
            }
            object.setAttachments(attachments);
        }

        if (mLocation != null) {
            request.setPlaceName(mLocation.getName());
            // Coordinates are stored as integers times ten million, so dividing by 1e7 gives
            // degrees: 377749000 becomes 37.7749. The geocode is latitude and longitude joined by
            // one space. A place without a position sends only its name.
            if (mLocation.hasPosition()) {
                request.setGeocode(mLocation.getPosition().getLatitudeE7() / 1e7 + " "
                        + mLocation.getPosition().getLongitudeE7() / 1e7);
            }
        }

        // The access list is always set, even with no audience, in which case it has no entries.
        List<PlusAclentryResource> items = new ArrayList<PlusAclentryResource>();
        if (mAudience != null) {
            // The public flag and a circle of the PUBLIC type each add a public entry, so having
            // both gives two.
            if (mAudience.getPublic()) {
                items.add(new PlusAclentryResource().setType("public"));
            }
            for (int i = 0; i < mAudience.getCircleCount(); i++) {
                Circle circle = mAudience.getCircle(i);
                if (circle.getCircleType() == MobileCircle.Type.MY_CIRCLES) {
                    items.add(new PlusAclentryResource().setType("myCircles"));
                } else if (circle.getCircleType() == MobileCircle.Type.PUBLIC) {
                    items.add(new PlusAclentryResource().setType("public"));
                } else {
                    items.add(new PlusAclentryResource().setType("circle").setId(circle.getId()));
                }
            }
            for (int i = 0; i < mAudience.getUserCount(); i++) {
                Person person = mAudience.getUser(i);
                // Each person goes by this string id when it is present and non-empty, else by the
                // numeric Gaia id printed in decimal.
                String id = person.getFocusObfuscatedId();
                items.add(new PlusAclentryResource().setType("person").setId(
                        id == null || id.length() == 0 ? String.valueOf(person.getGaiaId()) : id));
            }
        }
        request.setAccess(new Acl().setItems(items));
    }

    /**
     * The inserted activity the server returns is not used here.
     */
    @Override
    protected void handleResponse(Activity response) {
    }
}
