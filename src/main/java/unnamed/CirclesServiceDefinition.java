/*
 * Singleton description of the circles data service: its hosts, an empty default scope set, and
 * its methods, found by call path through getMethod. The static block builds the service prefix
 * and path, then sixteen method objects, five as CircleServiceMethod with indices 0 to 4 and the
 * rest as ProfilesDataMethod, and only then INSTANCE, whose constructor files those methods into
 * lookup tables. getHost returns one constant host, and initialize does nothing.
 */
package unnamed;

public final class CirclesServiceDefinition implements ServiceDescriptor {
	@Override
	public final ServiceMethod getMethod(final String path) {
		final EventName servicePath = CirclesServiceDefinition.servicePath;
		if (path.startsWith(servicePath.name)) {
			final String methodName = path.substring(servicePath.name.length());
			if (this.methodsByName.containsKey(methodName)) {
				return (ServiceMethod) this.methodsByName.get(methodName);
			}
		}
		return null;
	}

	@Override
	public final void initialize() {
	}

	@Override
	public final EventName getHost() {
		// Returns the constant host from the static block, independent of the hosts list; it is
		// null if read before that block finishes.
		return CirclesServiceDefinition.host;
	}

	private CirclesServiceDefinition() {
		// Eighteen hostnames, listed in pairs.
		final ImmutableListBuilder hostsBuilder = ImmutableList.builder();
		hostsBuilder.add("autopush-plusmixer-pa.mtls.sandbox.googleapis.com");
		hostsBuilder.add("autopush-plusmixer-pa.sandbox.googleapis.com");
		hostsBuilder.add("daily0-plusmixer-pa.mtls.sandbox.googleapis.com");
		hostsBuilder.add("daily0-plusmixer-pa.sandbox.googleapis.com");
		hostsBuilder.add("daily1-plusmixer-pa.mtls.sandbox.googleapis.com");
		hostsBuilder.add("daily1-plusmixer-pa.sandbox.googleapis.com");
		hostsBuilder.add("daily2-plusmixer-pa.mtls.sandbox.googleapis.com");
		hostsBuilder.add("daily2-plusmixer-pa.sandbox.googleapis.com");
		hostsBuilder.add("daily3-plusmixer-pa.mtls.sandbox.googleapis.com");
		hostsBuilder.add("daily3-plusmixer-pa.sandbox.googleapis.com");
		hostsBuilder.add("daily4-plusmixer-pa.mtls.sandbox.googleapis.com");
		hostsBuilder.add("daily4-plusmixer-pa.sandbox.googleapis.com");
		hostsBuilder.add("daily5-plusmixer-pa.mtls.sandbox.googleapis.com");
		hostsBuilder.add("daily5-plusmixer-pa.sandbox.googleapis.com");
		hostsBuilder.add("daily6-plusmixer-pa.mtls.sandbox.googleapis.com");
		hostsBuilder.add("daily6-plusmixer-pa.sandbox.googleapis.com");
		hostsBuilder.add("plusmixer-pa.mtls.googleapis.com");
		hostsBuilder.add("plusmixer-pa.googleapis.com");
		this.hosts = hostsBuilder.build();
		// Built empty; circles CircleServiceMethod objects fall back to this set only when their
		// own scopes are empty.
		this.scopes = ImmutableSet.builder().build();
		// Ten methods gathered as the trailing array for the ImmutableSet.ofElements call below,
		// which also takes six leading methods.
		final ServiceMethod[] otherMethods = {
			CirclesServiceDefinition.viewerCirclesMethod,
			CirclesServiceDefinition.viewerFollowingCircleIdMethod,
			CirclesServiceDefinition.acknowledgeAddCircleLegalNoticeMethod,
			CirclesServiceDefinition.createCircleMethod,
			CirclesServiceDefinition.createOrReadFollowingCircleMethod,
			CirclesServiceDefinition.deleteCircleMethod,
			CirclesServiceDefinition.editCircleMethod,
			CirclesServiceDefinition.editCirclesMethod,
			CirclesServiceDefinition.modifyCircleMembershipsMethod,
			CirclesServiceDefinition.modifyOneClickAddToFriendsSettingMethod
		};
		ImmutableSet.ofElements(CirclesServiceDefinition.circleDetailsMethod, CirclesServiceDefinition.circleMembersMethod, CirclesServiceDefinition.addCircleLegalNoticeMethod, CirclesServiceDefinition.oneClickCircleAddLegalNoticeMethod, CirclesServiceDefinition.oneClickAddToFriendsSettingMethod, CirclesServiceDefinition.profileCircleMembershipsMethod, otherMethods);
		// Keys are the bare method names that getMethod extracts after the service path, sixteen
		// entries, one per method field.
		final ImmutableMapBuilder methodsByNameBuilder = ImmutableMap.builder();
		methodsByNameBuilder.put("CircleDetails", CirclesServiceDefinition.circleDetailsMethod);
		methodsByNameBuilder.put("CircleMembers", CirclesServiceDefinition.circleMembersMethod);
		methodsByNameBuilder.put("GetAddCircleLegalNotice", CirclesServiceDefinition.addCircleLegalNoticeMethod);
		methodsByNameBuilder.put("GetOneClickCircleAddLegalNotice", CirclesServiceDefinition.oneClickCircleAddLegalNoticeMethod);
		methodsByNameBuilder.put("OneClickAddToFriendsSetting", CirclesServiceDefinition.oneClickAddToFriendsSettingMethod);
		methodsByNameBuilder.put("ProfileCircleMemberships", CirclesServiceDefinition.profileCircleMembershipsMethod);
		methodsByNameBuilder.put("ViewerCircles", CirclesServiceDefinition.viewerCirclesMethod);
		methodsByNameBuilder.put("ViewerFollowingCircleId", CirclesServiceDefinition.viewerFollowingCircleIdMethod);
		methodsByNameBuilder.put("AcknowledgeAddCircleLegalNotice", CirclesServiceDefinition.acknowledgeAddCircleLegalNoticeMethod);
		methodsByNameBuilder.put("CreateCircle", CirclesServiceDefinition.createCircleMethod);
		methodsByNameBuilder.put("CreateOrReadFollowingCircle", CirclesServiceDefinition.createOrReadFollowingCircleMethod);
		methodsByNameBuilder.put("DeleteCircle", CirclesServiceDefinition.deleteCircleMethod);
		methodsByNameBuilder.put("EditCircle", CirclesServiceDefinition.editCircleMethod);
		methodsByNameBuilder.put("EditCircles", CirclesServiceDefinition.editCirclesMethod);
		methodsByNameBuilder.put("ModifyCircleMemberships", CirclesServiceDefinition.modifyCircleMembershipsMethod);
		methodsByNameBuilder.put("ModifyOneClickAddToFriendsSetting", CirclesServiceDefinition.modifyOneClickAddToFriendsSettingMethod);
		this.methodsByName = methodsByNameBuilder.build();
		// Numbered entries cover thirteen of the sixteen methods; addCircleLegalNoticeMethod,
		// oneClickCircleAddLegalNoticeMethod and viewerCirclesMethod have none.
		final ImmutableMapBuilder methodsByIdBuilder = ImmutableMap.builder();
		methodsByIdBuilder.put(107059513, CirclesServiceDefinition.circleDetailsMethod);
		methodsByIdBuilder.put(103985984, CirclesServiceDefinition.circleMembersMethod);
		methodsByIdBuilder.put(90102477, CirclesServiceDefinition.oneClickAddToFriendsSettingMethod);
		methodsByIdBuilder.put(74633261, CirclesServiceDefinition.profileCircleMembershipsMethod);
		methodsByIdBuilder.put(106953300, CirclesServiceDefinition.viewerFollowingCircleIdMethod);
		methodsByIdBuilder.put(78715100, CirclesServiceDefinition.acknowledgeAddCircleLegalNoticeMethod);
		methodsByIdBuilder.put(78968836, CirclesServiceDefinition.createCircleMethod);
		methodsByIdBuilder.put(183171650, CirclesServiceDefinition.createOrReadFollowingCircleMethod);
		methodsByIdBuilder.put(104166327, CirclesServiceDefinition.deleteCircleMethod);
		methodsByIdBuilder.put(104234478, CirclesServiceDefinition.editCircleMethod);
		methodsByIdBuilder.put(131864134, CirclesServiceDefinition.editCirclesMethod);
		methodsByIdBuilder.put(77801788, CirclesServiceDefinition.modifyCircleMembershipsMethod);
		methodsByIdBuilder.put(90102680, CirclesServiceDefinition.modifyOneClickAddToFriendsSettingMethod);
		methodsByIdBuilder.build();
	}

