/*
 * Empty StartupListener that both registrars bind as their sole startup listener.
 */
package unnamed;

public final class NoOpStartupListener implements StartupListener {}
