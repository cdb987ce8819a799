package unnamed;

/** What a shared embed asks of its post: kept inside the domain, or shared to a community. */
public final class EmbedInfo {
    public boolean isRestricted;
    public boolean isCommunity;
}
