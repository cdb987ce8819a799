package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The logger of one people sheet. It logs visual elements (an impression of each element once, and
 * each interaction) through the sheet's VisualElementLogger3, and times the sheet's load: the
 * fragment starts the load operation (LOAD_OPERATION_KEY), startOperation starts the request of
 * each lookup, and the view model ends them (one Record2 each) and sends the operation's metrics
 * once every expected request has ended. Impressions and start times that the fragment saved are
 * read back from the bundle it is built with.
 */
public final class PeopleSheetLogger implements VisualElementLogger2 {
    public static final Logger2 logger = Logger2.forName("PeopleSheetLogger");
    public static final String LOAD_OPERATION_KEY = "LOAD_OPERATION";
    /** VisualElementLogger3 interaction types of the events that this logger sends. */
    private static final int IMPRESSION = 1;
    private static final int INTERACTION = 2;

    /** Whether the sheet is shown by this app itself (application id 561). */
    public final boolean ownApplication;
    public final VisualElementLogger3 metadataLogger;
    public final Clock clock = new AndroidClock();
    /** The elements already logged as shown. */
    public final Set impressions = new HashSet();
    /** Start times in microseconds, by operation key or request name. */
    public final Map startTimes = new HashMap();
    /** The record of each request that ended, in the order they ended. */
    public final Map rpcEvents = new LinkedHashMap();
    /** The requests that were started and must end before the operation is sent. */
    public final Set expectedEvents = new HashSet();

    public PeopleSheetLogger(boolean ownApplication, Context context, Bundle state, VisualElementLogger3 metadataLogger) {
        this.ownApplication = ownApplication;
        this.metadataLogger = metadataLogger;
        if (state == null) {
            return;
        }
        int[] nodeIds = state.getIntArray("veRecordedImpressionNodeIds");
        int[] indexes = state.getIntArray("veRecordedImpressionIndexes");
        if (nodeIds != null && indexes != null) {
            for (int i = 0; i < nodeIds.length && i < indexes.length; i++) {
                impressions.add(new VisualElementNode(nodeIds[i], indexes[i]));
            }
        }
        for (String key : state.keySet()) {
            if (key.startsWith("veRecordedOperationStarts_")) {
                startTimes.put(key.substring("veRecordedOperationStarts_".length()), state.getLong(key));
            }
        }
    }

    /** The request whose end a state of this type (1 or 2) reports. */
    public static RpcEventType eventForType(int stateType) {
        return stateType == 1 ? RpcEventType.GET_PROFILE_PERSON_CARDS_REQUEST
                : RpcEventType.GET_PROFILE_QUICK_ACTION_BUTTONS_REQUEST;
    }

    @Override
    public final void logImpression(VisualElementType... path) {
        if (path.length == 0) {
            return;
        }
        VisualElementNode node = VisualElementNode.forPage(path[0]);
        impressions.add(node);
        metadataLogger.logVisualElement(VisualElementLogger3.createVisualElementEvent(IMPRESSION, node, withPage(path)));
    }

    /** Logs the element as shown, held by the given path (PeopleSheetController logs each once). */
    public final void logImpressions(VisualElementType element, VisualElementType... path) {
        VisualElementType[] full = new VisualElementType[path.length + 1];
        full[0] = element;
        System.arraycopy(path, 0, full, 1, path.length);
        logImpression(full);
    }

    @Override
    public final void logInteraction(VisualElementType... path) {
        if (path.length == 0) {
            return;
        }
        metadataLogger.logVisualElement(VisualElementLogger3.createVisualElementEvent(INTERACTION,
                VisualElementNode.forPage(path[0]), withPage(path)));
    }

    /** Logs an interaction of the given kind (2 a tap, 32 a long press) with the path's element. */
    public final void logInteraction(int kind, VisualElementType... path) {
        if (path.length == 0) {
            return;
        }
        metadataLogger.logVisualElement(VisualElementLogger3.createVisualElementEvent(kind,
                VisualElementNode.forPage(path[0]), withPage(path)));
    }

    @Override
    public final void startOperation(int operation) {
        RpcEventType event = eventForType(operation);
        startTimes.put(event.name(), clock.now(TimeUnit.MICROSECONDS));
        expectedEvents.add(event);
    }

    /** The elements that hold the first one, ending with the sheet's page. */
    private VisualElementType[] withPage(VisualElementType[] path) {
        VisualElementType[] result = new VisualElementType[path.length];
        System.arraycopy(path, 1, result, 0, path.length - 1);
        result[path.length - 1] = metadataLogger.pagesWithCurrent()[0];
        return result;
    }
}
