package unnamed;

/** Hears of taps on the people lists of a profile's about page (OneProfileAboutPeopleView). */
public interface AboutPeopleListener {
    /** A list's "view all" was tapped: the section's kind and the list's id (8, 9, 10). */
    void onViewAll(int dataType, int peopleListType);

    /** A person of a list was tapped. */
    void onAvatarClicked(String gaiaId);
}