	public final ImmutableList hosts;
	public final ImmutableSet scopes;
	/**
	 * Lookup table for getMethod, keyed by bare method name.
	 */
	private final ImmutableMap methodsByName;
	/**
	 * Dotted service name, used as the prefix of every circles CircleServiceMethod event name.
	 */
	public static final EventName servicePrefix;
	/**
	 * The same service name ending in a slash; getMethod strips it from call paths.
	 */
	private static final EventName servicePath;
	public static final ServiceMethod circleDetailsMethod;
	public static final ServiceMethod circleMembersMethod;
	public static final ServiceMethod addCircleLegalNoticeMethod;
	public static final ServiceMethod oneClickCircleAddLegalNoticeMethod;
	public static final ServiceMethod oneClickAddToFriendsSettingMethod;
	public static final ServiceMethod profileCircleMembershipsMethod;
	public static final ServiceMethod viewerCirclesMethod;
	public static final ServiceMethod viewerFollowingCircleIdMethod;
	public static final ServiceMethod acknowledgeAddCircleLegalNoticeMethod;
	public static final ServiceMethod createCircleMethod;
	public static final ServiceMethod createOrReadFollowingCircleMethod;
	public static final ServiceMethod deleteCircleMethod;
	public static final ServiceMethod editCircleMethod;
	public static final ServiceMethod editCirclesMethod;
	public static final ServiceMethod modifyCircleMembershipsMethod;
	public static final ServiceMethod modifyOneClickAddToFriendsSettingMethod;
	public static final CirclesServiceDefinition INSTANCE;
	private static final EventName host;

