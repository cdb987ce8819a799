package unnamed;

import java.util.Set;

/**
 * A method of one of the app's RPC services, as its {@link ServiceDescriptor} lists it: the service
 * that serves it, the OAuth scopes its calls need, its full name ("package.Service.Method").
 */
public interface ServiceMethod {
  /** The service that serves the method. */
  ServiceDescriptor getRequestType();

  /** The OAuth scopes that a call needs: the method's own, else its service's. */
  Set getScopes();

  /** The method's full name. */
  EventName getDescriptor();

  boolean isEnabled();

  int getMethodVersion();
}
