package unnamed;

/** One marker that MarkerRenderer draws: the place it stands for, by its address. */
public final class MarkerData {
    public String address;
}
