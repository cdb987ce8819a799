/*
 * Describes one callable method of the circles, people data, people search or squares services.
 * Each constructor overload sets an event name, built by EventName.join from a service prefix and
 * a method name, and a one-entry scope set; the overloads differ only in the static type of array
 * parameters that are never read. The int index passed by the caller then alone decides which
 * service descriptor getRequestType reports, which default scope set getScopes falls back to, and
 * which version getMethodVersion returns, so index and overload are chosen separately and must
 * agree.
 */
package unnamed;

import java.util.Set;

public final class CircleServiceMethod implements ServiceMethod {
	/**
	 * Selects the service group: 0 to 4 circles, 5 to 13 people data, 14 people search, and
	 * anything else, including negatives and values above 19, squares data.
	 */
	private final int methodIndex;
	/**
	 * Result of EventName.join on a service prefix and the method name; returned by getDescriptor
	 * and printed by toString.
	 */
	private final EventName eventName;
	/**
	 * Per-method scopes; when empty, getScopes returns the owning service's default set instead.
	 */
	private final ImmutableSet oauthScopes;

	/**
	 * Maps methodIndex to an owning service singleton: 0 to 4 give
	 * CirclesServiceDefinition.INSTANCE, 5 to 13 PeopleDataServiceDescriptor, 14
	 * PeopleSearchServiceDescriptor and every other value SquaresDataServiceDescriptor. Case 4
	 * sitting before case 3 has no effect, since each case returns. For example,
	 * viewerCirclesMethod is built with index 2 and reports the circles singleton. INSTANCE is
	 * read at call time, so a call made while CirclesServiceDefinition is still initializing,
	 * before INSTANCE is assigned, returns null.
	 */
	@Override
	public final ServiceDescriptor getRequestType() {
		switch (this.methodIndex) {
			case 0: {
				return CirclesServiceDefinition.INSTANCE;
			}
			case 1: {
				return CirclesServiceDefinition.INSTANCE;
			}
			case 2: {
				return CirclesServiceDefinition.INSTANCE;
			}
			case 4: {
				return CirclesServiceDefinition.INSTANCE;
			}
			case 3: {
				return CirclesServiceDefinition.INSTANCE;
			}
			case 5: {
				return PeopleDataServiceDescriptor.INSTANCE;
			}
			case 6: {
				return PeopleDataServiceDescriptor.INSTANCE;
			}
			case 7: {
				return PeopleDataServiceDescriptor.INSTANCE;
			}
			case 8: {
				return PeopleDataServiceDescriptor.INSTANCE;
			}
			case 9: {
				return PeopleDataServiceDescriptor.INSTANCE;
			}
			case 10: {
				return PeopleDataServiceDescriptor.INSTANCE;
			}
			case 11: {
				return PeopleDataServiceDescriptor.INSTANCE;
			}
			case 12: {
				return PeopleDataServiceDescriptor.INSTANCE;
			}
			case 13: {
				return PeopleDataServiceDescriptor.INSTANCE;
			}
			case 14: {
				return PeopleSearchServiceDescriptor.INSTANCE;
			}
			case 15: {
				return SquaresDataServiceDescriptor.INSTANCE;
			}
			case 16: {
				return SquaresDataServiceDescriptor.INSTANCE;
			}
			case 17: {
				return SquaresDataServiceDescriptor.INSTANCE;
			}
			case 18: {
				return SquaresDataServiceDescriptor.INSTANCE;
			}
			case 19: {
				return SquaresDataServiceDescriptor.INSTANCE;
			}
			default: {
				return SquaresDataServiceDescriptor.INSTANCE;
			}
		}
	}

	/**
	 * Returns oauthScopes unless it is empty, and then the default set of the same group
	 * getRequestType picks: the circles definition's scopes for 0 to 4, the callOptions set of the
	 * people data descriptor for 5 to 13 or of the people search descriptor for 14, and the
	 * squares descriptor's defaultScopes for the rest. When adding an index, keep this switch in
	 * step with getRequestType.
	 */
	@Override
	public final Set getScopes() {
		switch (this.methodIndex) {
			case 0: {
				if (this.oauthScopes.isEmpty()) {
					return CirclesServiceDefinition.INSTANCE.scopes;
				}
				return this.oauthScopes;
			}
			case 1: {
				if (this.oauthScopes.isEmpty()) {
					return CirclesServiceDefinition.INSTANCE.scopes;
				}
				return this.oauthScopes;
			}
			case 2: {
				if (this.oauthScopes.isEmpty()) {
					return CirclesServiceDefinition.INSTANCE.scopes;
				}
				return this.oauthScopes;
			}
			case 4: {
				if (this.oauthScopes.isEmpty()) {
					return CirclesServiceDefinition.INSTANCE.scopes;
				}
				return this.oauthScopes;
			}
			case 3: {
				if (this.oauthScopes.isEmpty()) {
					return CirclesServiceDefinition.INSTANCE.scopes;
				}
				return this.oauthScopes;
			}
			case 5: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleDataServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 6: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleDataServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 7: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleDataServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 8: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleDataServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 9: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleDataServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 10: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleDataServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 11: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleDataServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 12: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleDataServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 13: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleDataServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 14: {
				if (this.oauthScopes.isEmpty()) {
					return PeopleSearchServiceDescriptor.INSTANCE.callOptions;
				}
				return this.oauthScopes;
			}
			case 15: {
				if (this.oauthScopes.isEmpty()) {
					return SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
				}
				return this.oauthScopes;
			}
			case 16: {
				if (this.oauthScopes.isEmpty()) {
					return SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
				}
				return this.oauthScopes;
			}
			case 17: {
				if (this.oauthScopes.isEmpty()) {
					return SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
				}
				return this.oauthScopes;
			}
			case 18: {
				if (this.oauthScopes.isEmpty()) {
					return SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
				}
				return this.oauthScopes;
			}
			case 19: {
				if (this.oauthScopes.isEmpty()) {
					return SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
				}
				return this.oauthScopes;
			}
			default: {
				if (this.oauthScopes.isEmpty()) {
					return SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
				}
				return this.oauthScopes;
			}
		}
	}

