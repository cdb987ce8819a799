/*
 * Creates the People.API_1P descriptor once, at class load, from a PeopleClientBuilder and a
 * placeholder builder; PeopleClient and PeopleLoadCall both refer to it.
 */
package unnamed;

public final class PeopleApiHolder {

  public static final CommonUtils placeholderBuilder;
  static final CommonUtils clientBuilder;
  public static final DialogPeer4 peopleApi;

  static {
    placeholderBuilder = new CommonUtils((byte[]) null);
    clientBuilder = new PeopleClientBuilder();
    peopleApi = new DialogPeer4("People.API_1P", clientBuilder, placeholderBuilder);
  }

}
