package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the profile sections that were bound, once each, for what each shows to be read. */
public final class ProfileSectionTracker implements ProfileAboutListener {
    private final List<ProfileSectionView> sections = new ArrayList<>();

    @Override
    public void attach(ProfileSectionView section) {
        if (!sections.contains(section)) {
            sections.add(section);
        }
    }

    public List<ProfileSectionView> getAttachedSections() {
        return new ArrayList<>(sections);
    }
}
