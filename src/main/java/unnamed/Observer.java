package unnamed;

/**
 * A row that shows loaded data (OneUpCommentViewGroup): it is told when the data changes, and loads
 * its avatar while it is shown (and cancels the load when it goes).
 */
public interface Observer {
  void onChanged(DataChangedEvent event);

  void loadAvatar();

  void cancelAvatar();
}
