package unnamed;

/** One item of the layout that StringResolver(LayoutItem[]) holds; no file reads its members. */
public class LayoutItem {
}
