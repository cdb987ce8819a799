package unnamed;

/**
 * The controller of a square host, as SquareHostComponent holds it for the screen that binds one.
 */
public interface HostController {
}
