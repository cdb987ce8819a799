/*
 * Adds sample and path lists to a network sample. EventEncoder type 9 reads both lists but encodes
 * pathList only when it is non-empty.
 */
package unnamed;

import java.util.List;

public final class NetworkSamplingListEvent extends NetworkSamplingEvent {

    public final List sampleList;
    public final List pathList;

    public NetworkSamplingListEvent(int paramInt1, float paramFloat, int paramInt2, List paramList, List paramList2) {
        super(paramInt1, paramFloat, paramInt2);
        this.sampleList = paramList;
        this.pathList = paramList2;
    }
}
