package unnamed;

/**
 * Event carrying the plus info dialog data.
 */
public abstract class InfoDialogEvent implements Event {
  public abstract PageMetadata getPlusInfoDialog();
}
