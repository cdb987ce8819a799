package unnamed;

/**
 * Holds the API client that a task scheduler's jobs use.
 */
public final class ApiClientHolder {
  public final ApiClient apiClient;

  public ApiClientHolder(ApiClient apiClient) {
    this.apiClient = apiClient;
  }
}
