package unnamed;

/**
 * What a list row shows beside its title (ListItemView.buildModel): a subtitle line, and an extra
 * that, when present, switches the row to the alternate icon.
 */
public final class ListItemLabel {
  public final String subtitle;
  public final Object extra;

  public ListItemLabel(String subtitle, Object extra) {
    this.subtitle = subtitle;
    this.extra = extra;
  }
}
