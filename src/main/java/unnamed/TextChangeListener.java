package unnamed;

/** Hears the taps on the links of a text (LinkTagHandler): the tapped link's target. */
public interface TextChangeListener {
    void onTextChanged(String link);
}
