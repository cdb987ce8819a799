package unnamed;

/** A handler that ForwardingHandler stands in front of (no file calls a member of it yet). */
public interface Handler3 {
}
