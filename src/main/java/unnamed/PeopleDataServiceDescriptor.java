/*
 * Describes one remote service with nine methods. Static fields hold one ServiceMethod per method.
 * A single INSTANCE, built when the class loads, lists the accepted host names and an empty option
 * set and maps each bare method name to its ServiceMethod. getMethod turns a full method path into
 * that entry by stripping the path prefix, and getHost returns the default host. The order of the
 * static block matters, because the constructor reads the method fields while it builds INSTANCE.
 */
package unnamed;

public final class PeopleDataServiceDescriptor implements ServiceDescriptor {
    public static final ServiceMethod BLOCKED_USERS_METHOD;
    public static final ServiceMethod BLOCK_PROFILE_METHOD;
    public static final ServiceMethod BLOCK_USER_METHOD;
    public static final EventName SERVICE_NAME_PREFIX;
    public static final ServiceMethod HAVE_VIEWER_IN_CIRCLES_METHOD;
    public static final PeopleDataServiceDescriptor INSTANCE;
    public static final ServiceMethod MUTE_PROFILE_METHOD;
    public static final ServiceMethod PEOPLE_IN_VIEWER_CIRCLES_METHOD;
    public static final ServiceMethod PEOPLE_IN_VIEWER_CONTACTS_METHOD;
    public static final ServiceMethod PROFILE_IS_MUTED_METHOD;
    public static final ServiceMethod UNBLOCK_USER_METHOD;
    private static final EventName HOST;
    private static final EventName METHOD_PATH_PREFIX;
    public final ImmutableList channel;
    public final ImmutableSet callOptions;
    private final ImmutableMap methodsByPath;

    static {
        SERVICE_NAME_PREFIX = EventName.of("social.frontend.socialgraph.peopledata.v1.SocialGraphPeopleDataService.");
        METHOD_PATH_PREFIX = EventName.of("social.frontend.socialgraph.peopledata.v1.SocialGraphPeopleDataService/");
        // Each method gets its own number, 5 to 13 in order; the typed null only picks which
        // CircleServiceMethod constructor overload is called.
        BLOCKED_USERS_METHOD = new CircleServiceMethod(5, (boolean[]) null);
        HAVE_VIEWER_IN_CIRCLES_METHOD = new CircleServiceMethod(6, (float[]) null);
        PEOPLE_IN_VIEWER_CIRCLES_METHOD = new CircleServiceMethod(7, (byte[][]) null);
        PEOPLE_IN_VIEWER_CONTACTS_METHOD = new CircleServiceMethod(8, (char[][]) null);
        PROFILE_IS_MUTED_METHOD = new CircleServiceMethod(9, (short[][]) null);
        BLOCK_PROFILE_METHOD = new CircleServiceMethod(10, (int[][]) null);
        BLOCK_USER_METHOD = new CircleServiceMethod(11, (boolean[][]) null);
        MUTE_PROFILE_METHOD = new CircleServiceMethod(12, (float[][]) null);
        UNBLOCK_USER_METHOD = new CircleServiceMethod(13, (byte[][][]) null);
        // INSTANCE is created only after all nine method fields are set, since the constructor
        // copies them; HOST is assigned afterwards, so the constructor must not read it or it
        // would see null.
        INSTANCE = new PeopleDataServiceDescriptor();
        HOST = EventName.of("plusmixer-pa.googleapis.com");
    }

