/*
 * Tracks pending promo circle deltas in two maps kept in step: one keyed by request id, one
 * listing deltas per activity id. addPromoCircleDelta records a delta in both, and removeDelta,
 * given the request id, drops it from both and returns its activity id, or null if the request is
 * unknown. An activity whose last delta is removed loses its entry entirely, so getPromoDeltas
 * then returns null rather than an empty list.
 */
package com.google.android.apps.plus.phone;

import com.google.android.apps.plus.content.CircleData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Helper to track and manage in progress promo circle deltas,
 * indexed both by request id and by activity id.
 */
public final class PromoCircleDeltaManager {
    /**
     * Maps each request id to its delta.
     */
    private HashMap<Integer, PromoCircleDelta> mRequestDeltaMap;
    /**
     * Maps each activity id to its deltas in insertion order.
     */
    private HashMap<String, List<PromoCircleDelta>> mActivityPromoCircleDeltaMap;

    public PromoCircleDeltaManager() {
        mRequestDeltaMap = new HashMap<Integer, PromoCircleDelta>();
        mActivityPromoCircleDeltaMap = new HashMap<String, List<PromoCircleDelta>>();
    }

    public final PromoCircleDelta addPromoCircleDelta(int requestId, String activityId,
            String personId, CircleData circle) {
        final PromoCircleDelta delta = new PromoCircleDelta(activityId, personId, circle);

        mRequestDeltaMap.put(requestId, delta);

        List<PromoCircleDelta> deltas = mActivityPromoCircleDeltaMap.get(activityId);
        if (deltas == null) {
            deltas = new ArrayList<PromoCircleDelta>();
            mActivityPromoCircleDeltaMap.put(activityId, deltas);
        }

        deltas.add(delta);

        return delta;
    }

    public final String removeDelta(int requestId) {
        final PromoCircleDelta delta = mRequestDeltaMap.get(requestId);
        if (delta != null) {
            mRequestDeltaMap.remove(requestId);

            final String activityId = delta.mActivityId;

            List<PromoCircleDelta> list = mActivityPromoCircleDeltaMap.get(activityId);
            // The list is present because the delta was added to it under this same activity id.
            list.remove(delta);
            if (list.isEmpty()) {
                mActivityPromoCircleDeltaMap.remove(activityId);
            }
            return activityId;
        }

        return null;
    }

    public final void clear() {
        mRequestDeltaMap.clear();
        mActivityPromoCircleDeltaMap.clear();
    }

    /**
     * Returns the live internal list, or null when the activity has no deltas.
     */
    public final List<PromoCircleDelta> getPromoDeltas(String activityId) {
        return mActivityPromoCircleDeltaMap.get(activityId);
    }

    /**
     * Helper class encapsulating a promo circle delta:
     * a person and a circle for an activity item.
     */
    public static final class PromoCircleDelta {
        private String mActivityId;
        private String mPersonId;
        private CircleData mCircleData;

        public PromoCircleDelta(String activityId, String personId, CircleData circle) {
            mActivityId = activityId;
            mPersonId = personId;
            // Holds a new CircleData built from the given one, so the delta has its own circle
            // object.
            mCircleData = new CircleData(circle);
        }

        public final String getPersonId() {
            return mPersonId;
        }

        public final CircleData getCircleData() {
            return mCircleData;
        }
    }
}
