package unnamed;

/** Rewrites a named timer of the health stats before it is reported, such as its name. */
public interface StatsFilter {
  ProtoTimer filter(WakeType type, ProtoTimer timer);
}
