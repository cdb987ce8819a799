/*
 * Reads a single bound boolean setting from the application component, and layers call
 * interceptors around a channel in given or reversed order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A helper class providing {@link Context} related checks.
 */
public class ContextChecks {

  /**
   * Looks up the HasKeys component for the context: with no bound value it returns true, with one
   * it returns that value, and two or more fail the argument check.
   */
  public static boolean isGetContextFixDisabled(Context context) {
    Set flagKeys = ((HasKeys) ApplicationComponentLocator.findComponent(context, HasKeys.class)).keys();
    ImmutableSet flagSet = (ImmutableSet) flagKeys;
    CircleServiceDescriptors.checkArgument(
            flagSet.size() <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    if (flagKeys.isEmpty()) {
      return true;
    }
    return (Boolean) flagSet.iterator().next();
  }


  public static Channel wrapAll(Channel channel, List<? extends CallInterceptor> interceptors) {
    // Throws early on a null channel, before any wrapping happens.
    channel.getClass();
    // Each interceptor wraps the result of the previous one, so for [a, b] the result is b's
    // wrapper around a's wrapper around the channel, leaving the last interceptor outermost.
    for (CallInterceptor interceptor : interceptors) {
      channel = new InterceptingChannel(channel, interceptor);
    }
    return channel;
  }


  public static Channel wrapAllVarargs(Channel channel, CallInterceptor... interceptors) {
    return wrapAll(channel, Arrays.asList(interceptors));
  }


  public static Channel wrapReversed(Channel channel, List<? extends CallInterceptor> interceptors) {
    // A copy is reversed so the caller's list is left untouched; for [a, b], a ends up outermost.
    List<? extends CallInterceptor> reversed = new ArrayList<>(interceptors);
    Collections.reverse(reversed);
    return wrapAll(channel, reversed);
  }


  public static Channel wrapReversedVarargs(Channel channel, CallInterceptor... interceptors) {
    return wrapReversed(channel, Arrays.asList(interceptors));
  }

  private ContextChecks() {}

  public ContextChecks(byte[] unused) {}

  public static volatile MethodDescriptor cachedChannel;

  public void start(CallListener listener, CallMetadata metadata) { throw null; }

  public void sendMessage(Object message) { throw null; }

  public void sendHeaders(CallMetadata headers) {}

  public void halfClose() {}
}
