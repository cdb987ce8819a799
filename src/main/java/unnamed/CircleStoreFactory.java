package unnamed;

/** Provides the stub of the system groups service, that a circle options provider reads circles through. */
public interface CircleStoreFactory extends Provider2 {
  @Override
  SystemGroupsStub get();
}
