/*
 * One ServiceMethod class stands for twenty-one RPC methods across four service descriptors. A
 * constructor overload, chosen only by the static type of its unread array argument, fixes the
 * full method name. The integer methodId separately drives switch lookups for the owning
 * descriptor, the scopes and the method version. Nothing ties the two together, so a caller must
 * pair each overload with the matching id.
 */
package unnamed;

import java.util.Set;

public final class LifecycleMethod implements ServiceMethod {
	/**
	 * Picks the branch in every switch. Ids 0 to 2 mean lifecycle, 3 to 7 photos, 8 to 13 posts,
	 * and any other id means tags.
	 */
	private final int methodId;

	/**
	 * The array is never read. Passing (byte[]) null selects this overload, which names the method
	 * GetConnectWelcomeModal under the lifecycle prefix.
	 */
	public LifecycleMethod(int methodId, byte[] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(LifecycleFrontendService.SERVICE_PREFIX, EventName.of("GetConnectWelcomeModal"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	@Override
	public final ServiceDescriptor getRequestType() {
		// Every explicit case returns an INSTANCE singleton. Id 20, negative ids and any id above
		// 19 fall through to the tags descriptor, so a bad id silently resolves to tags.
		switch (methodId) {
			case 0:
				return LifecycleFrontendService.INSTANCE;
			case 1:
				return LifecycleFrontendService.INSTANCE;
			case 2:
				return LifecycleFrontendService.INSTANCE;
			case 3:
				return PhotosFrontendServiceDefinition.INSTANCE;
			case 4:
				return PhotosFrontendServiceDefinition.INSTANCE;
			case 5:
				return PhotosFrontendServiceDefinition.INSTANCE;
			case 6:
				return PhotosFrontendServiceDefinition.INSTANCE;
			case 7:
				return PhotosFrontendServiceDefinition.INSTANCE;
			case 8:
				return PostsFrontendServiceDefinition.INSTANCE;
			case 9:
				return PostsFrontendServiceDefinition.INSTANCE;
			case 10:
				return PostsFrontendServiceDefinition.INSTANCE;
			case 11:
				return PostsFrontendServiceDefinition.INSTANCE;
			case 12:
				return PostsFrontendServiceDefinition.INSTANCE;
			case 13:
				return PostsFrontendServiceDefinition.INSTANCE;
			case 14:
				return TagsFrontendServiceDefinition.INSTANCE;
			case 15:
				return TagsFrontendServiceDefinition.INSTANCE;
			case 16:
				return TagsFrontendServiceDefinition.INSTANCE;
			case 17:
				return TagsFrontendServiceDefinition.INSTANCE;
			case 18:
				return TagsFrontendServiceDefinition.INSTANCE;
			case 19:
				return TagsFrontendServiceDefinition.INSTANCE;
		}
		return TagsFrontendServiceDefinition.INSTANCE;
	}

	@Override
	public final Set getScopes() {
		// Each branch returns this method's own scopes when they are non-empty and otherwise the
		// owning descriptor's scopes. Every constructor sets scopes to EmptyCollections.EMPTY_SET,
		// so the descriptor-level set is what gets used whenever that set is empty.
		switch (methodId) {
			case 0:
				return scopes.isEmpty() ? LifecycleFrontendService.INSTANCE.SCOPES : scopes;
			case 1:
				return scopes.isEmpty() ? LifecycleFrontendService.INSTANCE.SCOPES : scopes;
			case 2:
				return scopes.isEmpty() ? LifecycleFrontendService.INSTANCE.SCOPES : scopes;
			case 3:
				return scopes.isEmpty() ? PhotosFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 4:
				return scopes.isEmpty() ? PhotosFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 5:
				return scopes.isEmpty() ? PhotosFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 6:
				return scopes.isEmpty() ? PhotosFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 7:
				return scopes.isEmpty() ? PhotosFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 8:
				return scopes.isEmpty() ? PostsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 9:
				return scopes.isEmpty() ? PostsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 10:
				return scopes.isEmpty() ? PostsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 11:
				return scopes.isEmpty() ? PostsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 12:
				return scopes.isEmpty() ? PostsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 13:
				return scopes.isEmpty() ? PostsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 14:
				return scopes.isEmpty() ? TagsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 15:
				return scopes.isEmpty() ? TagsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 16:
				return scopes.isEmpty() ? TagsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 17:
				return scopes.isEmpty() ? TagsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 18:
				return scopes.isEmpty() ? TagsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
			case 19:
				return scopes.isEmpty() ? TagsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
		}
		return scopes.isEmpty() ? TagsFrontendServiceDefinition.INSTANCE.oauthScopes : scopes;
	}

	/**
	 * Prefix plus short name, fixed by the chosen constructor and independent of methodId.
	 */
	private final EventName fullMethodName;

	/**
	 * The only overload without an array argument, naming the method SetConnectWelcomeModalShown.
	 */
	public LifecycleMethod(int methodId) {
		this.methodId = methodId;
		fullMethodName = EventName.join(LifecycleFrontendService.SERVICE_PREFIX, EventName.of("SetConnectWelcomeModalShown"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, char[] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(LifecycleFrontendService.SERVICE_PREFIX, EventName.of("GetConnectWelcomeModalGsts"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	/**
	 * Photos overloads cover short[], int[], boolean[], float[] and byte[][] in that order, each
	 * joining the photos prefix with its own short name.
	 */
	public LifecycleMethod(int methodId, short[] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PhotosFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("CreatePhoto"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, int[] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PhotosFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("GetPhoto"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, boolean[] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PhotosFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("GetProfilePhoto"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, float[] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PhotosFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("GetAlbum"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, byte[][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PhotosFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("SetCaption"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	/**
	 * Posts overloads run from char[][] through byte[][][], each joining the posts prefix with its
	 * own name.
	 */
	public LifecycleMethod(int methodId, char[][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PostsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("GetPostAnalytics"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, short[][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PostsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("ListSavedSearches"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, int[][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PostsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("ListSavedSearchesGsts"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, boolean[][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PostsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("GetSavedSearch"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, float[][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PostsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("MarkSavedSearchAsRead"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, byte[][][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(PostsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("RemovePostAsContentManager"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	/**
	 * Tags overloads cover the remaining three-dimensional array types and then two two-array
	 * signatures.
	 */
	public LifecycleMethod(int methodId, char[][][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(TagsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("ListRecommendedTagsGsts"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, short[][][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(TagsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("ListTagsInQueryGsts"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, int[][][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(TagsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("UpdateFollowTagGsts"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, boolean[][][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(TagsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("ListAutocompleteTagsGsts"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, float[][][] methodIdentifier) {
		this.methodId = methodId;
		fullMethodName = EventName.join(TagsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("ListSuggestedTagsGsts"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, byte[] methodIdentifier, byte[] methodName) {
		this.methodId = methodId;
		fullMethodName = EventName.join(TagsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("GetTagPromotionState"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	public LifecycleMethod(int methodId, char[] methodIdentifier, byte[] methodName) {
		this.methodId = methodId;
		fullMethodName = EventName.join(TagsFrontendServiceDefinition.SERVICE_NAME_PREFIX, EventName.of("ListFollowedTags"));
		scopes = EmptyCollections.EMPTY_SET;
	}

	/**
	 * Set by every constructor and read only by getScopes, where emptiness triggers the descriptor
	 * fallback.
	 */
	private final ImmutableSet scopes;

	@Override
	public final EventName getDescriptor() {
		// All branches, including the fallthrough, return the same field, so the id never changes
		// the result.
		switch (methodId) {
			case 0:
				return fullMethodName;
			case 1:
				return fullMethodName;
			case 2:
				return fullMethodName;
			case 3:
				return fullMethodName;
			case 4:
				return fullMethodName;
			case 5:
				return fullMethodName;
			case 6:
				return fullMethodName;
			case 7:
				return fullMethodName;
			case 8:
				return fullMethodName;
			case 9:
				return fullMethodName;
			case 10:
				return fullMethodName;
			case 11:
				return fullMethodName;
			case 12:
				return fullMethodName;
			case 13:
				return fullMethodName;
			case 14:
				return fullMethodName;
			case 15:
				return fullMethodName;
			case 16:
				return fullMethodName;
			case 17:
				return fullMethodName;
			case 18:
				return fullMethodName;
			case 19:
				return fullMethodName;
		}
		return fullMethodName;
	}

	@Override
	public final boolean isEnabled() {
		// Every branch returns true, so each method reports enabled whatever its id.
		switch (methodId) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			case 3:
				return true;
			case 4:
				return true;
			case 5:
				return true;
			case 6:
				return true;
			case 7:
				return true;
			case 8:
				return true;
			case 9:
				return true;
			case 10:
				return true;
			case 11:
				return true;
			case 12:
				return true;
			case 13:
				return true;
			case 14:
				return true;
			case 15:
				return true;
			case 16:
				return true;
			case 17:
				return true;
			case 18:
				return true;
			case 19:
				return true;
		}
		return true;
	}

	@Override
	public final int getMethodVersion() {
		// Ids 0, 3, 7, 12, 13 and 16 return 3. Every other id, including ids outside 0 to 19,
		// returns 2. For example, id 5 returns 2.
		switch (methodId) {
			case 0:
				return 3;
			case 1:
				return 2;
			case 2:
				return 2;
			case 3:
				return 3;
			case 4:
				return 2;
			case 5:
				return 2;
			case 6:
				return 2;
			case 7:
				return 3;
			case 8:
				return 2;
			case 9:
				return 2;
			case 10:
				return 2;
			case 11:
				return 2;
			case 12:
				return 3;
			case 13:
				return 3;
			case 14:
				return 2;
			case 15:
				return 2;
			case 16:
				return 3;
		}
		return 2;
	}

	@Override
	public final String toString() {
		// Returns the string held by the joined name, so printing shows the dotted full method
		// name.
		return fullMethodName.name;
	}
}
