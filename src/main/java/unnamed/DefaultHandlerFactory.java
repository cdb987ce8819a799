package unnamed;

/**
 * Provides the account handler of an activity whose peer class maps to no other handler.
 */
public interface DefaultHandlerFactory extends Provider2 {
  @Override
  AccountStateSource get();
}
