package unnamed;

/** The form that a FieldLayout belongs to: what it kept of each step, and who hears of input. */
public interface FieldCallbacks {
    /** The text entered for the step before the form was made again; null for none. */
    String getSavedText(int stepIndex);

    /** The input of the field changed. */
    void onInputChanged(FieldLayout field);

    /** A link of a step's label was tapped: its target. */
    void onLinkClicked(String link);
}
