/*
 * Lists the ids behind activity on an entity, with a full list and a new list for each of five
 * roles, plus one overall count.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EntityUpdateDataCountData extends GenericJson {
    public List<String> commentPlusonerOid;
    public List<String> commenterOid;
    /**
     * Boxed, so an unset count reads as null, not zero.
     */
    public Integer globalPlusoneCount;
    public List<String> mentionerOid;
    public List<String> newCommentPlusonerOid;
    public List<String> newCommenterOid;
    public List<String> newMentionerOid;
    public List<String> newPostPlusonerOid;
    public List<String> newResharerOid;
    public List<String> postPlusonerOid;
    public List<String> resharerOid;
}
