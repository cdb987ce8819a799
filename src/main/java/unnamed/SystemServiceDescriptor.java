/*
 * Describes a single-method service: its host, a list of candidate host names, an empty scope set
 * and one method reachable by the simple name "SystemGroups". INSTANCE is built at class load, and
 * getMethod resolves a full name by stripping the slash-terminated prefix and looking the rest up
 * in the one-entry name map.
 */
package unnamed;

public final class SystemServiceDescriptor implements ServiceDescriptor {
    /**
     * Ends with a dot, unlike SERVICE_PATH_PREFIX, so it is not the form getMethod accepts.
     */
    public static final EventName SERVICE_NAME 
        = EventName.of("social.plus.app.systemgroups.data.v1.PlusAppSystemGroupsDataService.");
    private static final EventName SERVICE_PATH_PREFIX 
        = EventName.of("social.plus.app.systemgroups.data.v1.PlusAppSystemGroupsDataService/");
    public static final ServiceMethod getSystemGroupsMethod 
        = new SquaresMethodDescriptor(9, (short[][]) null);
    /**
     * INSTANCE follows getSystemGroupsMethod, which its constructor puts in the name map, and
     * precedes HOST, which is read only later by getHost.
     */
    public static final SystemServiceDescriptor INSTANCE = new SystemServiceDescriptor();
    private static final EventName HOST 
        = EventName.of("plusmixer-pa.googleapis.com");

    public final ImmutableList options;
    public final ImmutableSet stub;
    private final ImmutableMap methodsByName;

    private SystemServiceDescriptor() {
        ImmutableListBuilder optionsBuilder = ImmutableList.builder();
        // Eighteen host names kept in insertion order; ValueFactory2 kind 0 copies them into a
        // set.
        optionsBuilder.add("autopush-plusmixer-pa.mtls.sandbox.googleapis.com");
        optionsBuilder.add("autopush-plusmixer-pa.sandbox.googleapis.com");
        optionsBuilder.add("daily0-plusmixer-pa.mtls.sandbox.googleapis.com");
        optionsBuilder.add("daily0-plusmixer-pa.sandbox.googleapis.com");
        optionsBuilder.add("daily1-plusmixer-pa.mtls.sandbox.googleapis.com");
        optionsBuilder.add("daily1-plusmixer-pa.sandbox.googleapis.com");
        optionsBuilder.add("daily2-plusmixer-pa.mtls.sandbox.googleapis.com");
        optionsBuilder.add("daily2-plusmixer-pa.sandbox.googleapis.com");
        optionsBuilder.add("daily3-plusmixer-pa.mtls.sandbox.googleapis.com");
        optionsBuilder.add("daily3-plusmixer-pa.sandbox.googleapis.com");
        optionsBuilder.add("daily4-plusmixer-pa.mtls.sandbox.googleapis.com");
        optionsBuilder.add("daily4-plusmixer-pa.sandbox.googleapis.com");
        optionsBuilder.add("daily5-plusmixer-pa.mtls.sandbox.googleapis.com");
        optionsBuilder.add("daily5-plusmixer-pa.sandbox.googleapis.com");
        optionsBuilder.add("daily6-plusmixer-pa.mtls.sandbox.googleapis.com");
        optionsBuilder.add("daily6-plusmixer-pa.sandbox.googleapis.com");
        optionsBuilder.add("plusmixer-pa.mtls.googleapis.com");
        optionsBuilder.add("plusmixer-pa.googleapis.com");
        this.options = optionsBuilder.build();

        ImmutableSetBuilder stubBuilder = ImmutableSet.builder();
        // No entries are added, so this scope set stays empty, unlike the assistive descriptor's
        // single scope.
        this.stub = stubBuilder.build();

        ImmutableSet.of(getSystemGroupsMethod);

        ImmutableMapBuilder nameMapBuilder = ImmutableMap.builder();
        // The static method field is read through this, so it is the same shared object as
        // getSystemGroupsMethod.
        nameMapBuilder.put("SystemGroups", this.getSystemGroupsMethod);
        this.methodsByName = nameMapBuilder.build();

        ImmutableMapBuilder idMapBuilder = ImmutableMap.builder();
        idMapBuilder.put(140880030, this.getSystemGroupsMethod);
        ImmutableMapBuilder finalIdMap = idMapBuilder;
        finalIdMap.build();
    }

    @Override
    public ServiceMethod getMethod(String fullMethodName) {
        if (!fullMethodName.startsWith(SERVICE_PATH_PREFIX.name)) {
            return null;
        }
        // For the prefix followed by "SystemGroups" the lookup returns getSystemGroupsMethod; any
        // other remainder, an empty one included, returns null, and a null name throws at
        // startsWith.
        String methodSimpleName = fullMethodName.substring(SERVICE_PATH_PREFIX.name.length());
        if (this.methodsByName.containsKey(methodSimpleName)) {
            return (ServiceMethod) this.methodsByName.get(methodSimpleName);
        }
        return null;
    }

    @Override
    public EventName getHost() {
        return HOST;
    }

    @Override
    public void initialize() {}
}
