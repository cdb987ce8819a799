/*
 * Describes a posts service through six method constants, a singleton INSTANCE, a host, nine host
 * names, one OAuth scope and a map from short method names to the constants. The constructor
 * builds the list, the set and the map from the static constants. getMethod accepts only names
 * that begin with the slash-form path prefix and resolves the remainder through the map. Static
 * fields initialize in order, so the six constants exist before INSTANCE's constructor reads them,
 * but HOST is assigned afterwards and stays null during that constructor.
 */
package unnamed;

public final class PostsFrontendServiceDefinition implements ServiceDescriptor {
    public static final EventName SERVICE_NAME_PREFIX = EventName.of("google.internal.plus.posts.frontend.v0.PostsFrontendService.");
    private static final EventName SERVICE_PATH_PREFIX = EventName.of("google.internal.plus.posts.frontend.v0.PostsFrontendService/");
    /**
     * Each constant wraps a distinct number from 8 through 13. Keep them declared above INSTANCE
     * so the constructor does not see nulls.
     */
    public static final ServiceMethod GET_POST_ANALYTICS_METHOD = new LifecycleMethod(8, (char[][]) null);
    public static final ServiceMethod LIST_SAVED_SEARCHES_METHOD = new LifecycleMethod(9, (short[][]) null);
    public static final ServiceMethod LIST_SAVED_SEARCHES_GSTS_METHOD = new LifecycleMethod(10, (int[][]) null);
    public static final ServiceMethod GET_SAVED_SEARCH_METHOD = new LifecycleMethod(11, (boolean[][]) null);
    public static final ServiceMethod MARK_SAVED_SEARCH_AS_READ_METHOD = new LifecycleMethod(12, (float[][]) null);
    public static final ServiceMethod REMOVE_POST_AS_CONTENT_MANAGER_METHOD = new LifecycleMethod(13, (byte[][][]) null);
    public static final PostsFrontendServiceDefinition INSTANCE = new PostsFrontendServiceDefinition();
    private static final EventName HOST = EventName.of("pluspostsfrontend-pa.googleapis.com");
    public final ImmutableList hosts;
    public final ImmutableSet oauthScopes;
    private final ImmutableMap methodsByName;

    private PostsFrontendServiceDefinition() {
        ImmutableListBuilder listBuilder = ImmutableList.builder();
        listBuilder.add("autopush-pluspostsfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily0-pluspostsfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily1-pluspostsfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily2-pluspostsfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily3-pluspostsfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily4-pluspostsfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily5-pluspostsfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("daily6-pluspostsfrontend-pa.sandbox.googleapis.com");
        listBuilder.add("pluspostsfrontend-pa.googleapis.com");
        // The built list keeps insertion order and ends with the same host that getHost returns.
        this.hosts = listBuilder.build();
        ImmutableSetBuilder setBuilder = ImmutableSet.builder();
        setBuilder.add("https://www.googleapis.com/auth/plus.native");
        // The set holds a single OAuth scope string.
        this.oauthScopes = setBuilder.build();
        ServiceMethod getPostAnalyticsMethod = GET_POST_ANALYTICS_METHOD;
        ServiceMethod listSavedSearchesMethod = LIST_SAVED_SEARCHES_METHOD;
        ServiceMethod listSavedSearchesGstsMethod = LIST_SAVED_SEARCHES_GSTS_METHOD;
        ImmutableSet.of(getPostAnalyticsMethod, listSavedSearchesMethod, listSavedSearchesGstsMethod, GET_SAVED_SEARCH_METHOD, MARK_SAVED_SEARCH_AS_READ_METHOD, REMOVE_POST_AS_CONTENT_MANAGER_METHOD);
        ImmutableMapBuilder mapBuilder = ImmutableMap.builder();
        mapBuilder.put("GetPostAnalytics", getPostAnalyticsMethod);
        mapBuilder.put("ListSavedSearches", listSavedSearchesMethod);
        mapBuilder.put("ListSavedSearchesGsts", listSavedSearchesGstsMethod);
        mapBuilder.put("GetSavedSearch", GET_SAVED_SEARCH_METHOD);
        mapBuilder.put("MarkSavedSearchAsRead", MARK_SAVED_SEARCH_AS_READ_METHOD);
        mapBuilder.put("RemovePostAsContentManager", REMOVE_POST_AS_CONTENT_MANAGER_METHOD);
        // Building throws if two puts share a key, so a renamed entry must not collide with
        // another.
        this.methodsByName = mapBuilder.build();
        ImmutableMap.builder().build();
    }

    @Override
    public final ServiceMethod getMethod(String name) {
        // Example: the path prefix plus MarkSavedSearchAsRead yields
        // MARK_SAVED_SEARCH_AS_READ_METHOD. MarkSavedSearchAsRead alone, without the prefix,
        // returns null, and so does a misspelled method name.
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
     * Nothing to initialize, because all fields are final and set in the constructor.
     */
    @Override
    public final void initialize() {
    }
}
