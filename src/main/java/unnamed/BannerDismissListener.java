package unnamed;

/** Hears that the user dismissed the notice banner over a post (ClickHandler4 kind 11). */
public interface BannerDismissListener {
    void onBannerDismissed();
}
