package unnamed;

/** The component part that injects a post action row (TitleRowView) when it is made. */
public interface TitleRowEntryPoint {
    void injectTitleRowView();
}
