package unnamed;

import java.util.List;

/** One user agent and the days (yyyy-MM-dd, UTC) on which a heartbeat was stored for it. */
public final class HeartbeatEntry {
    public final String agent;
    public final List<String> dates;

    public HeartbeatEntry(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
