package unnamed;

/**
 * Hears of taps on the values of the profile's contact rows (OneProfileAboutContactInfoRowView):
 * the row's kind (1 phones, 2 emails, as OneProfileAboutContactInfoView fills them) and the value
 * tapped.
 */
public interface ContactRowListener {
    void onContactRowClicked(int type, String value);
}
