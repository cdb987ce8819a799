package com.google.android.apps.circles.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.apps.circles.io.MessageFile;
import com.google.android.apps.plus.network.ClientVersion;
import com.google.wireless.tacotruck.proto.Logging.Targets.Action;
import com.google.wireless.tacotruck.proto.Logging.Targets.Views;
import com.google.wireless.tacotruck.proto.Network.AnalyticsLogRequest;
import com.google.wireless.webapps.Analytics;
import com.google.wireless.webapps.Analytics.Event;
import com.google.wireless.webapps.Analytics.LogEnvelope;
import com.google.wireless.webapps.Analytics.UniqueId;

import java.io.File;
import java.util.Collection;

/**
 * Data model for analytics events.
 */
public class AnalyticsModel {
    /**
     * Name looked up through getSystemService to find the shared model, and also the name of the
     * directory under the app's files dir that holds the events file.
     */
    public static final String ANALYTICS_SERVICE = "com.google.circles.analytics";

    private static final String TAG = "AnalyticsModel";

    /**
     * The client version string.
     */
    private final String mClientVersion;

    /**
     * The file for storing analytics events.
     */
    private final MessageFile<Analytics.LogEnvelope> mEvents;

    /**
     * Creates an analytics model.
     *
     * @param context The context.
     */
    public AnalyticsModel(Context context) {
        // Events are stored in files/com.google.circles.analytics/events under this context's
        // private files directory.
        this(getEventsFile(context), ClientVersion.from(context));
    }

    /**
     * Creates an analytics model with the specified parameters.
     */
    /* package */ AnalyticsModel(File file, int clientVersion) {
        mEvents = new MessageFile<LogEnvelope>(file, LogEnvelope.newBuilder());
        // Read failures are ignored and a missing file reads as an empty envelope, so read() can
        // be called without a null check even before any event is stored.
        mEvents.setCacheEnabled(true);
        mEvents.setIgnoreFailures(true);
        mEvents.setNullToEmpty(true);
        // The version is kept as a decimal string because the envelope's version field takes a
        // string.
        mClientVersion = Integer.toString(clientVersion);
    }

    /**
     * Returns the {@link AnalyticsModel} managed by the specified context, or
     * null if there is no such instance.
     *
     * @param context The context.
     * @return The AnalyticsModel.
     */
    public static AnalyticsModel get(Context context) {
        // A context that does not provide the service falls back to its application context; the
        // result is null when neither provides it, and every caller checks for that.
        AnalyticsModel analytics = (AnalyticsModel) context.getSystemService(ANALYTICS_SERVICE);
        if (analytics == null) {
            context = context.getApplicationContext();
            analytics = (AnalyticsModel) context.getSystemService(ANALYTICS_SERVICE);
        }
        return analytics;
    }

    /* package */ boolean isEmpty() {
        // Every read-modify-write of the file locks on mEvents, so concurrent inserts and
        // extraction cannot lose events.
        synchronized (mEvents) {
            LogEnvelope envelope = mEvents.read();
            return envelope.getEventCount() == 0;
        }
    }

    /**
     * Inserts the event into the model.
     *
     * @param event The event.
     */
    private void insertEvent(Analytics.Event event) {
        synchronized (mEvents) {
            // Rewrites the whole envelope to append one event, so the cost grows with the number
            // of stored events.
            LogEnvelope.Builder envelope = mEvents.read().toBuilder();
            envelope.addEvent(event);
            mEvents.write(envelope.build());
        }
    }

    private void insertEvent(Analytics.Event.Builder event) {
        insertEvent(event.build());
    }

    private void insertEvents(Collection<? extends Analytics.Event> events) {
        synchronized (mEvents) {
            LogEnvelope.Builder envelope = mEvents.read().toBuilder();
            envelope.addAllEvent(events);
            mEvents.write(envelope.build());
        }
    }

    /* package */ void recordViewNavigationEvent(Views startView, long startTime, Views endView) {
        // The end view is required; a null start view and a start time of zero or less are allowed
        // and simply leave those fields unset.
        if (endView == null) {
            throw new NullPointerException("End view is null");
        }

        // Insert event
        long endTime = AnalyticsClock.now();
        Analytics.Event.Builder event = Analytics.Event.newBuilder();
        event.setEventType(Event.EventType.USER);
        event.setAction(getUniqueIdForAction(Action.NAVIGATE_TO));
        // Callers pass -1 when the start time is unknown, so only positive values are stored.
        if (startTime > 0) {
            event.setStartTime(startTime);
        }
        event.setEndTime(endTime);
        Analytics.EventDetails.Builder details = Analytics.EventDetails.newBuilder();
        if (startView != null) {
            details.setStartView(getUniqueIdForView(startView));
        }
        details.setEndView(getUniqueIdForView(endView));
        event.setDetails(details);
        insertEvent(event);

        // Log view navigation event
        logViewNavigationEvent(startView, startTime, endView, endTime);
    }

