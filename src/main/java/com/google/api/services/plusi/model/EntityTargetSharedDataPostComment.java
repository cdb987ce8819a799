/*
 * Pairs a comment id with the id of its commenter.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EntityTargetSharedDataPostComment extends GenericJson {
    public String commenterOid;
    public String id;
}
