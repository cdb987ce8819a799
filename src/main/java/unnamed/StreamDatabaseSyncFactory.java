package unnamed;

/**
 * Makes the sync of the stream database with the card render service.
 */
public final class StreamDatabaseSyncFactory implements Factory2 {
  private final Provider2 database;
  private final Provider2 renderService;

  public StreamDatabaseSyncFactory(Provider2 database, Provider2 renderService) {
    this.database = database;
    this.renderService = renderService;
  }

  @Override
  public Object get() {
    return new StreamDatabaseSync(database == null ? null : database.get(), renderService == null ? null : renderService.get());
  }
}
