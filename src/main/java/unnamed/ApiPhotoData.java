package unnamed;

/** The id of an api photo (ApiPhoto) and its owner. */
public final class ApiPhotoData {
    public String id;
    public Owner owner;

    /** The person whose photo it is. */
    public static final class Owner {
        public String id;
    }
}
