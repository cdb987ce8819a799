package unnamed;

/**
 * Makes one of the account's pipelines from nine parts: the card pipeline (loader, storage, clock,
 * resources, executor, plugins and registry) or the upload manager (HTTP service, executors,
 * queue, handlers and listeners); the constructor used says which, the index names the binding.
 */
public final class PipelineFactory implements Factory2 {
  private final Provider2[] parts;
  private final int index;
  private final boolean uploads;

  public PipelineFactory(Provider2 context, Provider2 loader, Provider2 storage, Provider2 clock, Provider2 resources,
      Provider2 executor, Provider2 plugins, Provider2 emptyCards, Provider2 registry, int index, byte[][][] unused) {
    this.parts = new Provider2[] {context, loader, storage, clock, resources, executor, plugins, emptyCards, registry};
    this.index = index;
    this.uploads = false;
  }

  public PipelineFactory(Provider2 context, Provider2 account, Provider2 httpService, Provider2 executor,
      Provider2 scheduledExecutor, Provider2 queue, Provider2 handlers, Provider2 queuedHandlers, Provider2 listeners, int index,
      float[][] unused) {
    this.parts = new Provider2[] {context, account, httpService, executor, scheduledExecutor, queue, handlers, queuedHandlers, listeners};
    this.index = index;
    this.uploads = true;
  }

  @Override
  public Object get() {
    Object[] values = new Object[parts.length + 1];
    values[0] = Integer.valueOf(index);
    for (int i = 0; i < parts.length; i++) {
      values[i + 1] = parts[i] == null ? null : parts[i].get();
    }
    return uploads ? new UploadManager(values) : new CardPipeline(values);
  }
}
