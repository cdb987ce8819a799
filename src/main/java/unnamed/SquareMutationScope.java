/*
 * Describes one method of the squares data service. Each constructor fixes the method's name by
 * joining the service prefix with a method name and gives the method a one-element scope set. The
 * separately stored index decides only the version number. getRequestType, getDescriptor,
 * getScopes, isEnabled and toString answer alike for every index, and only getMethodVersion
 * branches on it. The constructor signatures repeat those of SquareApiScope but map to different
 * names, so the class a caller picks decides which name an argument type yields.
 */
package unnamed;

import java.util.Set;

final class SquareMutationScope implements ServiceMethod {

    @Override
    public final ServiceDescriptor getRequestType() {
        // Each case, default included, returns the one shared SquaresDataServiceDescriptor, so the
        // answer is the same for every index.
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
        // All cases, default included, evaluate one expression, so only the scopes set decides the
        // result, never the index.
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
     * A boolean[] argument selects FeaturedSquares. The index is stored as given and is not tied
     * to the name.
     */
    public SquareMutationScope(int index, boolean[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("FeaturedSquares"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A boolean[][] argument selects EditSquareVolumeSetting. A bare null would be ambiguous among
     * the one-array overloads, so callers must pass a typed value or cast.
     */
    public SquareMutationScope(int index, boolean[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("EditSquareVolumeSetting"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A boolean[][][] argument selects RejectReportAndBanSquareComment, joined to the same service
     * prefix as every other overload.
     */
    public SquareMutationScope(int index, boolean[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("RejectReportAndBanSquareComment"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A char[] argument selects DeleteSquareInviteLink; the same signature in SquareApiScope names
     * SquareRelatedLinks instead.
     */
    public SquareMutationScope(int index, char[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("DeleteSquareInviteLink"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A short[][] argument selects EditSquareShowNotifications; whatever the name, index 16 makes
     * it report version 2 and index 4 makes it report version 3.
     */
    public SquareMutationScope(int index, short[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("EditSquareShowNotifications"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * An int[][] argument selects EditSquareStreamOrderSetting; all three final fields are
     * assigned before the constructor returns.
     */
    public SquareMutationScope(int index, int[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("EditSquareStreamOrderSetting"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A float[][] argument selects EditViewerMembership, which is separate from the float[]
     * overload, which names EditMembership.
     */
    public SquareMutationScope(int index, float[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("EditViewerMembership"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A byte[][][] argument selects PinSquarePost.
     */
    public SquareMutationScope(int index, byte[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("PinSquarePost"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A char[][][] argument selects RejectMultipleSquarePosts.
     */
    public SquareMutationScope(int index, char[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("RejectMultipleSquarePosts"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A short[][][] argument selects RejectReportAndBanMultipleSquarePosts.
     */
    public SquareMutationScope(int index, short[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("RejectReportAndBanMultipleSquarePosts"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * An int[][][] argument selects HoldForReview.
     */
    public SquareMutationScope(int index, int[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("HoldForReview"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A float[][][] argument selects RejectReportAndBanSquarePost.
     */
    public SquareMutationScope(int index, float[][][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("RejectReportAndBanSquarePost"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * An int[] argument selects DismissSquareWarning; the same signature in SquareApiScope names
     * AclPickerSquaresList.
     */
    public SquareMutationScope(int index, int[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("DismissSquareWarning"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * Two byte[] arguments pick this overload, which names RejectSquarePost; it is distinct from
     * the single-byte[] overload, which names DeleteSquare.
     */
    public SquareMutationScope(int index, byte[] extra1, byte[] extra2) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("RejectSquarePost"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * With only the index, this overload names the method DeleteSquareCategory.
     */
    public SquareMutationScope(int index) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("DeleteSquareCategory"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A char[] followed by a byte[] selects RemoveGroups, distinct from the single-char[]
     * overload, which names DeleteSquareInviteLink.
     */
    public SquareMutationScope(int index, char[] extra1, byte[] extra2) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("RemoveGroups"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A byte[] argument selects DeleteSquare; toString on such an instance prints the name field
     * of the joined descriptor.
     */
    public SquareMutationScope(int index, byte[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("DeleteSquare"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A byte[][] argument selects EditSquare; the stored index feeds only getMethodVersion.
     */
    public SquareMutationScope(int index, byte[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("EditSquare"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A short[] argument selects DismissSquareSuggestions.
     */
    public SquareMutationScope(int index, short[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("DismissSquareSuggestions"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A char[][] argument selects EditSquareCategory.
     */
    public SquareMutationScope(int index, char[][] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("EditSquareCategory"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * A float[] argument selects EditMembership; like every overload here, it gives the same
     * single scope string.
     */
    public SquareMutationScope(int index, float[] extra) {
        super();
        this.index = index;
        descriptor = EventName.join(SquaresDataServiceDescriptor.servicePrefix, EventName.of("EditMembership"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    @Override
    public final EventName getDescriptor() {
        // Every branch returns the same field, so the name fixed by the constructor is the only
        // descriptor an instance has.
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
        // Only indexes 5 and 16 give 2. Every other value gives 3, including indexes of 17 and
        // above and negative ones, which reach the default branch. For example, index 4 returns 3,
        // index 5 returns 2 and index 16 returns 2.
        switch (index) {
            case 0:
                return 3;
            case 1:
                return 3;
            case 2:
                return 3;
            case 3:
                return 3;
            case 4:
                return 3;
            case 5:
                return 2;
            case 6:
                return 3;
            case 7:
                return 3;
            case 8:
                return 3;
            case 9:
                return 3;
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
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Returns true whatever the index.
        int index = this.index;
        return true;
    }

    @Override
    public final String toString() {
        // The switch holds only a default branch, so each instance prints descriptor.name
        // regardless of index.
        switch (index) {
            default:
                return descriptor.name;
        }
    }

    /**
     * Each constructor assigns the same one-element set, so every instance of this class carries
     * one identical scope.
     */
    private final ImmutableSet scopes;
    /**
     * The event name built from the service prefix and the method name; getDescriptor returns it
     * and toString reads its name field.
     */
    private final EventName descriptor;
    /**
     * Read by every switch, but it changes results only in getMethodVersion.
     */
    private final int index;
}
