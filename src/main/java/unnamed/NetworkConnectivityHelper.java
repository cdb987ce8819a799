/*
 * Holds a single object in `source`, chosen by the constructor: a Context, a ConnectivityManager,
 * a map from DataKey to ResultFuture, a list of ids, or an array of six buckets. Each method casts
 * `source` to the type it needs, so it only works on an instance built with the matching
 * constructor. The ConnectivityManager methods choose an active network and look up its
 * NetworkInfo, retrying once on NullPointerException. They map that info to a connection type and
 * fetch capabilities, retrying on SecurityException. The static isNetworkUsable tests whether a
 * socket can be bound to a network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StrictMode;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NetworkConnectivityHelper {
  public final Object source;

  NetworkConnectivityHelper() {
    source = null;
  }
  public NetworkConnectivityHelper(Context context) {
    source = context;
  }

  public NetworkConnectivityHelper(Context context, char[] networkType) {
    // The ConnectivityManager methods below need an instance built by this constructor.
    source = (ConnectivityManager) context.getSystemService("connectivity");
  }

  public NetworkConnectivityHelper(Context context, byte[] networkInfo) {
    source = context;
  }

  public NetworkConnectivityHelper(ImmutableList dataKeys, ImmutableList responseFutures) {
    // Both lists must be the same length, since the i-th key is paired with the i-th future; a
    // repeated key keeps the later future.
    Checks.checkArgument(
        dataKeys.size() == responseFutures.size(),
        "dataKeys and responseFutures must have the same size\ndataKeys.size == %s\nresponseFutures.size == %s",
        dataKeys.size(),
        responseFutures.size());
    source = new HashMap(dataKeys.size());
    for (int i = 0; i < dataKeys.size(); i++) {
      ((Map) source).put((DataKey) dataKeys.get(i), (ResultFuture) responseFutures.get(i));
    }
  }

  // Binding a socket can trip StrictMode, so the VM policy is relaxed while binding.
  public static final boolean isNetworkUsable(Network network) {
    Socket socket = new Socket();
    boolean usable = true;
    try {
      // The current policy is saved before relaxing so the restorer can be handed it.
      StrictMode.VmPolicy currentPolicy = StrictMode.getVmPolicy();
      StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
      VmPolicyRestorer vmPolicyRestorer = new VmPolicyRestorer((Object) null, currentPolicy);
      try {
        network.bindSocket(socket);
      } catch (Throwable bindError) {
        try {
          // If closing fails, that error is attached to the bind error as suppressed, and the bind
          // error is still rethrown.
          vmPolicyRestorer.close();
        } catch (Throwable th) {
          Utils.addSuppressed(bindError, th);
        }
        throw bindError;
      }
      vmPolicyRestorer.close();
    } catch (IOException e) {
      // Only an IOException marks the network unusable; other errors propagate after the socket is
      // closed.
      usable = false;
    } finally {
      try {
        // Errors while closing the socket are ignored, so they cannot change the result.
        socket.close();
      } catch (IOException e) {
      }
    }
    return usable;
  }

  public final ResultFuture getResponse(DataKey dataKey) {
    // The containsKey check separates an absent key, which throws, from a key mapped to null,
    // which returns null.
    if (((Map) source).containsKey(dataKey)) {
      return (ResultFuture) ((Map) source).get(dataKey);
    }
    throw new IllegalArgumentException(String.format("No response found for dataKey: %s", dataKey));
  }

  public final int getConnectionType(Network network) {
    NetworkInfo networkInfo = getActiveNetworkInfoFor(network);
    // Missing or not-connected info gives 6.
    if (networkInfo == null || !networkInfo.isConnected()) {
      return 6;
    }
    return NetworkTypes.toConnectionType(networkInfo.getType(), networkInfo.getSubtype());
  }

  public final Network getActiveNetwork2() {
    Network best;
    // On API 23 and later, the system's active network is used when present; otherwise the code
    // falls back to matching by type.
    if (Build.VERSION.SDK_INT >= 23) {
      best = ((ConnectivityManager) source).getActiveNetwork();
      if (best != null) {
        return best;
      }
    } else {
      best = null;
    }
    NetworkInfo activeInfo = ((ConnectivityManager) source).getActiveNetworkInfo();
    // Without active network info there is nothing to match, so the result is null.
    if (activeInfo == null) {
      return null;
    }
    // Every listed network whose type equals the active type or is 17 replaces `best`, so the last
    // match wins. On API 29 and later, once a best exists, a candidate still CONNECTING is
    // skipped.
    for (Network candidate : NetworkTypes.listNetworks(this, null)) {
      NetworkInfo candidateInfo = queryNetworkInfo(candidate);
      if (candidateInfo != null) {
        if (candidateInfo.getType() == activeInfo.getType()
            || candidateInfo.getType() == 17) {
          if (best != null && Build.VERSION.SDK_INT >= 29) {
            if (candidateInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTING) {
              continue;
            }
            NetworkInfo bestInfo = queryNetworkInfo(best);
            if (bestInfo != null) {
              bestInfo.getDetailedState();
            }
          }
          best = candidate;
        }
      }
    }
    return best;
  }

  public final NetworkCapabilities getNetworkCapabilities2(Network network) {
    // Up to two attempts; each SecurityException is swallowed, and null is returned after both
    // fail.
    for (int attempt = 0; attempt < 2; attempt++) {
      try {
        return ((ConnectivityManager) source).getNetworkCapabilities(network);
      } catch (SecurityException e) {
      }
    }
    return null;
  }

  public final NetworkInfo getActiveNetworkInfoFor(Network network) {
    NetworkInfo info = queryNetworkInfo(network);
    // For type 17, the network's own info is replaced by the system's active network info.
    if (info != null && info.getType() == 17) {
      return ((ConnectivityManager) source).getActiveNetworkInfo();
    }
    return info;
  }

  public final NetworkInfo queryNetworkInfo(Network network) {
    try {
      return ((ConnectivityManager) source).getNetworkInfo(network);
    } catch (NullPointerException e) {
    }
    // Second try after a NullPointerException; if it fails again the result is null.
    try {
      return ((ConnectivityManager) source).getNetworkInfo(network);
    } catch (NullPointerException e) {
      return null;
    }
  }

  public final void unregisterCallback(ConnectivityManager.NetworkCallback callback) {
    ((ConnectivityManager) source).unregisterNetworkCallback(callback);
  }

  public final synchronized boolean tryAddId(int id) {
    // Holds at most 256 ids: at 256 it returns false without adding, and synchronization keeps the
    // check and the add together.
    if (((List) source).size() >= 256) {
      return false;
    }
    ((List) source).add(Integer.valueOf(id));
    return true;
  }

  public NetworkConnectivityHelper(ImmutableList requestContext) {
    source = requestContext;
  }

  public NetworkConnectivityHelper(byte[] accessInfoStore) {
    // Slot i holds a BucketEntry built with i, for i from 0 to 5.
    source = new Bucket[6];
    for (int i = 0; i < 6; i++) {
      BucketEntry entry = new BucketEntry(i);
      ((Bucket[]) source)[i] = entry;
    }
  }

  public NetworkConnectivityHelper(byte[] logger, byte[] uid) {
    source = new ArrayList(1);
  }
}
