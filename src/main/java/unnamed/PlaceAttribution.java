package unnamed;

/**
 * Where a place's reviews come from (the review summary's citation; Attribution is the name of
 * the header/footer card message).
 */
public final class PlaceAttribution {
    public AttributionSource source;
}
