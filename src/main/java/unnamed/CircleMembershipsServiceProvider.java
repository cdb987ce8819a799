/*
 * Supplies a CircleMembershipsService to whatever component holds this provider.
 */
package unnamed;

public interface CircleMembershipsServiceProvider {
    CircleMembershipsService getCircleMembershipsService();
}
