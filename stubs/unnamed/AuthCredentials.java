// Stand-in for the credentials base class of the Google auth library (not fetched), under the
// name its callers use: the type that service-account credentials classes are checked against.
package unnamed;

public abstract class AuthCredentials {
}
