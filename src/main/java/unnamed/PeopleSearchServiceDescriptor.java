/*
 * Describes a remote service with a single method, built the same way as the people-data
 * descriptor. INSTANCE is created when the class loads. It holds eighteen host names, an empty
 * option set and a one-entry map from the bare name "PeopleSearch" to PEOPLE_SEARCH_METHOD.
 * getMethod strips METHOD_PATH_PREFIX from a path and looks up the rest, and getHost returns the
 * fixed default host.
 */
package unnamed;

public final class PeopleSearchServiceDescriptor implements ServiceDescriptor {
    public static final ServiceMethod PEOPLE_SEARCH_METHOD;
    public static final EventName SERVICE_NAME_PREFIX;
    public static final PeopleSearchServiceDescriptor INSTANCE;
    private static final EventName HOST;
    private static final EventName METHOD_PATH_PREFIX;
    public final ImmutableList channel;
    public final ImmutableSet callOptions;
    private final ImmutableMap methodsByPath;

    static {
        SERVICE_NAME_PREFIX = EventName.of("social.frontend.socialgraph.pplsearchdata.v1.SocialGraphPplSearchDataService.");
        METHOD_PATH_PREFIX = EventName.of("social.frontend.socialgraph.pplsearchdata.v1.SocialGraphPplSearchDataService/");
        // The method, numbered 14, must exist before INSTANCE is built, because the constructor
        // reads PEOPLE_SEARCH_METHOD; HOST is only set afterwards, so the constructor must not use
        // it.
        PEOPLE_SEARCH_METHOD = new CircleServiceMethod(14, (char[][][]) null);
        INSTANCE = new PeopleSearchServiceDescriptor();
        HOST = EventName.of("plusmixer-pa.googleapis.com");
    }

    private PeopleSearchServiceDescriptor() {
        ImmutableListBuilder peopleSearch = ImmutableList.builder();
        peopleSearch.add("autopush-plusmixer-pa.mtls.sandbox.googleapis.com");
        peopleSearch.add("autopush-plusmixer-pa.sandbox.googleapis.com");
        peopleSearch.add("daily0-plusmixer-pa.mtls.sandbox.googleapis.com");
        peopleSearch.add("daily0-plusmixer-pa.sandbox.googleapis.com");
        peopleSearch.add("daily1-plusmixer-pa.mtls.sandbox.googleapis.com");
        peopleSearch.add("daily1-plusmixer-pa.sandbox.googleapis.com");
        peopleSearch.add("daily2-plusmixer-pa.mtls.sandbox.googleapis.com");
        peopleSearch.add("daily2-plusmixer-pa.sandbox.googleapis.com");
        peopleSearch.add("daily3-plusmixer-pa.mtls.sandbox.googleapis.com");
        peopleSearch.add("daily3-plusmixer-pa.sandbox.googleapis.com");
        peopleSearch.add("daily4-plusmixer-pa.mtls.sandbox.googleapis.com");
        peopleSearch.add("daily4-plusmixer-pa.sandbox.googleapis.com");
        peopleSearch.add("daily5-plusmixer-pa.mtls.sandbox.googleapis.com");
        peopleSearch.add("daily5-plusmixer-pa.sandbox.googleapis.com");
        peopleSearch.add("daily6-plusmixer-pa.mtls.sandbox.googleapis.com");
        peopleSearch.add("daily6-plusmixer-pa.sandbox.googleapis.com");
        peopleSearch.add("plusmixer-pa.mtls.googleapis.com");
        peopleSearch.add("plusmixer-pa.googleapis.com");
        // The list keeps insertion order, and its final entry equals the name that getHost
        // returns.
        channel = peopleSearch.build();
        callOptions = ImmutableSet.builder().build();
        ServiceMethod methodDescriptor = PEOPLE_SEARCH_METHOD;
        ImmutableSet.of(methodDescriptor);
        ImmutableMapBuilder methodsByPathBuilder = ImmutableMap.builder();
        methodsByPathBuilder.put("PeopleSearch", methodDescriptor);
        // Only the exact bare name "PeopleSearch" is a key, so the lookup is case-sensitive and
        // any other name misses.
        methodsByPath = methodsByPathBuilder.build();
        // The map keyed by number is built but not kept.
        ImmutableMapBuilder methodsByIdBuilder = ImmutableMap.builder();
        methodsByIdBuilder.put(76990537, methodDescriptor);
        methodsByIdBuilder.build();
    }

    /**
     * The name of METHOD_PATH_PREFIX followed by "PeopleSearch" returns PEOPLE_SEARCH_METHOD. The
     * prefix alone leaves an empty name and gives null, as does a path without the prefix. A null
     * path makes startsWith throw.
     */
    @Override
    public final ServiceMethod getMethod(String methodPath) {
        String prefix = METHOD_PATH_PREFIX.name;

        if (methodPath.startsWith(prefix)) {
            String methodName = methodPath.substring(prefix.length());
            if (methodsByPath.containsKey(methodName)) {
                return (ServiceMethod) methodsByPath.get(methodName);
            }
        }

        return null;
    }

    /**
     * Always returns the same static host.
     */
    @Override
    public final EventName getHost() {
        return HOST;
    }

    @Override
    public final void initialize() {
    }
}
