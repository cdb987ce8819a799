/*
 * Holds the static cachedChannel slot that SystemGroupsStub fills once with its method descriptor.
 */
package unnamed;

public class ChannelHolder {

  public ChannelHolder() {}
  public static volatile MethodDescriptor cachedChannel;

  public ClientCall newChannel() {
    throw null;
  }

  public static Thread cachedThread;

  public ChannelHolder(byte[] first, byte[] second) {}
}
