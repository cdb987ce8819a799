/*
 * TaskCallback implementation that declares no members of its own.
 */
package unnamed;

final class NoOpTaskCallback implements TaskCallback {
    public NoOpTaskCallback() {}
}
