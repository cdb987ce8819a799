package unnamed;

/**
 * A binding to a host, held by an AccountHelper.
 */
public class HostBinding {
}
