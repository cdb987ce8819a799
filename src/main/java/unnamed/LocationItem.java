package unnamed;

/** A place where a person was: its name, its map image (an encoded address) and position. */
public final class LocationItem {
    public String name;
    public String mapImageUrl;
    public Double latitude;
    public Double longitude;
}
