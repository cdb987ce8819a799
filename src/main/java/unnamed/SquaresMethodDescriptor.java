/*
 * Describes remote methods of three services, with one class serving all of them. Each constructor
 * overload fixes the full method name, by joining a service prefix with a method name, and the
 * method's own scope set. The index passed in picks the service, the fallback scopes, the enabled
 * flag and the version in the switch-based getters. Index and overload are chosen separately, so
 * the getters agree with the name only when a caller pairs 0 to 5 with the squares-data names, 6
 * to 8 with the assistive names, and any other value with the system name.
 */
package unnamed;

import java.util.Set;

public final class SquaresMethodDescriptor implements ServiceMethod {
    /**
     * Selects the branch in every switch; values 0 to 8 have their own cases, and anything else,
     * including negatives, takes the default branch where one exists.
     */
    private final int index;
    /**
     * Service prefix joined with the method name; set by each constructor and returned unchanged
     * by getDescriptor and, through its name, by toString.
     */
    private final EventName fullMethodName;
    /**
     * Scopes the constructor attached to this method; getScopes falls back to the service's own
     * scope set when this set is empty.
     */
    private final ImmutableSet scopes;

    /**
     * Builds the descriptor for ReorderSquareCategories under the squares-data prefix; the
     * overload, picked here by a byte array argument, decides the method name.
     */
    public SquaresMethodDescriptor(int index, byte[] bytes) {
        this.index = index;
        EventName servicePrefix2 = SquaresDataServiceDescriptor.servicePrefix;
        EventName orOnlyChild = EventName.of("ReorderSquareCategories");
        // Joining the shared prefix with the short name yields the full name that getDescriptor
        // and toString later expose.
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        ImmutableSet scopes2 = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
        this.scopes = scopes2;
    }

    @Override
    public final ServiceDescriptor getRequestType() {
        ServiceDescriptor service;
        switch (index) {
            case 0: {
                service = SquaresDataServiceDescriptor.INSTANCE;
                break;
            }
            case 1: {
                service = SquaresDataServiceDescriptor.INSTANCE;
                break;
            }
            case 2: {
                service = SquaresDataServiceDescriptor.INSTANCE;
                break;
            }
            case 3: {
                service = SquaresDataServiceDescriptor.INSTANCE;
                break;
            }
            case 4: {
                service = SquaresDataServiceDescriptor.INSTANCE;
                break;
            }
            case 5: {
                service = SquaresDataServiceDescriptor.INSTANCE;
                break;
            }
            case 6: {
                service = AssistiveServiceDescriptor.INSTANCE;
                break;
            }
            case 7: {
                service = AssistiveServiceDescriptor.INSTANCE;
                break;
            }
            case 8: {
                service = AssistiveServiceDescriptor.INSTANCE;
                break;
            }
            default: {
                service = SystemServiceDescriptor.INSTANCE;
                break;
            }
        }
        return service;
    }

