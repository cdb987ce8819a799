package com.google.android.apps.plus.oob;

import com.google.wireless.tacotruck.proto.Network;

/**
 * The fragment that an out-of-box dialog answers: it sends the request that the chosen action
 * builds.
 */
public interface ActionCallback {
    void sendOutOfBoxRequest(Network.OutOfBoxRequest request);
}