	static {
		// These two must be assigned before any method object is built, because
		// CircleServiceMethod constructors read servicePrefix; assigned later, they would read
		// null.
		servicePrefix = EventName.of("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService.");
		servicePath = EventName.of("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService/");
		// ProfilesDataMethod objects take indices 10 to 20 here, while CircleServiceMethod objects
		// take 0 to 4.
		circleDetailsMethod = new ProfilesDataMethod(17, (boolean[][][]) null);
		circleMembersMethod = new ProfilesDataMethod(18, (float[][][]) null);
		addCircleLegalNoticeMethod = new ProfilesDataMethod(19, (byte[]) null, (byte[]) null);
		oneClickCircleAddLegalNoticeMethod = new ProfilesDataMethod(20, (char[]) null, (byte[]) null);
		// Indices 0 to 4 are paired with the first five CircleServiceMethod overloads in
		// declaration order, so each reports CirclesServiceDefinition through getRequestType.
		oneClickAddToFriendsSettingMethod = new CircleServiceMethod(1, (byte[]) null);
		profileCircleMembershipsMethod = new CircleServiceMethod(0);
		viewerCirclesMethod = new CircleServiceMethod(2, (char[]) null);
		viewerFollowingCircleIdMethod = new CircleServiceMethod(3, (short[]) null);
		acknowledgeAddCircleLegalNoticeMethod = new CircleServiceMethod(4, (int[]) null);
		createCircleMethod = new ProfilesDataMethod(10, (int[][]) null);
		createOrReadFollowingCircleMethod = new ProfilesDataMethod(11, (boolean[][]) null);
		deleteCircleMethod = new ProfilesDataMethod(12, (float[][]) null);
		editCircleMethod = new ProfilesDataMethod(13, (byte[][][]) null);
		editCirclesMethod = new ProfilesDataMethod(14, (char[][][]) null);
		modifyCircleMembershipsMethod = new ProfilesDataMethod(15, (short[][][]) null);
		modifyOneClickAddToFriendsSettingMethod = new ProfilesDataMethod(16, (int[][][]) null);
		// Built after every method field is set, since the constructor puts those fields into its
		// maps; moved earlier, it would hand null values to the map builders.
		INSTANCE = new CirclesServiceDefinition();
		// Assigned after INSTANCE, so getHost called from inside the constructor would return
		// null; calls after class initialization see the constant host.
		host = EventName.of("plusmixer-pa.googleapis.com");
	}
}
