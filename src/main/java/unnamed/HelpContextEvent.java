package unnamed;

/**
 * Tells the screen's help menu which help-center context (such as "android_communities_gmh") the
 * page that sends it belongs to.
 */
public final class HelpContextEvent implements Event {
    public final String helpContext;

    private HelpContextEvent(String helpContext) {
        this.helpContext = helpContext;
    }

    public static HelpContextEvent create(String helpContext) {
        return new HelpContextEvent(helpContext);
    }
}
