/*
 * Supplies the registry, controller, request handler set, transfer manager and helper that the
 * bindings register.
 */
package unnamed;

import java.util.Set;

public interface NetworkQueueComponent {
    NetworkQueueRegistry getRegistry();

    NetworkQueueProcessController getController();

    Set getRequestHandlers();

    TransferManager getRequestHandler();

    AppUtils getHelper();
}
