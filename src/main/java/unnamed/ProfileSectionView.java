package unnamed;

/** A section of the profile's about page that tells what it shows (its visual element). */
public interface ProfileSectionView {
    /** What the section shows since it was last bound; null before that. */
    VisualElement getDisplayState();
}
