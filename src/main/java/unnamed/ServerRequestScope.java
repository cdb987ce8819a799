/*
 * Marker type with no methods; code holding one casts it to Fragment or SquareSettingsModel.
 */
package unnamed;

public interface ServerRequestScope {
}
