package unnamed;

/**
 * A component that gives the source of its activity's account state.
 */
public interface AccountStateSourceOwner {
  AccountStateSource getAccountStateSource();

  AccountStateSource provideAccountStateSource();
}
