package unnamed;

/**
 * The account that an activity's screen shows, as its account controller hands it to the peer
 * when the account is ready or changes.
 */
public final class FragmentRequest {
  private final ProfileData profileData;

  public FragmentRequest(ProfileData profileData) {
    this.profileData = profileData;
  }

  public ProfileData getProfileData() {
    return profileData;
  }
}
