package unnamed;

/** Where a person lives (currentPlace) and has lived, with a map of the places. */
public final class PlacesInfo {
    public String currentPlace;
    public String[] otherPlaces;
    /** The map image's address, as the server gives it (see AvatarUtils.getImageUrl). */
    public String mapPhotoUrl;
}
