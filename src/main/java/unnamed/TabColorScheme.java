package unnamed;

/** The colours that a custom tab is opened with; a colour that is null is left to the browser. */
public final class TabColorScheme {
  public Integer toolbarColor;
}