    private PeopleDataServiceDescriptor() {
        // Eighteen host names are collected in order into the immutable channel list; the last one
        // is the same name that getHost returns.
        ImmutableListBuilder hostBuilder = ImmutableList.builder();
        hostBuilder.add("autopush-plusmixer-pa.mtls.sandbox.googleapis.com");
        hostBuilder.add("autopush-plusmixer-pa.sandbox.googleapis.com");
        hostBuilder.add("daily0-plusmixer-pa.mtls.sandbox.googleapis.com");
        hostBuilder.add("daily0-plusmixer-pa.sandbox.googleapis.com");
        hostBuilder.add("daily1-plusmixer-pa.mtls.sandbox.googleapis.com");
        hostBuilder.add("daily1-plusmixer-pa.sandbox.googleapis.com");
        hostBuilder.add("daily2-plusmixer-pa.mtls.sandbox.googleapis.com");
        hostBuilder.add("daily2-plusmixer-pa.sandbox.googleapis.com");
        hostBuilder.add("daily3-plusmixer-pa.mtls.sandbox.googleapis.com");
        hostBuilder.add("daily3-plusmixer-pa.sandbox.googleapis.com");
        hostBuilder.add("daily4-plusmixer-pa.mtls.sandbox.googleapis.com");
        hostBuilder.add("daily4-plusmixer-pa.sandbox.googleapis.com");
        hostBuilder.add("daily5-plusmixer-pa.mtls.sandbox.googleapis.com");
        hostBuilder.add("daily5-plusmixer-pa.sandbox.googleapis.com");
        hostBuilder.add("daily6-plusmixer-pa.mtls.sandbox.googleapis.com");
        hostBuilder.add("daily6-plusmixer-pa.sandbox.googleapis.com");
        hostBuilder.add("plusmixer-pa.mtls.googleapis.com");
        hostBuilder.add("plusmixer-pa.googleapis.com");
        channel = hostBuilder.build();
        // A builder with nothing added gives an empty immutable set, so callOptions is always
        // empty for this descriptor.
        callOptions = ImmutableSet.builder().build();
        ServiceMethod blockedUsers = BLOCKED_USERS_METHOD;
        ServiceMethod haveViewerInCircles = HAVE_VIEWER_IN_CIRCLES_METHOD;
        ServiceMethod peopleInViewerCircles = PEOPLE_IN_VIEWER_CIRCLES_METHOD;
        ServiceMethod peopleInViewerContacts = PEOPLE_IN_VIEWER_CONTACTS_METHOD;
        ServiceMethod profileIsMuted = PROFILE_IS_MUTED_METHOD;
        ServiceMethod blockProfile = BLOCK_PROFILE_METHOD;
        // The last three methods go into an array because ofElements takes six single arguments
        // and then an array for the rest.
        ServiceMethod[] remainingMethods = new ServiceMethod[3];
        ServiceMethod blockUser = BLOCK_USER_METHOD;
        remainingMethods[0] = blockUser;
        ServiceMethod muteProfile = MUTE_PROFILE_METHOD;
        remainingMethods[1] = muteProfile;
        ServiceMethod unblockUser = UNBLOCK_USER_METHOD;
        remainingMethods[2] = unblockUser;
        ImmutableSet.ofElements(blockedUsers, haveViewerInCircles, peopleInViewerCircles, peopleInViewerContacts, profileIsMuted, blockProfile, remainingMethods);
        // Keys are bare method names with no service prefix, which is the form getMethod looks up
        // after it strips METHOD_PATH_PREFIX.
        ImmutableMapBuilder methodsBuilder = ImmutableMap.builder();
        methodsBuilder.put("BlockedUsers", blockedUsers);
        methodsBuilder.put("HaveViewerInCircles", haveViewerInCircles);
        methodsBuilder.put("PeopleInViewerCircles", peopleInViewerCircles);
        methodsBuilder.put("PeopleInViewerContacts", peopleInViewerContacts);
        methodsBuilder.put("ProfileIsMuted", profileIsMuted);
        methodsBuilder.put("BlockProfile", blockProfile);
        methodsBuilder.put("BlockUser", blockUser);
        methodsBuilder.put("MuteProfile", muteProfile);
        methodsBuilder.put("UnblockUser", unblockUser);
        methodsByPath = methodsBuilder.build();
        // The map keyed by number is built but not kept.
        ImmutableMapBuilder idsBuilder = ImmutableMap.builder();
        idsBuilder.put(114935728, blockedUsers);
        idsBuilder.put(106441341, haveViewerInCircles);
        idsBuilder.put(76819624, peopleInViewerCircles);
        idsBuilder.put(90453627, peopleInViewerContacts);
        idsBuilder.put(105633782, profileIsMuted);
        idsBuilder.put(103020212, blockProfile);
        idsBuilder.put(116796013, blockUser);
        idsBuilder.put(106070912, muteProfile);
        idsBuilder.put(123470275, unblockUser);
        idsBuilder.build();
    }

    /**
     * A full path is the name of METHOD_PATH_PREFIX followed by a bare method name, so that prefix
     * plus "MuteProfile" yields MUTE_PROFILE_METHOD. A path with another prefix gives null, and so
     * does the dot-ended SERVICE_NAME_PREFIX, which differs from METHOD_PATH_PREFIX in its last
     * character. An unknown name also gives null. A null path makes startsWith throw
     * NullPointerException.
     */
    @Override
    public final ServiceMethod getMethod(String methodPath) {
        String prefix = METHOD_PATH_PREFIX.name;
        if (methodPath.startsWith(prefix)) {
            String methodName = methodPath.substring(prefix.length());
            // containsKey is checked first, so a missing name reaches the final return null rather
            // than depending on what get does with an absent key.
            if (methodsByPath.containsKey(methodName)) {
                return (ServiceMethod) methodsByPath.get(methodName);
            }
        }
        return null;
    }

    /**
     * Always the single host set in the static block.
     */
    @Override
    public final EventName getHost() {
        return HOST;
    }

    /**
     * Nothing is set up here; all state is built when the class loads.
     */
    @Override
    public final void initialize() {
    }
}
