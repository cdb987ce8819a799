package unnamed;

import java.io.IOException;

/** Turns a flag's stored form (text or bytes) into its value. */
public interface FlagParser {
    Object convert(Object in) throws IOException;
}
