/*
 * Event sink that groups events into lists in a map, keyed by the first regex group found in the
 * base name together with the lines string. When a key's list reaches ten entries, the key is
 * removed from the map. One RpcFailureEvent is then sent with ten StatsEvent records, each of kind
 * 5 with count and latency 0 and the event's name, plus the network type and current speed. The
 * method is synchronized, so calls update the map one at a time.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class EventBatcher implements EventSink {
    final MapHolder batches = new MapHolder();

    // Events that share a key are collected; once ten have arrived they are reported together.
    @Override
    public final synchronized void logEvent(Context context, String message, String baseName, String linesString) {
        List<EventKey> events;
        Matcher matcher = EventKey.PATTERN.matcher(baseName);
        EventKey key = null;
        // When the pattern does not match there is no key, and the event is dropped silently.
        String name = matcher.find() ? matcher.group(1) : null;
        if (name != null) {
            key = new EventKey(name, linesString);
        }
        if (key != null) {
            // Keys that compare equal as map keys share one list; the first event for a key starts
            // a new list at the end of the method.
            if (((Map) this.batches.map).containsKey(key)) {
                events = (List) ((Map) this.batches.map).get(key);
                events.add(key);
                // The batch fires exactly when the tenth event arrives; below that the event is
                // only stored.
                if (events.size() == 10) {
                    if (((Map) this.batches.map).containsKey(key)) {
                        events = (List) ((Map) this.batches.map).get(key);
                        if (events.size() > 10) {
                            List<EventKey> head = events.subList(0, 9);
                            events.removeAll(head);
                            events = head;
                        } else {
                            ((Map) this.batches.map).remove(key);
                        }
                    } else {
                        events = null;
                    }
                    SpeedProvider speedProvider = ComponentRegistry.get(context, SpeedProvider.class);
                    List arrayList = new ArrayList(10);
                    for (int i = 0; i < 10; i++) {
                        EventKey event = events.get(i);
                        MessageBuilder newBuilder = StatsEvent.DEFAULT_INSTANCE.newBuilder();
                        // copyOnWrite is called before each change so the builder never writes
                        // into a shared immutable message.
                        if (!newBuilder.message.isMutable()) {
                            newBuilder.copyOnWrite();
                        }
                        StatsEvent statsEvent = (StatsEvent) newBuilder.message;
                        statsEvent.kind = 5;
                        // Each field sets its presence bit in bitFields: 1 for kind, 8 for count,
                        // 2 for latency.
                        statsEvent.bitFields |= 1;
                        if (!newBuilder.message.isMutable()) {
                            newBuilder.copyOnWrite();
                        }
                        statsEvent = (StatsEvent) newBuilder.message;
                        statsEvent.bitFields |= 8;
                        statsEvent.count = 0;
                        if (!newBuilder.message.isMutable()) {
                            newBuilder.copyOnWrite();
                        }
                        statsEvent = (StatsEvent) newBuilder.message;
                        statsEvent.bitFields |= 2;
                        statsEvent.latency = 0;
                        newBuilder.addAllNames(Arrays.asList(event.name));
                        arrayList.add((StatsEvent) newBuilder.build());
                    }
                    // The message sent is the one passed with the tenth event; earlier messages
                    // for the key are not included.
                    new RpcFailureEvent(message, AppUtils.getNetworkType(context), speedProvider.getSpeed(), arrayList).dispatch(context);
                }
                return;
            }
            events = new ArrayList();
            events.add(key);
            ((Map) this.batches.map).put(key, events);
        }
    }
}
