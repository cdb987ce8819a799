package unnamed;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Schedules an account's background tasks: the task queue, the executor they run on, their
 * handlers by key, the API client and HTTP config they call with, and the account's data stores.
 */
public final class BackgroundTaskScheduler {
  public final Provider2 taskQueue;
  public final ScheduledExecutorService executor;
  public final Map handlers;
  public final ApiClientHolder apiClient;
  public final Optional2 httpConfig;
  public final AccountDataStore defaultStore;
  public final AccountDataStore userStore;

  public BackgroundTaskScheduler(Provider2 taskQueue, ScheduledExecutorService executor, Map handlers, ApiClientHolder apiClient,
      Optional2 httpConfig, AccountDataStore defaultStore, AccountDataStore userStore) {
    this.taskQueue = taskQueue;
    this.executor = executor;
    this.handlers = handlers;
    this.apiClient = apiClient;
    this.httpConfig = httpConfig;
    this.defaultStore = defaultStore;
    this.userStore = userStore;
  }
}
