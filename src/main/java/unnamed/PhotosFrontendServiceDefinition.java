/*
 * Describes a photos service through five method constants, a singleton INSTANCE, a host, a list
 * of host names, one OAuth scope and a map from names to methods. The constructor fills the list,
 * the scope set and the map from the static method constants. getMethod strips the path prefix
 * from a full name before looking up the rest in that map. Static fields initialize top to bottom,
 * so the method constants exist before INSTANCE is constructed, while HOST is still null during
 * that constructor.
 */
package unnamed;

public final class PhotosFrontendServiceDefinition implements ServiceDescriptor {
    public static final EventName SERVICE_NAME_PREFIX = EventName.of("google.internal.plus.photos.frontend.v0.PhotosFrontendService.");
    private static final EventName SERVICE_PATH_PREFIX = EventName.of("google.internal.plus.photos.frontend.v0.PhotosFrontendService/");
    /**
     * These must stay declared above INSTANCE, or the constructor would see them as null.
     */
    public static final ServiceMethod CREATE_PHOTO_METHOD = new LifecycleMethod(3, (short[]) null);
    public static final ServiceMethod GET_PHOTO_METHOD = new LifecycleMethod(4, (int[]) null);
    public static final ServiceMethod GET_PROFILE_PHOTO_METHOD = new LifecycleMethod(5, (boolean[]) null);
    public static final ServiceMethod GET_ALBUM_METHOD = new LifecycleMethod(6, (float[]) null);
    public static final ServiceMethod SET_CAPTION_METHOD = new LifecycleMethod(7, (byte[][]) null);
    public static final PhotosFrontendServiceDefinition INSTANCE = new PhotosFrontendServiceDefinition();
    private static final EventName HOST = EventName.of("plusphotosfrontend-pa.googleapis.com");
    public final ImmutableList hosts;
    public final ImmutableSet oauthScopes;
    private final ImmutableMap methodsByName;

    private PhotosFrontendServiceDefinition() {
        ImmutableListBuilder listBuilder = ImmutableList.builder();
        // Eight prefixed hosts are added first and the value HOST holds comes last, and
        // ImmutableList keeps this order.
        listBuilder.add("autopush-plusphotosfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily0-plusphotosfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily1-plusphotosfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily2-plusphotosfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily3-plusphotosfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily4-plusphotosfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily5-plusphotosfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily6-plusphotosfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("plusphotosfrontend-pa.googleapis.com");
        this.hosts = listBuilder.build();
        ImmutableSetBuilder setBuilder = ImmutableSet.builder();
        setBuilder.add("https://www.googleapis.com/auth/plus.native");
        this.oauthScopes = setBuilder.build();
        ServiceMethod createPhotoMethod = CREATE_PHOTO_METHOD;
        ImmutableSet.of(createPhotoMethod, GET_PHOTO_METHOD, GET_PROFILE_PHOTO_METHOD, GET_ALBUM_METHOD, SET_CAPTION_METHOD);
        // ImmutableMap's builder throws on a duplicate key at build time, so each method name must
        // appear only once.
        ImmutableMapBuilder mapBuilder = ImmutableMap.builder();
        mapBuilder.put("CreatePhoto", createPhotoMethod);
        mapBuilder.put("GetPhoto", GET_PHOTO_METHOD);
        mapBuilder.put("GetProfilePhoto", GET_PROFILE_PHOTO_METHOD);
        mapBuilder.put("GetAlbum", GET_ALBUM_METHOD);
        mapBuilder.put("SetCaption", SET_CAPTION_METHOD);
        this.methodsByName = mapBuilder.build();
        ImmutableMap.builder().build();
    }

    @Override
    public final ServiceMethod getMethod(String name) {
        // Example: the path prefix followed by GetAlbum is cut down to GetAlbum and returns
        // GET_ALBUM_METHOD. A name using the dot-form SERVICE_NAME_PREFIX, or an unknown method
        // name, gives null. A null name throws from startsWith.
        String str = SERVICE_PATH_PREFIX.name;
        if (name.startsWith(str)) {
            name = name.substring(str.length());
            if (this.methodsByName.containsKey(name)) {
                return (ServiceMethod) this.methodsByName.get(name);
            }
        }
        return null;
    }

    @Override
    public final EventName getHost() {
        return HOST;
    }

    /**
     * Has no setup work, because the constructor already built all state.
     */
    @Override
    public final void initialize() {
    }
}
