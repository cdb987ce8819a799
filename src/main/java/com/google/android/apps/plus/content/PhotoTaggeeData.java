package com.google.android.apps.plus.content;

import android.text.TextUtils;

import com.google.api.services.plusi.model.DataActor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The people tagged in a photo of a notification (its "TAGGEE_OGIDS" field). */
public final class PhotoTaggeeData {
    private PhotoTaggeeData() {
    }

    /**
     * The actors, of those known by obfuscated gaia id, whose ids the comma-separated list names,
     * in its order; ids of no known actor are left out.
     */
    public static List<DataActor> createDataActorList(Map<String, DataActor> actors, String ids) {
        List<DataActor> list = new ArrayList<DataActor>();
        for (String id : TextUtils.split(ids, ",")) {
            DataActor actor = actors.get(id.trim());
            if (actor != null) {
                list.add(actor);
            }
        }
        return list;
    }
}
