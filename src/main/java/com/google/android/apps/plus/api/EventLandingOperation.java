/*
 * Fetches the landing-page data for one event and stores it locally. The constructor fixes the
 * event and owner ids, and populateRequest copies them into the request. handleResponse turns the
 * response into one event record plus a list of EventActivity rows built from three sources:
 * photos, comments on the event's update, and coalesced frames that group people by verb. Each
 * activity carries its payload as a byte array serialized with sJsonFactory. When the HTTP call
 * ends with status 404, the event is deleted from local storage instead.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EsEventData.EventActivity;
import com.google.android.apps.plus.content.EsEventData.EventCoalescedFrame;
import com.google.android.apps.plus.content.EsEventData.EventComment;
import com.google.android.apps.plus.content.EsEventData.EventPerson;
import com.google.android.apps.plus.content.EsEventData.EventPhoto;
import com.google.android.apps.plus.content.EsEventData.EventPhotoAlbum;
import com.google.android.apps.plus.content.EsEventData.EventPhotoPlusOne;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.PlusiOperation;
import com.google.api.services.plusi.model.thin.EmbedsPerson;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.api.services.plusi.model.thin.OzEventsCoalescedframe;
import com.google.api.services.plusi.model.thin.OzEventsEventlandingpagerequest;
import com.google.api.services.plusi.model.thin.OzEventsEventlandingpageresponse;
import com.google.api.services.plusi.model.thin.OzEventsPhotocollectionSegment;
import com.google.api.services.plusi.model.thin.TacotownPhotosDataAlbum;
import com.google.api.services.plusi.model.thin.TacotownPhotosDataPhoto;
import com.google.api.services.plusi.model.thin.TacotownPlusoneDataPlusone;
import com.google.api.services.plusi.model.thin.UpdatesDataComment;

import java.util.ArrayList;

public class EventLandingOperation extends PlusiOperation<OzEventsEventlandingpagerequest,
        OzEventsEventlandingpageresponse> {

    /**
     * Event and owner ids are fixed at construction; they go into the request and also key the
     * local writes after the response arrives.
     */
    private final String mEventId;
    private final String mOwnerId;
    /**
     * Taken from the response's update id; it stays null when the response has no update, and
     * insertEvent then receives null.
     */
    private String mActivityId;
    /**
     * Event model copied as-is from the response and handed to insertEvent; it is null if the
     * response omits it.
     */
    private EmbedsPlusevent mPlusEvent;

    public EventLandingOperation(Context context, EsAccount account, String eventId, String eventOwnerId,
            Intent intent, HttpOperation.OperationListener listener) {
        // The base class receives the operation name string together with the request and response
        // model classes.
        super(context, account, "eventlanding",
                OzEventsEventlandingpagerequest.class, OzEventsEventlandingpageresponse.class, intent,
                listener);
        mEventId = eventId;
        mOwnerId = eventOwnerId;
    }

    @Override
    protected void populateRequest(OzEventsEventlandingpagerequest request) {
        // posterId carries the owner id; no check is made, so null ids are sent as given.
        request.eventId = mEventId;
        request.posterId = mOwnerId;
    }

    /**
     * Work runs in a fixed order: photo, then comment, then frame activities are appended to
     * activityList, so the stored list keeps that grouping. The event and its activities are
     * written only after all three passes finish.
     */
    @Override
    protected void handleResponse(OzEventsEventlandingpageresponse response) {
        mPlusEvent = response.plusEvent;

        ArrayList<EsEventData.EventActivity> activityList = new ArrayList<EsEventData.EventActivity>();
        // A missing collection or segment list contributes no photo activities and is not an
        // error.
        if (response.photoCollection != null && response.photoCollection.segments != null) {
            for (OzEventsPhotocollectionSegment segment : response.photoCollection.segments) {
                if (segment.photos != null) {
                    for (TacotownPhotosDataPhoto photo : segment.photos) {
                        EventActivity activity = new EventActivity();
                        // Photo activities use type code 100; comments below use 5 and frames use
                        // 1 through 4.
                        activity.activityType = 100;
                        // Upload time wins over the photo's own timestamp. Seconds become
                        // milliseconds by multiplying and truncating, so 1.2345 s gives 1234 ms.
                        // With neither value present, the activity timestamp keeps its default.
                        if (photo.uploadTimestampSeconds != null) {
                            activity.timestamp = (long) (photo.uploadTimestampSeconds * 1000.0);
                        } else if (photo.timestampSeconds != null) {
                            activity.timestamp = (long) (photo.timestampSeconds * 1000.0);
                        }
                        if (photo.owner != null) {
                            activity.ownerGaiaId = photo.owner.id;
                            activity.ownerName = photo.owner.displayName;
                        }

                        EventPhoto eventPhoto = new EventPhoto();
                        eventPhoto.id = photo.id;
                        // A photo with no owner leaves ownerId unset and is dropped below.
                        if (photo.owner != null) {
                            eventPhoto.ownerId = photo.owner.id;
                        }
                        if (photo.caption != null) {
                            eventPhoto.description = photo.caption;
                        }
                        if (photo.title != null) {
                            eventPhoto.title = photo.title;
                        }
                        // Unlike the activity, the photo's own timestamp comes only from
                        // timestampSeconds, so the two differ whenever an upload time exists.
                        if (photo.timestampSeconds != null) {
                            eventPhoto.timestamp = (long) (photo.timestampSeconds * 1000.0);
                        }
                        if (photo.totalComments != null) {
                            eventPhoto.totalComments = photo.totalComments;
                        }
                        // URL and size come from the original rendition; width and height keep
                        // their defaults when absent.
                        if (photo.original != null) {
                            eventPhoto.url = photo.original.url;
                            if (photo.original.width != null) {
                                eventPhoto.width = photo.original.width;
                            }
                            if (photo.original.height != null) {
                                eventPhoto.height = photo.original.height;
                            }
                        }
                        // Only a true flag is copied; false and null both leave the field at its
                        // default.
                        if (photo.viewerCanComment != null && photo.viewerCanComment) {
                            eventPhoto.viewerCanComment = photo.viewerCanComment;
                        }
                        if (photo.viewerCanTag != null && photo.viewerCanTag) {
                            eventPhoto.viewerCanTag = photo.viewerCanTag;
                        }

                        EventPhotoAlbum eventPhotoAlbum = new EventPhotoAlbum();
                        TacotownPhotosDataAlbum albumData = photo.album;
                        eventPhotoAlbum.id = albumData.id;
                        eventPhotoAlbum.ownerId = albumData.owner.id;
                        if (albumData.photoCount != null) {
                            eventPhotoAlbum.photoCount = albumData.photoCount;
                        }
                        // The album timestamp arrives as a string and is parsed, so "12.5" becomes
                        // 12500 ms; a non-numeric string makes parseDouble throw
                        // NumberFormatException.
                        if (albumData.timestampSeconds != null) {
                            eventPhotoAlbum.timestamp =
                                    (long) (Double.parseDouble(albumData.timestampSeconds) * 1000.0);
                        }
                        if (albumData.title != null) {
                            eventPhotoAlbum.title = albumData.title;
                        }
                        // The album record is serialized even when most fields are unset and nests
                        // inside the photo payload as a byte array.
                        eventPhoto.albumData = sJsonFactory.toByteArray(eventPhotoAlbum);

                        EventPhotoPlusOne eventPhotoPlusOne = new EventPhotoPlusOne();
                        TacotownPlusoneDataPlusone plusoneData = photo.plusOne;
                        // Without plus-one data an empty EventPhotoPlusOne is still serialized
                        // below.
                        if (plusoneData != null) {
                            eventPhotoPlusOne.id = plusoneData.id;
                            // One count feeds two fields: the photo's int total and the plus-one
                            // record's count. Without it, both keep their defaults.
                            if (plusoneData.globalCount != null) {
                                eventPhoto.totalPlusOnes = photo.plusOne.globalCount.intValue();
                                eventPhotoPlusOne.count = photo.plusOne.globalCount;
                            }
                            if (plusoneData.isPlusonedByViewer != null) {
                                eventPhotoPlusOne.plusoneByMe = plusoneData.isPlusonedByViewer;
                            }
                        }
                        eventPhoto.plusoneData = sJsonFactory.toByteArray(eventPhotoPlusOne);

                        // A photo is kept only with both an owner id and an original URL;
                        // otherwise everything built for it is discarded.
                        if (activity.ownerGaiaId != null && eventPhoto.url != null) {
                            activity.data = sJsonFactory.toByteArray(eventPhoto);
                            activityList.add(activity);
                        }
                    }
                }
            }
        }

        if (response.update != null) {
            // The update id becomes the event's activity id even when the update carries no
            // comments.
            mActivityId = response.update.updateId;
        }

        if (response.update != null && response.update.comment != null) {
            for (UpdatesDataComment comment : response.update.comment) {
                EventActivity activity = new EventActivity();
                activity.activityType = 5;
                if (comment.timestamp != null) {
                    activity.timestamp = comment.timestamp;
                }
                // Author id and name come straight from the comment, and either may be null.
                activity.ownerGaiaId = comment.obfuscatedId;
                activity.ownerName = comment.authorName;
                EventComment eventComment = new EventComment();
                eventComment.commentId = comment.commentId;
                eventComment.text = comment.text;
                if (comment.isOwnedByViewer != null) {
                    eventComment.ownedByViewer = comment.isOwnedByViewer;
                }
                // The plus-one total is copied only when both the plus-one object and its count
                // exist.
                if (comment.plusone != null && comment.plusone.globalCount != null) {
                    eventComment.totalPlusOnes = comment.plusone.globalCount.intValue();
                }
                // A comment is kept only with an author id and non-null, non-empty text.
                if (activity.ownerGaiaId != null && !TextUtils.isEmpty(eventComment.text)) {
                    activity.data = sJsonFactory.toByteArray(eventComment);
                    activityList.add(activity);
                }
            }
        }

        if (response.frames != null) {
            for (OzEventsCoalescedframe frame : response.frames) {
                EventActivity activity = new EventActivity();
                // Verb strings map to type codes 2, 3, 4 and 1. A frame with any other verb,
                // including null, is skipped before any further work.
                if ("INVITED".equals(frame.verbType)) {
                    activity.activityType = 2;
                } else if ("RSVP_NO".equals(frame.verbType)) {
                    activity.activityType = 3;
                } else if ("RSVP_YES".equals(frame.verbType)) {
                    activity.activityType = 4;
                } else if ("CHECKIN".equals(frame.verbType)) {
                    activity.activityType = 1;
                } else {
                    continue;
                }
                if (frame.lastTimeMillis != null) {
                    // lastTimeMillis is already in milliseconds, so it is copied without scaling.
                    activity.timestamp = frame.lastTimeMillis;
                }

                EventCoalescedFrame eventFrame = new EventCoalescedFrame();
                eventFrame.people = new ArrayList<EventPerson>();
                if (frame.person != null) {
                    // People without an owner id are left out. If every person lacks one, the list
                    // stays empty and the frame is dropped below.
                    for (EmbedsPerson person : frame.person) {
                        if (person.ownerObfuscatedId != null) {
                            EventPerson eventPerson = new EventPerson();
                            eventPerson.gaiaId = person.ownerObfuscatedId;
                            eventPerson.name = person.name;
                            eventFrame.people.add(eventPerson);
                        }
                    }
                }
                if (!eventFrame.people.isEmpty()) {
                    activity.data = sJsonFactory.toByteArray(eventFrame);
                    activityList.add(activity);
                }
            }
        }

        // The response's polling token, possibly null, is saved alongside the activity list.
        String pollingToken = response.pollingToken;

        // The event row is written before its activities; both calls use the same event id.
        EsEventData.insertEvent(mContext, mAccount,
                mEventId, mOwnerId, mActivityId, mPlusEvent);
        EsEventData.insertEventActivities(mContext, mAccount,
                mEventId, pollingToken, activityList);

    }

    @Override
    protected void onHttpOperationComplete(int statusCode, String statusDescription,
            Exception ex) {
        // The base class completion handling runs first, whatever the status.
        super.onHttpOperationComplete(statusCode, statusDescription, ex);
        // Only status 404 triggers the local delete; other failures, and any exception, leave
        // stored data as it was.
        if (statusCode == 404) {
            // The event could not be found on the server; delete it from
            // the local database.
            EsEventData.deleteEvent(mContext, mAccount, mEventId);
        }
    }
}
