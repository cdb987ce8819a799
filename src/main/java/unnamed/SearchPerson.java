package unnamed;

import java.util.List;

/**
 * A person as the people search lists it (the search PersonSearchRowView binds it): a profile
 * (TYPE_PROFILE, shown with the avatar) or a contact known only by e-mail or phone (TYPE_CONTACT,
 * shown with the placeholder photo), with the user's circles that hold the person.
 */
public interface SearchPerson {
    int TYPE_PROFILE = 1;
    int TYPE_CONTACT = 2;
    /** getKind of a page (not a person). */
    int KIND_PAGE = 2;

    int getType();

    int getKind();

    String getGaiaId();

    String getDisplayName();

    String getAvatarUrl();

    boolean isVerified();

    /** The user's circles (Membership) that hold the person. */
    List getMemberships();
}
