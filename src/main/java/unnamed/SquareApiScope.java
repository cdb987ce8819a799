/*
 * Describes one method of the squares data service. Each constructor fixes the method's name by
 * joining the service prefix with a method name and gives the method a one-element scope set. The
 * int index is stored separately and decides only the version number. getRequestType,
 * getDescriptor, getScopes, isEnabled and toString give the same answer for every index; only
 * getMethodVersion branches on it. Because the name and the index are set independently, the
 * version depends on the index the caller passes, not on which constructor ran.
 */
package unnamed;

import java.util.Set;

final class SquareApiScope implements ServiceMethod {

    @Override
    public final ServiceDescriptor getRequestType() {
        // Each case, default included, returns the one shared SquaresDataServiceDescriptor, so the
        // index never changes the answer.
        switch (index) {
            case 0:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 1:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 2:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 3:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 4:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 5:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 6:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 7:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 8:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 9:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 10:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 11:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 12:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 13:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 14:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 15:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 16:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 17:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 18:
                return SquaresDataServiceDescriptor.INSTANCE;
            case 19:
                return SquaresDataServiceDescriptor.INSTANCE;
            default:
                return SquaresDataServiceDescriptor.INSTANCE;
        }
    }

    // Falls back to the service's scopes when none are set for the method.
    @Override
    public final Set getScopes() {
        // Every case, default included, repeats one expression, so the result depends on the
        // scopes set alone.
        switch (index) {
            case 0:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 1:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 2:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 3:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 4:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 5:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 6:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 7:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 8:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 9:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 10:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 11:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 12:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 13:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 14:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 15:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 16:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 17:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 18:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            case 19:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
            default:
                return scopes.isEmpty() ? SquaresDataServiceDescriptor.INSTANCE.defaultScopes : scopes;
        }
    }

    /**
     * An int[] argument selects this overload, which names the method AclPickerSquaresList. The
     * index is stored unchanged and is never checked against the name.
     */
    public SquareApiScope(int index, int[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("AclPickerSquaresList"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A short[][] argument picks this overload, which names the method BasicSquare. A bare null
     * would be ambiguous among the one-array overloads, so callers need a typed value or a cast.
     */
    public SquareApiScope(int index, short[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("BasicSquare"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A char[] argument selects SquareRelatedLinks. Whatever the name, index 12 makes this
     * instance report version 3, and index 3 makes it report version 2.
     */
    public SquareApiScope(int index, char[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareRelatedLinks"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A float[][][] argument selects CreateSquare as the method name, joined to the same service
     * prefix that every constructor uses.
     */
    public SquareApiScope(int index, float[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("CreateSquare"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A byte[] argument selects SquareLocation; the one-element scope set is the same for this
     * overload and every other one.
     */
    public SquareApiScope(int index, byte[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareLocation"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A float[] argument selects SquaresBasicProfile. All three final fields are assigned here, so
     * the instance is complete when the constructor returns.
     */
    public SquareApiScope(int index, float[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquaresBasicProfile"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * Two byte[] arguments pick this overload, which names CreateSquareCategory; it is separate
     * from the single-byte[] overload, which names SquareLocation.
     */
    public SquareApiScope(int index, byte[] extra1, byte[] extra2) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("CreateSquareCategory"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * With only the index, this overload names the method SquareMembers.
     */
    public SquareApiScope(int index) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareMembers"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A byte[][] argument selects SquaresExtendedProfile; the stored index feeds only
     * getMethodVersion.
     */
    public SquareApiScope(int index, byte[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquaresExtendedProfile"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A short[] argument selects SquareSettings; toString on such an instance prints the name
     * field of the joined descriptor.
     */
    public SquareApiScope(int index, short[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareSettings"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A char[][] argument selects StrictContentFilter as the method name.
     */
    public SquareApiScope(int index, char[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("StrictContentFilter"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A char[] followed by a byte[] picks this overload, which names CreateSquareInviteLink; it is
     * distinct from the single-char[] overload, which names SquareRelatedLinks.
     */
    public SquareApiScope(int index, char[] extra1, byte[] extra2) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("CreateSquareInviteLink"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A short[][] argument selects YourSquares; instances of this class differ from one another
     * only in name and index.
     */
    public SquareApiScope(int index, short[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("YourSquares"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * An int[][] argument selects AddMembersAndGroups.
     */
    public SquareApiScope(int index, int[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("AddMembersAndGroups"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A boolean[][] argument selects AppealSquareAbuse.
     */
    public SquareApiScope(int index, boolean[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("AppealSquareAbuse"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A float[][] argument selects ApproveAllSquarePostsAndPromoteToFull.
     */
    public SquareApiScope(int index, float[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("ApproveAllSquarePostsAndPromoteToFull"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A byte[][][] argument selects ApproveMultipleSquarePosts.
     */
    public SquareApiScope(int index, byte[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("ApproveMultipleSquarePosts"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A boolean[] argument selects SquareViewerLeaveState.
     */
    public SquareApiScope(int index, boolean[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("SquareViewerLeaveState"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A char[][][] argument selects ApproveSquarePost.
     */
    public SquareApiScope(int index, char[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("ApproveSquarePost"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * An int[][][] argument selects ChangeSquareCategory.
     */
    public SquareApiScope(int index, int[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("ChangeSquareCategory"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A boolean[][][] argument selects ChangeSquarePhoto; with index 16 or more, it reports
     * version 3 through the default branch.
     */
    public SquareApiScope(int index, boolean[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("ChangeSquarePhoto"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    @Override
    public final EventName getDescriptor() {
        // Every branch returns the same field, so the constructor fixes the descriptor and the
        // index never changes it.
        switch (index) {
            case 0:
                return descriptor;
            case 1:
                return descriptor;
            case 2:
                return descriptor;
            case 3:
                return descriptor;
            case 4:
                return descriptor;
            case 5:
                return descriptor;
            case 6:
                return descriptor;
            case 7:
                return descriptor;
            case 8:
                return descriptor;
            case 9:
                return descriptor;
            case 10:
                return descriptor;
            case 11:
                return descriptor;
            case 12:
                return descriptor;
            case 13:
                return descriptor;
            case 14:
                return descriptor;
            case 15:
                return descriptor;
            case 16:
                return descriptor;
            case 17:
                return descriptor;
            case 18:
                return descriptor;
            case 19:
                return descriptor;
            default:
                return descriptor;
        }
    }

    @Override
    public final int getMethodVersion() {
        // Indexes 10 through 14 give 3, and 0 through 9 and 15 give 2. Indexes of 16 and above,
        // and negative ones, fall to default and give 3. For example, index 12 returns 3, index 15
        // returns 2 and index 20 returns 3.
        switch (index) {
            case 0:
                return 2;
            case 1:
                return 2;
            case 2:
                return 2;
            case 3:
                return 2;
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
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Returns true for every index.
        int index = this.index;
        return true;
    }

    @Override
    public final String toString() {
        // With only a default branch, every instance prints descriptor.name whatever its index.
        switch (index) {
            default:
                return descriptor.name;
        }
    }

    /**
     * Each constructor sets this once to the same single scope string, so all instances built here
     * share one scope.
     */
    private final ImmutableSet scopes;
    /**
     * The joined service-prefix-plus-name event name; getDescriptor returns it and toString prints
     * its name field.
     */
    private final EventName descriptor;
    /**
     * Only getMethodVersion gives this meaning; the other switches on it return one value for
     * every case.
     */
    private final int index;
}
