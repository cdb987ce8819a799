package unnamed;

/** The title and subtitle that a screen's action bar shows, as handed to its parts when they change. */
public final class TitleState {
    public final CharSequence title;
    public final CharSequence subtitle;

    public TitleState(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
