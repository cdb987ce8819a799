package unnamed;

/**
 * How a fetch of the notifications came out; the fetch's future gives its ordinal, and the
 * callbacks tell a failure that may pass on a retry from one that will not.
 */
public enum NotificationSyncResult {
  SUCCESS,
  PERMANENT_FAILURE,
  TRANSIENT_FAILURE
}
