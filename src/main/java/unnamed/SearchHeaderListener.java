package unnamed;

/** Told of the taps on the unified search header: a row's header ("see all"), or a person. */
public interface SearchHeaderListener {
    void onSpacesHeaderClicked();

    void onPeopleHeaderClicked();

    void onAvatarHeaderClicked();

    void onAvatarClicked(String gaiaId);
}
