package unnamed;

import java.util.Locale;

/**
 * The name of a request or response header, as the clients key their header maps by. Header names
 * do not depend on case, so a key keeps its name in lower case.
 */
public final class HeaderKeys {
    /** The header that carries the server token that a client is set to send. */
    public static final HeaderKeys serverTokenHeader = forName("X-Server-Token");

    public final String name;

    private HeaderKeys(String name) {
        this.name = name;
    }

    public static HeaderKeys forName(String name) {
        return new HeaderKeys(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderKeys && ((HeaderKeys) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
