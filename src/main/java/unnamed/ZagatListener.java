package unnamed;

/** Hears of taps on a place's Zagat section (OneProfileAboutZagatListView). */
public interface ZagatListener {
    /** The scores were tapped: what they mean is to be explained. */
    void onZagatExplanationClicked();

    /** A review link was tapped. */
    void onLinkClicked(String url);
}
