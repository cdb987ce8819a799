package unnamed;

/**
 * A ContactLookupService provides data that can be used for displaying details about a contact.
 */
public interface ContactLookupService {

  /**
   * Requests data about person {@code lookupKey} from a context of {@code accountName}.
   *
   * @param accountName context of the loaded data.
   * @param lookupKey the client-specific lookup key for this person.
   * @param requestFilter flags for the request.
   * @param requestReason reason for the request.
   */
  ListenableFuture requestData(String accountName, String lookupKey, int requestFilter, int requestReason);
}
