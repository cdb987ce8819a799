/*
 * Hides a set of topics on one activity through the "moderatetopics" endpoint, then stores a
 * caller-supplied, already modified DbRelateds for that activity. The reply body is never
 * inspected. Once handleResponse runs, the local relateds are replaced with the version given to
 * the constructor, so the caller must build that version to match the topics being removed.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.DbRelateds;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.ModerateTopicsRequest;
import com.google.api.services.plusi.model.ModerateTopicsRequestJson;
import com.google.api.services.plusi.model.ModerateTopicsResponseJson;
import com.google.api.services.plusi.model.Topic;

import java.io.IOException;
import java.util.ArrayList;

public final class ModerateTopicsOperation extends PlusiOperation {
    final String mActivityId;
    final DbRelateds mModifiedDbRelateds;
    /**
     * Held by reference rather than copied, so any change the caller makes to the list before the
     * request is filled in will be sent.
     */
    final ArrayList<String> mTopicIdsToRemove;

    protected final void handleResponse(GenericJson genericJson) throws IOException {
        EsPostsData.updateRelateds(this.mContext, this.mAccount, this.mActivityId,
                this.mModifiedDbRelateds);
    }

    protected final void populateRequest(GenericJson genericJson) {
        ModerateTopicsRequest request = (ModerateTopicsRequest) genericJson;
        request.updateId = this.mActivityId;
        // Each topic id becomes its own Topic entry, in list order; an empty list sends an empty
        // topicToHide list.
        request.topicToHide = new ArrayList<>(this.mTopicIdsToRemove.size());
        int count = this.mTopicIdsToRemove.size();
        for (int i = 0; i < count; i++) {
            Topic topic = new Topic();
            topic.topicId = this.mTopicIdsToRemove.get(i);
            request.topicToHide.add(topic);
        }
    }

    public ModerateTopicsOperation(Context context, EsAccount account, Intent intent,
            String activityId, ArrayList<String> topicIdsToRemove, DbRelateds modifiedDbRelateds,
            HttpOperation.OperationListener listener) {
        super(context, account, "moderatetopics", ModerateTopicsRequestJson.getInstance(),
                ModerateTopicsResponseJson.getInstance(), intent, listener);
        this.mActivityId = activityId;
        this.mTopicIdsToRemove = topicIdsToRemove;
        this.mModifiedDbRelateds = modifiedDbRelateds;
    }
}
