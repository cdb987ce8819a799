package unnamed;

/** The page of a local business: the place it stands for. */
public final class LocalPage {
    public Place place;
}
