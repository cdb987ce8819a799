/*
 * Describes one remote service: its host, candidate host names, one scope string and three method
 * objects reachable by simple name. The singleton INSTANCE is built at class load, and getMethod
 * resolves a full method name by stripping the slash-terminated path prefix and looking up the
 * rest in the name map.
 */
package unnamed;

/**
 * {@link ServiceDescriptor} for the people stack intelligence service.
 */
public final class AssistiveServiceDescriptor implements ServiceDescriptor {

  /**
   * Unlike PATH_PREFIX this name ends with a dot, so a full method name built from it would fail
   * the prefix check in getMethod.
   */
  public static final EventName SERVICE_NAME = EventName.of("social.people.backend.service.intelligence.proto.PeopleStackIntelligenceService.");

  public static final ServiceMethod getAssistiveFeaturesMethod =
      new SquaresMethodDescriptor(6, (float[]) null);

  public static final ServiceMethod createAssistiveFeaturesMethod =
      new SquaresMethodDescriptor(7, (byte[][]) null);

  public static final ServiceMethod deleteAssistiveFeaturesMethod =
      new SquaresMethodDescriptor(8, (char[][]) null);

  /**
   * INSTANCE must stay below the three method fields, because its constructor puts them in the
   * name map and they would still be null otherwise; HOST and PATH_PREFIX are read only later.
   */
  public static final AssistiveServiceDescriptor INSTANCE = new AssistiveServiceDescriptor();

  @Override
  public ServiceMethod getMethod(String fullMethodName) {
    // A null name throws here, and a name lacking the prefix yields null.
    if (!fullMethodName.startsWith(PATH_PREFIX.name)) {
      return null;
    }
    // For the prefix followed by "CreateAssistiveFeatures" the remainder maps to
    // createAssistiveFeaturesMethod; any other remainder, an empty one included, gives null.
    String methodSimpleName = fullMethodName.substring(PATH_PREFIX.name.length());
    if (methodsByName.containsKey(methodSimpleName)) {
      return (ServiceMethod) methodsByName.get(methodSimpleName);
    }
    return null;
  }

  @Override
  public EventName getHost() {
    return HOST;
  }

  private static final EventName HOST = EventName.of("peoplestack-pa.googleapis.com");
  private static final EventName PATH_PREFIX = EventName.of("social.people.backend.service.intelligence.proto.PeopleStackIntelligenceService/");

  public final ImmutableList options;
  public final ImmutableSet stub;
  private final ImmutableMap methodsByName;

  private AssistiveServiceDescriptor() {
    ImmutableListBuilder optionsBuilder = ImmutableList.builder();
    optionsBuilder.add("autopush-peoplestack-pa.sandbox.googleapis.com");
    optionsBuilder.add("staging-peoplestack-pa.sandbox.googleapis.com");
    optionsBuilder.add("peoplestack-pa.googleapis.com");
    options = optionsBuilder.build();

    ImmutableSetBuilder stubBuilder = ImmutableSet.builder();
    stubBuilder.add("https://www.googleapis.com/auth/peopleapi.readonly");
    stub = stubBuilder.build();

    ImmutableSet.of(AssistiveServiceDescriptor
            .getAssistiveFeaturesMethod, AssistiveServiceDescriptor.createAssistiveFeaturesMethod, AssistiveServiceDescriptor.deleteAssistiveFeaturesMethod);

    ImmutableMapBuilder nameMapBuilder = ImmutableMap.builder();
    nameMapBuilder.put("GetAssistiveFeatures",
        AssistiveServiceDescriptor.getAssistiveFeaturesMethod);
    nameMapBuilder.put("CreateAssistiveFeatures",
        AssistiveServiceDescriptor.createAssistiveFeaturesMethod);
    nameMapBuilder.put("DeleteAssistiveFeatures",
        AssistiveServiceDescriptor.deleteAssistiveFeaturesMethod);
    methodsByName = nameMapBuilder.build();

    ImmutableMapBuilder builder = ImmutableMap.builder();
    builder.build();
  }

  @Override
  public void initialize() {

  }
}
