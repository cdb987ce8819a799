package unnamed;

/** What a collexion's abuse banner does when its action button is tapped (its controller field). */
public interface AbuseBannerController {
    void onActionClicked();
}
