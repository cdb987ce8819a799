/*
 * Describes one remote method of two services: the constructor overload fixes the method path, and
 * the index passed with it chooses the owning service, the scope fallback and the version. Indices
 * 0 to 9 belong to ProfilesDataService, whose prefix the first ten overloads use; the overloads
 * from int[][] on use the CirclesServiceDefinition prefix, and indices 10 and up, like any other
 * value, fall to that service. Callers must pair index and overload so path and owning service
 * agree. ProfilesDataService builds its ten instances this way, for example index 9 with short[][]
 * for ProfileCoverPhoto.
 */
package unnamed;

import java.util.Set;

public final class ProfilesDataMethod implements ServiceMethod {
	/**
	 * Drives every switch below; nothing checks it against the overload, so a mismatched pair
	 * yields a path from one service and a request type from the other.
	 */
	private final int methodIndex;
	/**
	 * Fixed by the chosen constructor; getDescriptor returns it unchanged and toString prints its
	 * name.
	 */
	private final EventName path;
	/**
	 * Every constructor sets a one-element set, so the empty-set fallback in getScopes is never
	 * taken for instances built here.
	 */
	private final ImmutableSet<String> scopes;

	// The array parameter of each constructor only selects the overload; it is never read.
	public ProfilesDataMethod(int index, byte[] data) {
		// ProfilesDataService pairs this overload with index 1.
		this.methodIndex = index;
		// ProfilesDataService.packagePrefix must already hold its value when this runs; it does,
		// because that class declares it before the static fields that create instances of this
		// class.
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("MarkAbuseInterstitialSeen"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index) {
		// The only overload without an array; ProfilesDataService builds it with index 0.
		this.methodIndex = index;
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileBirthdayUpdate"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, char[] data) {
		this.methodIndex = index;
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileCoverPhotoChange"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, short[] data) {
		this.methodIndex = index;
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfilePhotoChange"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, int[] data) {
		this.methodIndex = index;
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("MixedFlairItems"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, boolean[] data) {
		this.methodIndex = index;
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileAddresses"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, float[] data) {
		this.methodIndex = index;
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileBirthday"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, byte[][] data) {
		this.methodIndex = index;
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileChatAccounts"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, char[][] data) {
		this.methodIndex = index;
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileCircleMembership"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, short[][] data) {
		this.methodIndex = index;
		this.path = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileCoverPhoto"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, int[][] data) {
		// First overload joined to the Circles prefix; from here on the paths belong to
		// CirclesServiceDefinition, so the index paired with these overloads needs to be 10 or
		// more to keep getScopes and getRequestType on the same service.
		this.methodIndex = index;
		// Reading CirclesServiceDefinition.servicePrefix loads that class if it is not yet
		// initialized.
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("CreateCircle"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, boolean[][] data) {
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("CreateOrReadFollowingCircle"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, float[][] data) {
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("DeleteCircle"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, byte[][][] data) {
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("EditCircle"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, char[][][] data) {
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("EditCircles"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, short[][][] data) {
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("ModifyCircleMemberships"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, int[][][] data) {
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("ModifyOneClickAddToFriendsSetting"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, boolean[][][] data) {
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("CircleDetails"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, float[][][] data) {
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("CircleMembers"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, byte[] data, byte[] data2) {
		// Two-array signatures give two more distinct overloads once the one-, two- and
		// three-dimensional array types are used up.
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("GetAddCircleLegalNotice"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	public ProfilesDataMethod(int index, char[] data, byte[] data2) {
		this.methodIndex = index;
		this.path = EventName.join(CirclesServiceDefinition.servicePrefix, EventName.of("GetOneClickCircleAddLegalNotice"));
		this.scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
	}

	@Override
	public final EventName getDescriptor() {
		// Every branch returns the same path, so the index has no effect here; the overload alone
		// picks the method.
		switch (this.methodIndex) {
		case 0:
			return this.path;
		case 1:
			return this.path;
		case 2:
			return this.path;
		case 3:
			return this.path;
		case 4:
			return this.path;
		case 5:
			return this.path;
		case 6:
			return this.path;
		case 7:
			return this.path;
		case 8:
			return this.path;
		case 9:
			return this.path;
		case 10:
			return this.path;
		case 11:
			return this.path;
		case 12:
			return this.path;
		case 13:
			return this.path;
		case 14:
			return this.path;
		case 15:
			return this.path;
		case 16:
			return this.path;
		case 17:
			return this.path;
		case 18:
			return this.path;
		case 19:
			return this.path;
		default:
			return this.path;
		}
	}

	@Override
	public final Set getScopes() {
		// Indices 0 to 9 fall back to ProfilesDataService scopes and all others, negative ones
		// included, to CirclesServiceDefinition scopes, but only when this method's own set is
		// empty, which the constructors here never leave it.
		switch (this.methodIndex) {
		case 0:
			// Example: index 7, ProfileChatAccounts, returns its own one-element set because that
			// set is not empty.
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 1:
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 2:
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 3:
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 4:
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 5:
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 6:
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 7:
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 8:
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 9:
			return this.scopes.isEmpty() ? ProfilesDataService.instance.scopes : this.scopes;
		case 10:
			// From index 10 the fallback moves to the Circles service, matching the paths set by
			// the int[][] and later overloads.
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		case 11:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		case 12:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		case 13:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		case 14:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		case 15:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		case 16:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		case 17:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		case 18:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		case 19:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		default:
			return this.scopes.isEmpty() ? CirclesServiceDefinition.INSTANCE.scopes : this.scopes;
		}
	}

	@Override
	public final ServiceDescriptor getRequestType() {
		// Splits at index 10: 0 to 9 give ProfilesDataService.instance, and 10 to 19 or any other
		// value give CirclesServiceDefinition.INSTANCE; for example profileCoverPhoto, at index 9,
		// reports ProfilesDataService.
		switch (this.methodIndex) {
		case 0:
			return ProfilesDataService.instance;
		case 1:
			return ProfilesDataService.instance;
		case 2:
			return ProfilesDataService.instance;
		case 3:
			return ProfilesDataService.instance;
		case 4:
			return ProfilesDataService.instance;
		case 5:
			return ProfilesDataService.instance;
		case 6:
			return ProfilesDataService.instance;
		case 7:
			return ProfilesDataService.instance;
		case 8:
			return ProfilesDataService.instance;
		case 9:
			return ProfilesDataService.instance;
		case 10:
			return CirclesServiceDefinition.INSTANCE;
		case 11:
			return CirclesServiceDefinition.INSTANCE;
		case 12:
			return CirclesServiceDefinition.INSTANCE;
		case 13:
			return CirclesServiceDefinition.INSTANCE;
		case 14:
			return CirclesServiceDefinition.INSTANCE;
		case 15:
			return CirclesServiceDefinition.INSTANCE;
		case 16:
			return CirclesServiceDefinition.INSTANCE;
		case 17:
			return CirclesServiceDefinition.INSTANCE;
		case 18:
			return CirclesServiceDefinition.INSTANCE;
		case 19:
			return CirclesServiceDefinition.INSTANCE;
		default:
			return CirclesServiceDefinition.INSTANCE;
		}
	}

	@Override
	public final boolean isEnabled() {
		// True for every index; no branch returns anything different.
		boolean isEnabled = true;
		switch (this.methodIndex) {
		case 0:
			return isEnabled;
		case 1:
			return isEnabled;
		case 2:
			return isEnabled;
		case 3:
			return isEnabled;
		case 4:
			return isEnabled;
		case 5:
			return isEnabled;
		case 6:
			return isEnabled;
		case 7:
			return isEnabled;
		case 8:
			return isEnabled;
		case 9:
			return isEnabled;
		case 10:
			return isEnabled;
		case 11:
			return isEnabled;
		case 12:
			return isEnabled;
		case 13:
			return isEnabled;
		case 14:
			return isEnabled;
		case 15:
			return isEnabled;
		case 16:
			return isEnabled;
		case 17:
			return isEnabled;
		case 18:
			return isEnabled;
		case 19:
			return isEnabled;
		default:
			return isEnabled;
		}
	}

	@Override
	public final int getMethodVersion() {
		// Versions come in runs: 0 to 3 give 3, 4 to 9 give 2, 10 to 16 give 3, and 17, 18, 19 or
		// any other value, negative included, give 2. So profileBirthdayUpdate at index 0 reports
		// 3, while mixedFlairItems at index 4 reports 2.
		switch (this.methodIndex) {
		case 0:
			return 3;
		case 1:
			return 3;
		case 2:
			return 3;
		case 3:
			return 3;
		case 4:
			return 2;
		case 5:
			return 2;
		case 6:
			return 2;
		case 7:
			return 2;
		case 8:
			return 2;
		case 9:
			return 2;
		case 10:
			return 3;
		case 11:
			return 3;
		case 12:
			return 3;
		case 13:
			return 3;
		case 14:
			return 3;
		case 15:
			return 3;
		case 16:
			return 3;
		default:
			// The default also covers 17 to 19, which have no case of their own.
			return 2;
		}
	}

	@Override
	public final String toString() {
		// Only a default branch, so every index prints the path's name field.
		switch (this.methodIndex) {
		default:
			return this.path.name;
		}
	}
}
