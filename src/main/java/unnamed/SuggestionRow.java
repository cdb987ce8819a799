package unnamed;

/**
 * One row of the people autocomplete (PeopleSuggestionAdapter): a person (view type 0, shown with
 * the avatar and opening the profile on a click), or the summary of the people not listed (view
 * type 1, its text only).
 */
public final class SuggestionRow {
    public final int viewType;
    /** The person of a view type 0 row (an EntityId); null for the summary. */
    public final Object entity;
    public final Object text;

    public SuggestionRow(EntityId entity) {
        this.viewType = 0;
        this.entity = entity;
        this.text = entity.name;
    }

    public SuggestionRow(String summary) {
        this.viewType = 1;
        this.entity = null;
        this.text = summary;
    }
}
