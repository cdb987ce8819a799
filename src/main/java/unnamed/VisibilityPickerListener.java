package unnamed;

/** Hears what the user does in a CollexionVisibilityFragment. */
public interface VisibilityPickerListener {
    /** A visibility was chosen and confirmed; the fragment's selectedAcl* fields hold it. */
    void onVisibilityConfirmed();

    /** The choice was cancelled. */
    void onVisibilityCancelled();

    /** An audience was chosen outside the fragment's list (the custom audience picker). */
    void onAudienceSelected(AccountController2 audience);

    /** The user asked to pick a custom audience. */
    void onCustomAudienceRequested();
}
