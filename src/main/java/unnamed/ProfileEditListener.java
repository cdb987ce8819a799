package unnamed;

/**
 * Edits a part of one's own profile, tapped on its about page: field names the part, as the
 * profile screen numbers them (4 occupation, 5 skills, 6 employments, 7 education, 10 gender,
 * 13 other names, ...; HostedOneProfileFragment.onEditClicked). The links (17) and the category
 * (18) of the basic info have no number there, so they take the next free ones.
 */
public interface ProfileEditListener {
    void onEditClicked(int field);
}
