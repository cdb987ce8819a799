package unnamed;

/**
 * One log record, held as the payload of an RpcStatus.
 */
public class LogEntry {
}
