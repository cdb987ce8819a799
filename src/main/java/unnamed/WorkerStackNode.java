/*
 * Serves three roles: a queued task (link is the Runnable, id -1), a worker's stack entry (link is
 * the next node), or a marker node holding a count.
 */
package unnamed;

final class WorkerStackNode {
  Object link;
  int countOrWorkerId;

  public WorkerStackNode(Object link, int countOrWorkerId) {
    this.link = link;
    this.countOrWorkerId = countOrWorkerId;
  }

  @Override
  public String toString() {
    var sb = new StringBuilder();
    sb.append("countOrWorkerId[");
    sb.append(countOrWorkerId);
    sb.append("][");
    sb.append(link);
    sb.append("]");
    return sb.toString();
  }
}
