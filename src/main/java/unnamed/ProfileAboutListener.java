package unnamed;

/** Told of each section of the profile's about page once it is bound (ProfileSectionTracker). */
public interface ProfileAboutListener {
    void attach(ProfileSectionView section);
}
