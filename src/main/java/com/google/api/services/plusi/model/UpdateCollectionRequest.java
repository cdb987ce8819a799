/*
 * JSON model of a collection update. It holds a list of action strings, the request header and
 * common fields, tracing and version info, and one optional parameter object or list for each kind
 * of change, such as rename, ACL, blacklist, lock state or location.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UpdateCollectionRequest
        extends GenericJson {

    public List<String> action;

    public AddToEvent addToEventParams;

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public CollectionsRequestHeader header;

    public RemoveFromHighlights removeFromHighlightsParams;

    public Rename renameParams;

    public ReportAbuse reportAbuseParams;

    public List<UpdateAccessRequest> updateAccessRequestParams;

    public UpdateAcl updateAclParams;

    public List<UpdateBlacklist> updateBlacklistParams;

    public UpdateCanAddPhotos updateCanAddPhotosParams;

    public UpdateLockState updateLockStateParams;

    public UpdateShowLocation updateShowLocationParams;

}