    @Override
    public final Set getScopes() {
        Set scopes2;
        ImmutableSet oauthScopes;
        switch (index) {
            case 0: {
                // Non-empty own scopes take precedence over the service's scopes in every branch
                // below.
                if (this.scopes.isEmpty()) {
                    oauthScopes = SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
            case 1: {
                if (this.scopes.isEmpty()) {
                    oauthScopes = SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
            case 2: {
                if (this.scopes.isEmpty()) {
                    oauthScopes = SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
            case 3: {
                if (this.scopes.isEmpty()) {
                    oauthScopes = SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
            case 4: {
                if (this.scopes.isEmpty()) {
                    oauthScopes = SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
            case 5: {
                if (this.scopes.isEmpty()) {
                    oauthScopes = SquaresDataServiceDescriptor.INSTANCE.defaultScopes;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
            case 6: {
                // Assistive indexes fall back to that service's stub field rather than to a
                // defaultScopes field.
                if (this.scopes.isEmpty()) {
                    oauthScopes = AssistiveServiceDescriptor.INSTANCE.stub;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
            case 7: {
                if (this.scopes.isEmpty()) {
                    oauthScopes = AssistiveServiceDescriptor.INSTANCE.stub;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
            case 8: {
                if (this.scopes.isEmpty()) {
                    oauthScopes = AssistiveServiceDescriptor.INSTANCE.stub;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
            default: {
                // Out-of-range indexes fall back to the system service's stub set.
                if (this.scopes.isEmpty()) {
                    oauthScopes = SystemServiceDescriptor.INSTANCE.stub;
                } else {
                    oauthScopes = this.scopes;
                }
                scopes2 = oauthScopes;
                break;
            }
        }
        return scopes2;
    }

    /**
     * Follows the same pattern as the other constructors, naming InvitedSquares under the
     * squares-data prefix; the overload without an array argument selects this name.
     */
    public SquaresMethodDescriptor(int index) {
        this.index = index;
        EventName servicePrefix2 = SquaresDataServiceDescriptor.servicePrefix;
        EventName orOnlyChild = EventName.of("InvitedSquares");
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        ImmutableSet scopes2 = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
        this.scopes = scopes2;
    }

    /**
     * Names JoinedSquaresList under the squares-data prefix; chosen by passing a char array.
     */
    public SquaresMethodDescriptor(int index, char[] chars) {
        this.index = index;
        EventName servicePrefix2 = SquaresDataServiceDescriptor.servicePrefix;
        EventName orOnlyChild = EventName.of("JoinedSquaresList");
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        ImmutableSet scopes2 = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
        this.scopes = scopes2;
    }

    /**
     * Names MemberProfile under the squares-data prefix; chosen by passing a short array.
     */
    public SquaresMethodDescriptor(int index, short[] shorts) {
        this.index = index;
        EventName servicePrefix2 = SquaresDataServiceDescriptor.servicePrefix;
        EventName orOnlyChild = EventName.of("MemberProfile");
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        ImmutableSet scopes2 = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
        this.scopes = scopes2;
    }

    /**
     * Names MembershipCapabilities under the squares-data prefix; chosen by passing an int array.
     */
    public SquaresMethodDescriptor(int index, int[] ints) {
        this.index = index;
        EventName servicePrefix2 = SquaresDataServiceDescriptor.servicePrefix;
        EventName orOnlyChild = EventName.of("MembershipCapabilities");
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        ImmutableSet scopes2 = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
        this.scopes = scopes2;
    }

    /**
     * Names RecentlyVisitedSquares under the squares-data prefix; chosen by passing a boolean
     * array.
     */
    public SquaresMethodDescriptor(int index, boolean[] booleans) {
        this.index = index;
        EventName servicePrefix2 = SquaresDataServiceDescriptor.servicePrefix;
        EventName orOnlyChild = EventName.of("RecentlyVisitedSquares");
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        ImmutableSet scopes2 = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
        this.scopes = scopes2;
    }

    /**
     * First of the assistive-service constructors: it names GetAssistiveFeatures under that
     * service's prefix and stores EmptyCollections.EMPTY as its own scopes, so getScopes yields
     * the service's set whenever that collection reports itself empty.
     */
    public SquaresMethodDescriptor(int index, float[] floats) {
        this.index = index;
        EventName servicePrefix2 = AssistiveServiceDescriptor.SERVICE_NAME;
        EventName orOnlyChild = EventName.of("GetAssistiveFeatures");
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        EmptyCollections allowedScopesOfAnonymousAuthor = EmptyCollections.EMPTY;
        this.scopes = allowedScopesOfAnonymousAuthor;
    }

    /**
     * Names CreateAssistiveFeatures under the assistive prefix, with the same scope handling as
     * the float-array overload.
     */
    public SquaresMethodDescriptor(int index, byte[][] bytes) {
        this.index = index;
        EventName servicePrefix2 = AssistiveServiceDescriptor.SERVICE_NAME;
        EventName orOnlyChild = EventName.of("CreateAssistiveFeatures");
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        EmptyCollections allowedScopesOfAnonymousAuthor = EmptyCollections.EMPTY;
        this.scopes = allowedScopesOfAnonymousAuthor;
    }

    /**
     * Names DeleteAssistiveFeatures under the assistive prefix, again storing
     * EmptyCollections.EMPTY as its scopes.
     */
    public SquaresMethodDescriptor(int index, char[][] chars) {
        this.index = index;
        EventName servicePrefix2 = AssistiveServiceDescriptor.SERVICE_NAME;
        EventName orOnlyChild = EventName.of("DeleteAssistiveFeatures");
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        EmptyCollections allowedScopesOfAnonymousAuthor = EmptyCollections.EMPTY;
        this.scopes = allowedScopesOfAnonymousAuthor;
    }

    /**
     * The only constructor using the system-service prefix; it names SystemGroups and keeps one
     * fixed scope string, matching indexes outside 0 to 8.
     */
    public SquaresMethodDescriptor(int index, short[][] shorts) {
        this.index = index;
        EventName servicePrefix2 = SystemServiceDescriptor.SERVICE_NAME;
        EventName orOnlyChild = EventName.of("SystemGroups");
        EventName joined = EventName.join(servicePrefix2, orOnlyChild);
        this.fullMethodName = joined;
        ImmutableSet scopes2 = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
        this.scopes = scopes2;
    }

    @Override
    public final EventName getDescriptor() {
        EventName fullMethodName2;
        switch (index) {
            case 0: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
            case 1: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
            case 2: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
            case 3: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
            case 4: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
            case 5: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
            case 6: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
            case 7: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
            case 8: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
            default: {
                fullMethodName2 = this.fullMethodName;
                break;
            }
        }
        return fullMethodName2;
    }

    @Override
    public final boolean isEnabled() {
        boolean idempotent = true;
        switch (index) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                break;
            }
            case 5: {
                break;
            }
            case 6: {
                idempotent = false;
                break;
            }
            case 7: {
                idempotent = false;
                break;
            }
            case 8: {
                idempotent = false;
                break;
            }
        }
        return idempotent;
    }

    @Override
    public final int getMethodVersion() {
        int schemaVersion;
        switch (index) {
            case 0: {
                schemaVersion = 2;
                break;
            }
            case 1: {
                schemaVersion = 3;
                break;
            }
            case 2: {
                schemaVersion = 2;
                break;
            }
            case 3: {
                schemaVersion = 2;
                break;
            }
            case 4: {
                schemaVersion = 2;
                break;
            }
            case 5: {
                schemaVersion = 2;
                break;
            }
            case 6: {
                schemaVersion = 3;
                break;
            }
            case 7: {
                schemaVersion = 3;
                break;
            }
            case 8: {
                schemaVersion = 3;
                break;
            }
            default: {
                schemaVersion = 2;
                break;
            }
        }
        return schemaVersion;
    }

    @Override
    public final String toString() {
        String fullName;
        switch (index) {
            default: {
                fullName = this.fullMethodName.name;
                break;
            }
        }
        return fullName;
    }
}
