/*
 * A stream component that says whether it is active, names its stream id and can be told to
 * refresh.
 */
package unnamed;

public interface StreamLifecycle extends StreamBase {
    boolean isActive();

    String getStreamId();

    void refresh();
}
