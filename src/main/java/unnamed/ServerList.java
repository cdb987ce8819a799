package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The servers that the developer settings offer, by label: the base URLs of the app's server
 * stand-in on this machine.
 */
public final class ServerList {
    private ServerList() {
    }

    public static Map<String, String> getServers() {
        Map<String, String> servers = new LinkedHashMap<>();
        servers.put("Stand-in server (this machine)", ClientFactory.DEFAULT_BASE_URL);
        return servers;
    }
}
