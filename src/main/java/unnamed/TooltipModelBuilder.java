package unnamed;

/** Builds a TooltipModel under a key, with a title for its button and an arrow position. */
public final class TooltipModelBuilder {
    public String key;
    public IconType icon;
    /** The account that the tooltip is counted for (PollTooltipPresenter sets its account id). */
    private int type;
    private String title;
    private String message;
    private int alignment;
    private int arrowPosition;

    public final void setType(int type) {
        this.type = type;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public final void setArrowPosition(int arrowPosition) {
        this.arrowPosition = arrowPosition;
    }

    public final TooltipModel build() {
        return new TooltipModel(key, type, icon, message, title, null, null, 0, alignment, arrowPosition, 1, 1);
    }
}
