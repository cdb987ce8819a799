package unnamed;

/**
 * Fills a screen's toolbar: the background colour (styleRes, a colour resource) and the title
 * (tag); build shows them.
 */
public final class ArgsBuilder {
    private final ToolbarConfig config;
    public int styleRes;
    public String tag;

    public ArgsBuilder(ToolbarConfig config) {
        this.config = config;
    }

    public ToolbarConfig build() {
        config.backgroundColorRes = styleRes;
        config.title = tag;
        config.apply();
        return config;
    }
}
