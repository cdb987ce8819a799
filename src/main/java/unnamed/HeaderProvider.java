package unnamed;

import java.util.Map;

/** Gives the headers that a request to a URL is sent with. */
public interface HeaderProvider {
    Map getHeaders(String url);
}