	/**
	 * Returns eventName for every index; the grouped cases follow the service groups of the other
	 * switches but do not change the result.
	 */
	@Override
	public final EventName getDescriptor() {
		switch (this.methodIndex) {
			case 0:
			case 1:
			case 2:
			case 4:
			case 3: {
				return this.eventName;
			}
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13: {
				return this.eventName;
			}
			case 14: {
				return this.eventName;
			}
			case 15:
			case 16:
			case 17:
			case 18:
			case 19: {
				return this.eventName;
			}
			default: {
				return this.eventName;
			}
		}
	}

	/**
	 * Reports every method as enabled, whatever its index.
	 */
	@Override
	public final boolean isEnabled() {
		final int methodIndex = this.methodIndex;
		return true;
	}

	/**
	 * Version by index: 0 to 3 give 2, 4 gives 3, 5 to 9 give 2, 10 to 13 give 3, and all others,
	 * including 14 and the squares group, give 2. For example,
	 * acknowledgeAddCircleLegalNoticeMethod, built with index 4, reports 3, while
	 * viewerCirclesMethod, index 2, reports 2.
	 */
	@Override
	public final int getMethodVersion() {
		switch (this.methodIndex) {
			case 0:
			case 1:
			case 2:
			case 3: {
				return 2;
			}
			case 4: {
				return 3;
			}
			case 5:
			case 6:
			case 7:
			case 8:
			case 9: {
				return 2;
			}
			case 10:
			case 11:
			case 12:
			case 13: {
				return 3;
			}
			default: {
				return 2;
			}
		}
	}

	/**
	 * Returns the name text of the event name built in the constructor, for any index.
	 */
	@Override
	public final String toString() {
		switch (this.methodIndex) {
			default: {
				return this.eventName.name;
			}
		}
	}

	/**
	 * Like every overload, this reads a service prefix static at construction time, so
	 * CirclesServiceDefinition.servicePrefix must already be assigned or the join receives null.
	 */
	public CircleServiceMethod(final int methodIndex) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("ProfileCircleMemberships"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	/**
	 * The array arguments of this and the following overloads are never read; their static types
	 * alone select the method name, so callers pass a cast null. The circles definition pairs
	 * these first five overloads with indices 0 to 4 in declaration order.
	 */
	public CircleServiceMethod(final int methodIndex, final byte[] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("OneClickAddToFriendsSetting"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final char[] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("ViewerCircles"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final short[] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("ViewerFollowingCircleId"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final int[] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("AcknowledgeAddCircleLegalNotice"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	/**
	 * The nine people data overloads, boolean[] through byte[][][], match the nine indices 5 to 13
	 * that getRequestType maps to PeopleDataServiceDescriptor; an index outside that range would
	 * report another service for a people data event name.
	 */
	public CircleServiceMethod(final int methodIndex, final boolean[] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleDataServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("BlockedUsers"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final float[] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleDataServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("HaveViewerInCircles"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final byte[][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleDataServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("PeopleInViewerCircles"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final char[][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleDataServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("PeopleInViewerContacts"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final short[][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleDataServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("ProfileIsMuted"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final int[][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleDataServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("BlockProfile"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final boolean[][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleDataServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("BlockUser"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final float[][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleDataServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("MuteProfile"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final byte[][][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleDataServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("UnblockUser"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	/**
	 * The only people search overload; index 14 is the only one getRequestType maps to
	 * PeopleSearchServiceDescriptor.
	 */
	public CircleServiceMethod(final int methodIndex, final char[][][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(PeopleSearchServiceDescriptor.SERVICE_NAME_PREFIX, EventName.of("PeopleSearch"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	/**
	 * Squares overloads, short[][][] through the two-array forms; indices 15 and up all map to
	 * SquaresDataServiceDescriptor, since the default case covers values above 19.
	 */
	public CircleServiceMethod(final int methodIndex, final short[][][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareAbuseInfo"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final int[][][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareCategories"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final boolean[][][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareDescription"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final float[][][] array) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareFacepile"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	/**
	 * The two-array forms add further distinct signatures; neither array is read.
	 */
	public CircleServiceMethod(final int methodIndex, final byte[] array, final byte[] array2) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareHasModeratorWork"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public CircleServiceMethod(final int methodIndex, final char[] array, final byte[] array2) {
		this.methodIndex = methodIndex;
		this.eventName = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareInviteLink"));
		this.oauthScopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}
}
