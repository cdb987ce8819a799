/*
 * Polls the server for one event, sending a polling token together with the event and owner ids,
 * and stores what comes back. handleResponse builds photo, comment and coalesced-frame
 * EventActivity rows the same way the landing-page fetch does. Here, however, comments come
 * directly from response.comments, and the list goes to updateEventActivities rather than being
 * inserted. Nothing in this class assigns mActivityId, so insertEvent receives null for it. A 404
 * status deletes the event locally.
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
import com.google.api.services.plusi.model.thin.OzEventsEventpollingparams;
import com.google.api.services.plusi.model.thin.OzEventsEventpollingresponse;
import com.google.api.services.plusi.model.thin.OzEventsPhotocollectionSegment;
import com.google.api.services.plusi.model.thin.TacotownPhotosDataAlbum;
import com.google.api.services.plusi.model.thin.TacotownPhotosDataPhoto;
import com.google.api.services.plusi.model.thin.TacotownPlusoneDataPlusone;
import com.google.api.services.plusi.model.thin.UpdatesDataComment;

import java.util.ArrayList;

public class EventPollingOperation extends PlusiOperation<OzEventsEventpollingparams,
        OzEventsEventpollingresponse> {

    /**
     * Event and owner ids key both the request and the local writes.
     */
    private final String mEventId;
    private final String mOwnerId;
    /**
     * Token given by the caller and sent unchanged in the request; the response's own token is the
     * one stored afterwards.
     */
    private final String mPollingToken;
    /**
     * Never assigned in this class, so it stays null.
     */
    private String mActivityId;
    /**
     * Set from the response and written with insertEvent; null when the response omits the event.
     */
    private EmbedsPlusevent mPlusEvent;

    public EventPollingOperation(Context context, EsAccount account, String eventId, String eventOwnerId,
            String pollingToken, Intent intent, HttpOperation.OperationListener listener) {
        // Passes the operation name string and the request and response model classes to the base
        // class.
        super(context, account, "eventpolling",
                OzEventsEventpollingparams.class, OzEventsEventpollingresponse.class, intent, listener);
        mEventId = eventId;
        mOwnerId = eventOwnerId;
        mPollingToken = pollingToken;
    }

    @Override
    protected void populateRequest(OzEventsEventpollingparams request) {
        request.eventId = mEventId;
        request.posterId = mOwnerId;
        // All three values are copied without checks, so nulls go out as given.
        request.pollingToken = mPollingToken;
    }

    /**
     * Order is photos, then comments, then frames; activityList keeps that grouping when passed to
     * updateEventActivities.
     */
    @Override
    protected void handleResponse(OzEventsEventpollingresponse response) {
        mPlusEvent = response.plusEvent;

        ArrayList<EventActivity> activityList = new ArrayList<EventActivity>();
        // A missing collection or segment list yields no photo activities.
        if (response.photoCollection != null && response.photoCollection.segments != null) {
            for (OzEventsPhotocollectionSegment segment : response.photoCollection.segments) {
                if (segment.photos != null) {
                    for (TacotownPhotosDataPhoto photo : segment.photos) {
                        EventActivity activity = new EventActivity();
                        activity.activityType = 100;
                        // Upload time takes precedence; seconds times 1000 truncated to long, so
                        // 2.0009 s becomes 2000 ms. Without either field, the timestamp keeps its
                        // default.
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
                        // A photo with no owner gets a null owner id here.
                        eventPhoto.ownerId = photo.owner != null ? photo.owner.id : null;
                        if (photo.caption != null) {
                            eventPhoto.description = photo.caption;
                        }
                        if (photo.title != null) {
                            eventPhoto.title = photo.title;
                        }
                        // The photo's timestamp uses only timestampSeconds, so it can differ from
                        // the activity's upload-based time.
                        if (photo.timestampSeconds != null) {
                            eventPhoto.timestamp = (long) (photo.timestampSeconds * 1000.0);
                        }
                        if (photo.totalComments != null) {
                            eventPhoto.totalComments = photo.totalComments;
                        }
                        // Size fields stay at their defaults when the original rendition lacks
                        // them.
                        if (photo.original != null) {
                            eventPhoto.url = photo.original.url;
                            if (photo.original.width != null) {
                                eventPhoto.width = photo.original.width;
                            }
                            if (photo.original.height != null) {
                                eventPhoto.height = photo.original.height;
                            }
                        }
                        // Only true is copied; false and null leave the default.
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
                        // The album time is a string parsed as a double, for example "3.5" becomes
                        // 3500 ms; unparsable text throws NumberFormatException.
                        if (albumData.timestampSeconds != null) {
                            eventPhotoAlbum.timestamp =
                                    (long) (Double.parseDouble(albumData.timestampSeconds) * 1000.0);
                        }
                        if (albumData.title != null) {
                            eventPhotoAlbum.title = albumData.title;
                        }
                        // The album record is serialized even when mostly empty and nested in the
                        // photo payload.
                        eventPhoto.albumData = sJsonFactory.toByteArray(eventPhotoAlbum);

                        EventPhotoPlusOne eventPhotoPlusOne = new EventPhotoPlusOne();
                        final TacotownPlusoneDataPlusone plusoneData = photo.plusOne;
                        if (plusoneData != null) {
                            eventPhotoPlusOne.id = plusoneData.id;
                            // The same count sets the photo's int total and the plus-one record's
                            // count; when absent, both keep defaults.
                            if (plusoneData.globalCount != null) {
                                eventPhoto.totalPlusOnes = photo.plusOne.globalCount.intValue();
                                eventPhotoPlusOne.count = photo.plusOne.globalCount;
                            }
                            if (plusoneData.isPlusonedByViewer != null) {
                                eventPhotoPlusOne.plusoneByMe = plusoneData.isPlusonedByViewer;
                            }
                        }

                        // An empty plus-one record is still serialized when the photo has no
                        // plus-one data.
                        eventPhoto.plusoneData = sJsonFactory.toByteArray(eventPhotoPlusOne);

                        // Only photos with an owner id and an original URL become activities.
                        if (activity.ownerGaiaId != null && eventPhoto.url != null) {
                            activity.data = sJsonFactory.toByteArray(eventPhoto);
                            activityList.add(activity);
                        }
                    }
                }
            }
        }

        // Comments sit at the top level of the polling response, not under an update as in the
        // landing response.
        if (response.comments != null) {
            for (UpdatesDataComment comment : response.comments) {
                EventActivity activity = new EventActivity();
                activity.activityType = 5;
                if (comment.timestamp != null) {
                    activity.timestamp = comment.timestamp;
                }
                activity.ownerGaiaId = comment.obfuscatedId;
                activity.ownerName = comment.authorName;
                EventComment eventComment = new EventComment();
                eventComment.commentId = comment.commentId;
                eventComment.text = comment.text;
                if (comment.isOwnedByViewer != null) {
                    eventComment.ownedByViewer = comment.isOwnedByViewer;
                }
                // The plus-one total is copied only when both the object and its count exist.
                if (comment.plusone != null && comment.plusone.globalCount != null) {
                    eventComment.totalPlusOnes = comment.plusone.globalCount.intValue();
                }
                // Comments without an author id, or with null or empty text, are dropped.
                if (activity.ownerGaiaId != null && !TextUtils.isEmpty(eventComment.text)) {
                    activity.data = sJsonFactory.toByteArray(eventComment);
                    activityList.add(activity);
                }
            }
        }

        if (response.frames != null) {
            for (OzEventsCoalescedframe frame : response.frames) {
                EventActivity activity = new EventActivity();
                // Only these four verbs map to type codes 2, 3, 4 and 1; any other verb, or null,
                // skips the frame.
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
                    // Frame time is already in milliseconds and is copied as is.
                    activity.timestamp = frame.lastTimeMillis;
                }

                EventCoalescedFrame eventFrame = new EventCoalescedFrame();
                eventFrame.people = new ArrayList<EventPerson>();
                if (frame.person != null) {
                    for (EmbedsPerson person : frame.person) {
                        // Only people with an owner id are listed; a frame left with nobody is not
                        // stored.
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

        // The response's token, possibly null, is stored with the updated activities.
        String pollingToken = response.pollingToken;

        // The event row is written before the activity update; both use the same event id.
        EsEventData.insertEvent(mContext, mAccount, mEventId, mOwnerId,
                mActivityId, mPlusEvent);
        EsEventData.updateEventActivities(mContext, mAccount,
                mEventId, pollingToken, activityList);

    }

    @Override
    protected void onHttpOperationComplete(int statusCode, String statusDescription,
            Exception ex) {
        // The base class handles completion first, for every status.
        super.onHttpOperationComplete(statusCode, statusDescription, ex);
        // Only 404 removes the local event; other statuses and exceptions leave it in place.
        if (statusCode == 404) {
            // The event could not be found on the server; delete it from
            // the local database.
            EsEventData.deleteEvent(mContext, mAccount, mEventId);
        }
    }

}