    /**
     * Records a view navigation event.
     */
    public static void recordViewNavigationEvent(Activity activity, Views endView) {
        AnalyticsModel analytics = get(activity);
        if (analytics != null) {
            Views startView = null;
            // With no start view and -1 as the start time, the event records only the arrival at
            // endView.
            long startTime = -1;
            analytics.recordViewNavigationEvent(startView, startTime, endView);
        }
    }

    /**
     * Records a system action.
     */
    public void recordSystemAction(Action action) {
        recordAction(Event.EventType.SYSTEM, action);
    }

    /**
     * Records a user action.
     */
    public void recordUserAction(Action action) {
        recordAction(Event.EventType.USER, action);
    }

    /**
     * Records a user action.
     */
    public static void recordUserAction(Context context, Action action) {
        AnalyticsModel analytics = get(context);
        if (analytics != null) {
            analytics.recordUserAction(action);
        }
    }

    /**
     * Actions are instantaneous, so start and end get the same timestamp.
     */
    private void recordAction(Event.EventType type, Action action) {
        // Insert event
        Analytics.Event.Builder event = Analytics.Event.newBuilder();
        event.setEventType(type);
        event.setAction(getUniqueIdForAction(action));
        long time = AnalyticsClock.now();
        event.setStartTime(time);
        event.setEndTime(time);
        insertEvent(event);

        // Log action
        logAction(type, action);
    }

    /**
     * Returns a log envelope for a log request if there are any events, and
     * returns null otherwise. Extracts any stored events in a thread-safe
     * manner.
     */
    private LogEnvelope extractLogEnvelope() {
        synchronized (mEvents) {
            // Read the log envelope from the file
            LogEnvelope.Builder builder = mEvents.read().toBuilder();

            // Check if there are events
            LogEnvelope result = null;
            // An empty store yields null and leaves the file untouched, so callers send no
            // request.
            if (builder.getEventCount() != 0) {
                // Set the client type and version
                builder.setClient(LogEnvelope.ClientType.ANDROID);
                builder.setVersion(mClientVersion);

                // Delete the contents of the file
                mEvents.delete();

                // Store the log envelope
                result = builder.build();
            }
            return result;
        }
    }

    /**
     * Returns a new log request with the stored events (and returns null if
     * there are no stored events). Extracts stored events in a thread-safe
     * manner.
     */
    public AnalyticsLogRequest extractLogRequest() {
        AnalyticsLogRequest request = null;
        LogEnvelope envelope = extractLogEnvelope();
        if (envelope != null) {
            if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, "Created log request");
            request = AnalyticsLogRequest.newBuilder()
                    .setLogEnvelope(envelope)
                    .build();
        }
        return request;
    }

    /**
     * Inserts any event data from the log request.
     *
     * @param request The log request.
     */
    public void reinsertEvents(AnalyticsLogRequest request) {
        // A request with no envelope is ignored. Reinserted events come after any events recorded
        // since extraction, so the stored order is not chronological.
        if (request.hasLogEnvelope()) {
            LogEnvelope envelope = request.getLogEnvelope();
            insertEvents(envelope.getEventList());
            if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, "Re-inserted events");
        }
    }

    /**
     * Gets the path where the events file should be stored.
     */
    private static File getEventsFile(Context context) {
        File directory = context.getFilesDir();
        directory = new File(directory, ANALYTICS_SERVICE);
        return new File(directory, "events");
    }

    /**
     * Gets a unique identifier with the specified action.
     */
    private static UniqueId getUniqueIdForAction(Action action) {
        return UniqueId.newBuilder()
                .setNumber(action.getNumber())
                .build();
    }

    /**
     * Gets a unique identifier with the specified view.
     */
    private static UniqueId getUniqueIdForView(Views view) {
        return UniqueId.newBuilder()
                .setNumber(view.getNumber())
                .build();
    }

    /**
     * Logs a view navigation event.
     */
    private static void logViewNavigationEvent(Views startView, long startTime,
            Views endView, long endTime) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            StringBuilder message = new StringBuilder("Navigated");
            if (startView != null) {
                message.append(" from ").append(startView);
            }
            message.append(" to ").append(endView);
            // Duration is only shown when both times are known, for example 1500 to 2300 gives
            // "took 800ms".
            if (startTime > 0 && endTime > 0) {
                message.append(" (took ").append(endTime - startTime).append("ms)");
            }
            Log.d(TAG, message.toString());
        }
    }

    /**
     * Logs an action.
     */
    private static void logAction(Event.EventType type, Action action) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, type + " " + action);
        }
    }
}
