// Part of the stand-ins for the app's servers (outside servers): see the class comment.
package unnamed.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The people of the device's accounts on one stand-in server, by the tokens that their requests
 * carry. Each server reads the token of the request that it answers from its Authorization header
 * ("GoogleLogin auth=", "Bearer ") with {@link #signIn}, on the thread that answers it, so that
 * what that request reaches on any stand-in is answered as that token's person; a request that
 * carries no known token is answered as the signed-in person that the server was given.
 */
final class Accounts<P> {
  private static final ThreadLocal<String> token = new ThreadLocal<>();

  private final Map<String, P> people = new ConcurrentHashMap<>();

  /** Takes the token of the Authorization header (or none) for the request answered on this thread. */
  static void signIn(String authorization) {
    token.set(authorization == null ? null : authorization.replaceFirst("^(GoogleLogin auth=|Bearer )", "").trim());
  }

  /** Makes the person the one whose requests carry one of the tokens. */
  void add(P person, String... tokens) {
    for (String each : tokens) {
      people.put(each, person);
    }
  }

  /** The person of the token that this thread's request carries, else the signed-in person. */
  P of(P signedIn) {
    P person = token.get() == null ? null : people.get(token.get());
    return person != null ? person : signedIn;
  }
}
