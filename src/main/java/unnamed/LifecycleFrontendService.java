/*
 * Singleton descriptor that maps full method paths to three LifecycleMethod constants and reports
 * a fixed host, endpoint list and one-entry scope set. Static fields initialize in textual order,
 * so the three method constants already exist when INSTANCE is constructed and its constructor
 * copies them into the name map. getMethod strips the slash-terminated prefix and looks up the
 * remaining short name in that map.
 */
package unnamed;

public final class LifecycleFrontendService implements ServiceDescriptor {

	/**
	 * Dot-terminated prefix that LifecycleMethod joins with a short method name to build its full
	 * name.
	 */
	public static final EventName SERVICE_PREFIX = EventName.of("google.internal.plus.lifecycle.frontend.v0.LifecycleFrontendService.");
	private static final EventName SERVICE_PATH_PREFIX = EventName.of("google.internal.plus.lifecycle.frontend.v0.LifecycleFrontendService/");
	private static final EventName HOST = EventName.of("pluslifecyclefrontend-pa.googleapis.com");
	/**
	 * Each constant's id drives LifecycleMethod's switches, and its typed null array only selects
	 * the constructor that fixes the method name.
	 */
	public static final ServiceMethod GET_CONNECT_WELCOME_MODAL = new LifecycleMethod(1, (byte[]) null);

	public static final ServiceMethod SET_CONNECT_WELCOME_MODAL_SHOWN = new LifecycleMethod(0);

	public static final ServiceMethod GET_CONNECT_WELCOME_MODAL_GSTS = new LifecycleMethod(2, (char[]) null);

	public static final LifecycleFrontendService INSTANCE;

	static {
		INSTANCE = new LifecycleFrontendService();
	}

	private final ImmutableMap METHODS_BY_NAME;

	public final ImmutableSet SCOPES;

	public final ImmutableList ENDPOINTS;

	@Override
	public final ServiceMethod getMethod(String fullMethodName) {
		String prefix = SERVICE_PATH_PREFIX.name;
		if (fullMethodName.startsWith(prefix)) {
			String substring = fullMethodName.substring(prefix.length());
			if (METHODS_BY_NAME.containsKey(substring)) {
				return (ServiceMethod) METHODS_BY_NAME.get(substring);
			}
		}
		return null;
	}

	@Override
	public final EventName getHost() {
		return HOST;
	}

	@Override
	public final void initialize() {
	}

	private LifecycleFrontendService() {
		// Sandbox variants come first, and the last entry is the same host string that HOST holds.
		ImmutableListBuilder endpoints = ImmutableList.builder();
		endpoints.add("autopush-pluslifecyclefrontend-pa.sandbox.googleapis.com");
		endpoints.add("daily0-pluslifecyclefrontend-pa.sandbox.googleapis.com");
		endpoints.add("daily1-pluslifecyclefrontend-pa.sandbox.googleapis.com");
		endpoints.add("daily2-pluslifecyclefrontend-pa.sandbox.googleapis.com");
		endpoints.add("daily3-pluslifecyclefrontend-pa.sandbox.googleapis.com");
		endpoints.add("daily4-pluslifecyclefrontend-pa.sandbox.googleapis.com");
		endpoints.add("daily5-pluslifecyclefrontend-pa.sandbox.googleapis.com");
		endpoints.add("daily6-pluslifecyclefrontend-pa.sandbox.googleapis.com");
		endpoints.add("pluslifecyclefrontend-pa.googleapis.com");
		ENDPOINTS = endpoints.build();
		ImmutableSetBuilder scopes = ImmutableSet.builder();
		scopes.add("https://www.googleapis.com/auth/plus.native");
		SCOPES = scopes.build();
		ServiceMethod getModal = GET_CONNECT_WELCOME_MODAL;
		ServiceMethod setShown = SET_CONNECT_WELCOME_MODAL_SHOWN;
		ServiceMethod getModalGsts = GET_CONNECT_WELCOME_MODAL_GSTS;
		ImmutableSet.of(getModal, setShown, getModalGsts);
		// Keys are the short names that getMethod compares after it strips the path prefix.
		ImmutableMapBuilder methods = ImmutableMap.builder();
		methods.put("GetConnectWelcomeModal", getModal);
		methods.put("SetConnectWelcomeModalShown", setShown);
		methods.put("GetConnectWelcomeModalGsts", getModalGsts);
		METHODS_BY_NAME = methods.build();
		ImmutableMap.builder().build();
	}

}
