package unnamed;

abstract class QueryDataResultsBase extends ContactLookupResult {
  public QueryDataResultsBase() {}

  /**
   * Each subclass overrides only the getter for its own result type. Calling the other getter
   * throws, with a message derived from the result type.
   */
  @Override
  public ImmutableList getErrors() {
    int resultType = getResultType();
    throw new UnsupportedOperationException(getResultTypeName(resultType));
  }

  @Override
  public ImmutableList getPeopleSheetData() {
    int resultType = getResultType();
    throw new UnsupportedOperationException(getResultTypeName(resultType));
  }

  /** The name of the kind that getResultType gives: 1 for people sheet data, 2 for errors. */
  private static String getResultTypeName(int resultType) {
    return resultType == 1 ? "PEOPLE_SHEET_DATA" : resultType == 2 ? "ERRORS" : "null";
  }
}
