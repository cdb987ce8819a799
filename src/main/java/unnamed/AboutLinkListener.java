package unnamed;

/** Opens a link of the profile's about page, given by its address. */
public interface AboutLinkListener {
    void onLinkClicked(String url);
}
