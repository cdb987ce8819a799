/*
 * Posts a new activity to the signed-in user's ("me") stream on the Plus API, optionally with one
 * image. performApiaryCalls reuses the Activity held by the given ApiaryActivity when there is
 * one, and otherwise starts an empty Activity with an empty object. It then applies the cross-post
 * source, the content text and an access list built from the circle, person and special audience
 * lists. insertExecute sends that Activity as a hand-built POST, which becomes a multipart body
 * when an image Uri is set.
 */
package com.google.android.apps.plus.network;

import android.content.Context;
import android.net.Uri;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpMethod;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.http.MultipartRelatedContent;
import com.google.api.client.http.UriTemplate;
import com.google.api.client.http.json.JsonHttpClient;
import com.google.api.client.http.json.JsonHttpContent;
import com.google.api.services.plus.Plus;
import com.google.api.services.plus.model.Acl;
import com.google.api.services.plus.model.Activity;
import com.google.api.services.plus.model.ActivityObject;
import com.google.api.services.plus.model.PlusAclentryResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class ApiaryPostOperation extends ApiaryOperation.PlusOperation {

    private final ApiaryActivity mActivity;
    private final String mContent;
    private final Uri mImageUri;
    private final String mExternalId;

    /**
     * All three audience lists must be non-null because performApiaryCalls iterates each one; an
     * empty list adds no entries.
     */
    private final List<String> mCircles;
    private final List<String> mPeople;
    private final List<String> mSpecial;

    public ApiaryPostOperation(Context context, ApiaryActivity activity, String content,
            Uri imageUri, String externalId, List<String> circles, List<String> people,
            List<String> special) {
        super(context);

        mActivity = activity;
        mContent = content;
        mImageUri = imageUri;
        mExternalId = externalId;

        mCircles = circles;
        mPeople = people;
        mSpecial = special;
    }

    @Override
    public String getScope() {
        return "oauth2:https://www.googleapis.com/auth/plus.stream.write";
    }

    @Override
    public void performApiaryCalls(Plus plus, ApiaryApiInfo apiInfo) throws IOException {
        Activity plusActivity = null;
        if (mActivity != null) {
            plusActivity = mActivity.getPlusActivity();
        }
        // A fresh Activity gets an ActivityObject so that getPlusObject() below has an object to
        // hold the content.
        if (plusActivity == null) {
            plusActivity = new Activity();
            plusActivity.setPlusObject(new ActivityObject());
        }

        // An empty external id is treated like null, so no crosspost source is set.
        if (mExternalId != null && !mExternalId.equals("")) {
            plusActivity.setCrosspostSource(mExternalId);
        }

        final ActivityObject activityObject = plusActivity.getPlusObject();
        // A null content leaves any content already on a reused activity unchanged.
        if (mContent != null) {
            activityObject.setContent(mContent);
        }

        // Entries keep a fixed order: circles, then people, then specials.
        List<PlusAclentryResource> aclItems = new LinkedList<PlusAclentryResource>();
        for (String circle : mCircles) {
            PlusAclentryResource aclItem = new PlusAclentryResource();
            aclItem.setId(circle);
            aclItem.setType("circle");
            aclItems.add(aclItem);
        }
        for (String person : mPeople) {
            PlusAclentryResource aclItem = new PlusAclentryResource();
            aclItem.setId(person);
            aclItem.setType("person");
            aclItems.add(aclItem);
        }
        // Special entries carry only a type and no id. A value other than the four recognized
        // names is dropped, so ["public", "friends"] yields one public entry.
        for (String special : mSpecial) {
            PlusAclentryResource aclItem = new PlusAclentryResource();
            if ("myCircles".equals(special)) {
                aclItem.setType("myCircles");
                aclItems.add(aclItem);
            } else if ("extendedCircles".equals(special)) {
                aclItem.setType("extendedCircles");
                aclItems.add(aclItem);
            } else if ("domain".equals(special)) {
                aclItem.setType("domain");
                aclItems.add(aclItem);
            } else if ("public".equals(special)) {
                aclItem.setType("public");
                aclItems.add(aclItem);
            }
        }

        Acl acl = new Acl();
        acl.setItems(aclItems);
        // The built list replaces the activity's whole access list, including one carried by a
        // reused activity.
        plusActivity.setAccess(acl);

        Plus.Activities.Insert insertRequest = plus.activities().insert("me", plusActivity);
        insertRequest.setPreview(false);
        insertExecute(insertRequest, plusActivity);
    }

    /**
     * Builds the POST itself from the insert request's client rather than executing the request
     * directly. The URL, JSON parser and user agent come from the client, and the Activity becomes
     * the JSON body.
     */
    private void insertExecute(Plus.Activities.Insert request, Activity content)
            throws IOException {
        Plus.Activities.Insert activities = request;
        final JsonHttpClient httpClient = activities.getClient();
        // The {userId} placeholder is filled from the insert request's fields, which hold the "me"
        // passed in performApiaryCalls.
        final GenericUrl relativeUrl = new GenericUrl(UriTemplate.expand(httpClient.getBaseUrl() +
                "people/{userId}/activities", activities, true));
        final HttpRequest httpRequest = httpClient.getRequestFactory()
                .buildRequest(HttpMethod.POST, relativeUrl, null);
        httpRequest.addParser(httpClient.getJsonHttpParser());
        if (httpClient.getApplicationName() != null) {
            httpRequest.getHeaders().setUserAgent(httpClient.getApplicationName());
        }
        if (content != null) {
            httpRequest.setContent(new JsonHttpContent(httpClient.getJsonFactory(), content));
            httpRequest.setEnableGZipContent(false);
        }

        // With an image, the JSON body set above and the image stream are combined into one
        // multipart/related body that replaces the request content. openInputStream throws if the
        // Uri cannot be opened.
        if (mImageUri != null) {
            HttpContent jsonContent = httpRequest.getContent();

            InputStream in = getContext().getContentResolver().openInputStream(mImageUri);
            HttpContent imageContent = new InputStreamContent("image/*", in);

            MultipartRelatedContent multipartRelatedContent = new MultipartRelatedContent(jsonContent, imageContent);
            multipartRelatedContent.forRequest(httpRequest);
        }

        // The server's response is discarded, so nothing from it reaches the caller.
        httpRequest.execute().ignore();
    }
}
