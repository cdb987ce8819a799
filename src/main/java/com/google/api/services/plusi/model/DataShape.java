/*
 * Holds one tag region on a photo: absolute and relative bounds, creator, source, status, the
 * tagged user, suggested users and the viewer's rights.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of DataShape; converted by DataShapeJson.
 */
public final class DataShape extends GenericJson {

    public DataRect32 bounds;

    public String creator;

    public String id;

    public DataRectRelative relativeBounds;

    public String source;

    public String status;

    public List<DataUser> suggestion;

    public DataUser user;

    public Boolean viewerCanApprove;

    public Boolean viewerCanEdit;
}
