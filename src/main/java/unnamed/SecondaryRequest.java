package unnamed;

/**
 * A request that SecondaryServiceOperation sends to the secondary service. No file reads or
 * fills one, so it holds nothing yet.
 */
public final class SecondaryRequest {
}
