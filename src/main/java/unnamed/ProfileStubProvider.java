package unnamed;

/** Gives the people sheet's ProfileStubFetcher (PeopleSheetDataSource's executor). */
public final class ProfileStubProvider implements Provider2 {
  private final ProfileStubFetcher fetcher;

  public ProfileStubProvider(ProfileStubFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public ProfileStubFetcher get() {
    return fetcher;
  }
}
