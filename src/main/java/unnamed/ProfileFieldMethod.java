/*
 * Describes the read methods of the profiles data service. The constructor overload that is called
 * picks the method name, which is joined to the service's package prefix to form the descriptor
 * that getDescriptor and toString report. The request type, the one OAuth scope, the enabled flag
 * and the version are the same for every method.
 */
package unnamed;

import java.util.Set;

/**
 * The ProfilesDataService methods that read one field of a profile. The array parameters of the
 * constructors only pick the method; they are never read.
 */
final class ProfileFieldMethod implements ServiceMethod {
    private final EventName name;

    private ProfileFieldMethod(String methodName) {
        this.name = EventName.join(ProfilesDataService.packagePrefix, EventName.of(methodName));
    }

    /**
     * index is not read either; only the parameter types choose the overload, so new
     * ProfileFieldMethod(0, (int[][]) null) names ProfileGender.
     */
    public ProfileFieldMethod(int index, byte[][] unused) { this("ProfileDomain"); }

    public ProfileFieldMethod(int index, char[][] unused) { this("ProfileEmailAddresses"); }

    public ProfileFieldMethod(int index, short[][] unused) { this("ProfileFingerprint"); }

    public ProfileFieldMethod(int index, int[][] unused) { this("ProfileGender"); }

    public ProfileFieldMethod(int index, boolean[][] unused) { this("ProfileIsCrawlable"); }

    public ProfileFieldMethod(int index, float[][] unused) { this("ProfileLocalPage"); }

    public ProfileFieldMethod(int index, byte[][][] unused) { this("ProfileLocations"); }

    public ProfileFieldMethod(int index, char[][][] unused) { this("ProfileName"); }

    public ProfileFieldMethod(int index, short[][][] unused) { this("ProfileNameIsVerified"); }

    public ProfileFieldMethod(int index, int[][][] unused) { this("ProfileOccupation"); }

    /**
     * This overload names FlairItems, which, unlike its neighbours, has no Profile prefix.
     */
    public ProfileFieldMethod(int index, boolean[][][] unused) { this("FlairItems"); }

    public ProfileFieldMethod(int index, float[][][] unused) { this("ProfileOrganizations"); }

    public ProfileFieldMethod(int index, byte[] unused, byte[] unused2) { this("ProfileOwnerStats"); }

    public ProfileFieldMethod(int index, char[] unused, byte[] unused2) { this("ProfilePeopleInCommon"); }

    @Override
    public ServiceDescriptor getRequestType() {
        return ProfilesDataService.instance;
    }

    @Override
    public Set getScopes() {
        // Each method asks for this one scope, whichever field it reads.
        return ImmutableSet.of("https://www.googleapis.com/auth/plus.native");
    }

    @Override
    public EventName getDescriptor() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /** Reads, as the other profile reads are. */
    @Override
    public int getMethodVersion() {
        return 2;
    }

    @Override
    public String toString() {
        // Gives the name field of the descriptor joined in the constructor.
        return name.name;
    }
}
