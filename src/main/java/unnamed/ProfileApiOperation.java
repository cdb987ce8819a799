/*
 * Describes one method of ProfilesDataService. Each constructor overload fixes an operation name,
 * joined under the service's package prefix, together with a scope set, while the stored index
 * drives the switches in the getters. getDescriptor, getRequestType and getScopes return the same
 * name, service and scopes for every index. getMethodVersion is the only getter whose answer
 * varies with index, and toString prints the name. All fields are final and assigned once in the
 * constructor.
 */
package unnamed;

import java.util.Set;

final class ProfileApiOperation implements ServiceMethod {
    /**
     * Selector read by every switch below. The constructors store it as given, with no range
     * check, and values outside 0–19 take the default branches.
     */
    private final int index;
    /**
     * Fully qualified operation name: the service's package prefix joined with the fixed name
     * chosen by the constructor.
     */
    private final EventName api;
    /**
     * Scope set for this operation. getScopes returns it unless it is empty.
     */
    private final ImmutableSet scopes;

    /**
     * The overloads differ only in the array type of the last parameter, and that type alone picks
     * the operation name. For example, new ProfileApiOperation(3, (byte[]) null) gets the
     * phone-numbers operation.
     */
    public ProfileApiOperation(int index, byte[] nameData) {
        this.index = index;
        // join reads ProfilesDataService.packagePrefix at construction time, so the prefix in
        // effect then is fixed into api for the object's lifetime.
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfilePhoneNumbers"));
        // All overloads use the same single scope string, so getScopes returns equal sets for
        // every operation.
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * The index-only form is the one way to get the photo operation.
     */
    public ProfileApiOperation(int index) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfilePhoto"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, char[] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileSignupInfo"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, short[] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileSkills"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, int[] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileTabVisibility"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, boolean[] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileTagline"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, float[] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileUrls"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * Nesting depth matters as well as element type: byte[][] selects the vanity-URL banner query,
     * which is distinct from the byte[] phone-numbers form above.
     */
    public ProfileApiOperation(int index, byte[][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("GetIsVanityUrlClaimBannerDismissed"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, char[][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ProfileWebsites"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, short[][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("VanityId"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, int[][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ViewerCanSignUp"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, boolean[][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ViewerGoogleMeStatus"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, float[][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ViewerIsNotGooglePlus"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * Three-level arrays select the viewer and suspension operations, again with one name per
     * element type.
     */
    public ProfileApiOperation(int index, byte[][][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ViewerLegalRequirements"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, char[][][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ViewerObfuscatedGaiaId"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, short[][][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ViewerProfileEditability"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, int[][][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("ViewerProfileIsAdminBlocked"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, boolean[][][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("AppealProfileSuspension"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    public ProfileApiOperation(int index, float[][][] nameData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("GooglePlusProfileRequired"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * Adding a second byte[] gives a separate signature. So (byte[], byte[]) selects the
     * edit-profile operation, while (byte[]) alone selects phone numbers.
     */
    public ProfileApiOperation(int index, byte[] nameData, byte[] secondData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("EditProfile"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    /**
     * Likewise, (char[], byte[]) selects the banner-dismiss-count increment, which is distinct
     * from (char[]) selecting signup info.
     */
    public ProfileApiOperation(int index, char[] nameData, byte[] secondData) {
        this.index = index;
        api = EventName.join(ProfilesDataService.packagePrefix, EventName.of("IncrementVanityUrlClaimBannerDismissCount"));
        scopes = ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    @Override
    public final EventName getDescriptor() {
        // Whatever the index, including negatives and values above 19, the result is the same api
        // built in the constructor.
        switch (index) {
            case 0: return api;
            case 1: return api;
            case 2: return api;
            case 3: return api;
            case 4: return api;
            case 5: return api;
            case 6: return api;
            case 7: return api;
            case 8: return api;
            case 9: return api;
            case 10: return api;
            case 11: return api;
            case 12: return api;
            case 13: return api;
            case 14: return api;
            case 15: return api;
            case 16: return api;
            case 17: return api;
            case 18: return api;
            case 19: return api;
            default: return api;
        }
    }

    @Override
    public final ServiceDescriptor getRequestType() {
        // Every branch, default included, names the single shared ProfilesDataService.instance as
        // the owning service.
        switch (index) {
            case 0: return ProfilesDataService.instance;
            case 1: return ProfilesDataService.instance;
            case 2: return ProfilesDataService.instance;
            case 3: return ProfilesDataService.instance;
            case 4: return ProfilesDataService.instance;
            case 5: return ProfilesDataService.instance;
            case 6: return ProfilesDataService.instance;
            case 7: return ProfilesDataService.instance;
            case 8: return ProfilesDataService.instance;
            case 9: return ProfilesDataService.instance;
            case 10: return ProfilesDataService.instance;
            case 11: return ProfilesDataService.instance;
            case 12: return ProfilesDataService.instance;
            case 13: return ProfilesDataService.instance;
            case 14: return ProfilesDataService.instance;
            case 15: return ProfilesDataService.instance;
            case 16: return ProfilesDataService.instance;
            case 17: return ProfilesDataService.instance;
            case 18: return ProfilesDataService.instance;
            case 19: return ProfilesDataService.instance;
            default: return ProfilesDataService.instance;
        }
    }

    @Override
    public final Set getScopes() {
        switch (index) {
            // Every index follows the same rule: the operation's own set is returned unless it is
            // empty, in which case ProfilesDataService.instance.scopes is returned instead.
            case 0: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 1: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 2: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 3: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 4: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 5: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 6: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 7: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 8: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 9: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 10: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 11: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 12: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 13: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 14: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 15: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 16: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 17: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 18: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            case 19: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
            default: return scopes.isEmpty() ? ProfilesDataService.instance.scopes : scopes;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Returns true for any index, so every operation reports itself enabled.
        int i = index;
        return true;
    }

    @Override
    public final int getMethodVersion() {
        // Version 2 for indexes 0–16 and 18; version 3 for 17, 19 and every index the cases don't
        // list. For example, index 18 gives 2, index 19 gives 3, and index 25 or -1 falls to
        // default and gives 3.
        switch (index) {
            case 0: return 2;
            case 1: return 2;
            case 2: return 2;
            case 3: return 2;
            case 4: return 2;
            case 5: return 2;
            case 6: return 2;
            case 7: return 2;
            case 8: return 2;
            case 9: return 2;
            case 10: return 2;
            case 11: return 2;
            case 12: return 2;
            case 13: return 2;
            case 14: return 2;
            case 15: return 2;
            case 16: return 2;
            case 17: return 3;
            case 18: return 2;
            case 19: return 3;
            default: return 3;
        }
    }

    @Override
    public final String toString() {
        // The switch has only a default branch, so every index prints api.name, the joined
        // operation name.
        switch (index) {
            default: return api.name;
        }
    }
}
