/*
 * Describes a remote service as data: two name prefixes, a host, an auth scope and seven call
 * methods. The constructor indexes the methods by short name so getMethod can resolve a full
 * method path. Nothing here makes a call.
 */
package unnamed;

/** The tags frontend service (google.internal.plus.tags.frontend.v0.TagsFrontendService) and its methods. */
public final class TagsFrontendServiceDefinition implements ServiceDescriptor {
    public static final EventName SERVICE_NAME_PREFIX = EventName.of("google.internal.plus.tags.frontend.v0.TagsFrontendService.");
    /**
     * This slash form is the one getMethod strips; a name written with the dotted
     * SERVICE_NAME_PREFIX finds no method.
     */
    private static final EventName SERVICE_PATH_PREFIX = EventName.of("google.internal.plus.tags.frontend.v0.TagsFrontendService/");
    public static final ServiceMethod LIST_RECOMMENDED_TAGS_GSTS_METHOD = new LifecycleMethod(14, (char[][][]) null);
    public static final ServiceMethod LIST_TAGS_IN_QUERY_GSTS_METHOD = new LifecycleMethod(15, (short[][][]) null);
    public static final ServiceMethod UPDATE_FOLLOW_TAG_GSTS_METHOD = new LifecycleMethod(16, (int[][][]) null);
    public static final ServiceMethod LIST_AUTOCOMPLETE_TAGS_GSTS_METHOD = new LifecycleMethod(17, (boolean[][][]) null);
    public static final ServiceMethod LIST_SUGGESTED_TAGS_GSTS_METHOD = new LifecycleMethod(18, (float[][][]) null);
    public static final ServiceMethod GET_TAG_PROMOTION_STATE_METHOD = new LifecycleMethod(19, (byte[]) null, (byte[]) null);
    public static final ServiceMethod LIST_FOLLOWED_TAGS_METHOD = new LifecycleMethod(20, (char[]) null, (byte[]) null);
    /**
     * Must stay below the seven method fields. Static fields are set in textual order, and the
     * constructor puts those fields into the map, which would otherwise receive nulls.
     */
    public static final TagsFrontendServiceDefinition INSTANCE = new TagsFrontendServiceDefinition();
    private static final EventName HOST = EventName.of("plustagsfrontend-pa.googleapis.com");
    public final ImmutableSet oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    private final ImmutableMap methodsByName;

    private TagsFrontendServiceDefinition() {
        ImmutableMapBuilder mapBuilder = ImmutableMap.builder();
        mapBuilder.put("ListRecommendedTagsGsts", LIST_RECOMMENDED_TAGS_GSTS_METHOD);
        mapBuilder.put("ListTagsInQueryGsts", LIST_TAGS_IN_QUERY_GSTS_METHOD);
        mapBuilder.put("UpdateFollowTagGsts", UPDATE_FOLLOW_TAG_GSTS_METHOD);
        mapBuilder.put("ListAutocompleteTagsGsts", LIST_AUTOCOMPLETE_TAGS_GSTS_METHOD);
        mapBuilder.put("ListSuggestedTagsGsts", LIST_SUGGESTED_TAGS_GSTS_METHOD);
        mapBuilder.put("GetTagPromotionState", GET_TAG_PROMOTION_STATE_METHOD);
        mapBuilder.put("ListFollowedTags", LIST_FOLLOWED_TAGS_METHOD);
        this.methodsByName = mapBuilder.build();
    }

    @Override
    public final ServiceMethod getMethod(String name) {
        String prefix = SERVICE_PATH_PREFIX.name;
        // For example, "…TagsFrontendService/ListFollowedTags" loses the prefix and yields
        // LIST_FOLLOWED_TAGS_METHOD. A missing prefix or an unknown short name returns null, and a
        // null name throws from startsWith.
        if (name.startsWith(prefix) && this.methodsByName.containsKey(name.substring(prefix.length()))) {
            return (ServiceMethod) this.methodsByName.get(name.substring(prefix.length()));
        }
        return null;
    }

    @Override
    public final EventName getHost() {
        return HOST;
    }

    /**
     * No setup is needed; the method table is complete once the constructor ends.
     */
    @Override
    public final void initialize() {
    }
}
