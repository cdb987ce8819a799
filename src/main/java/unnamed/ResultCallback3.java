/*
 * Reports a task's success or failure with its id and response body.
 */
package unnamed;

public interface ResultCallback3 {
    void onSuccess(int taskId, String responseBody);
    void onFailure(int taskId, String responseBody);
}
