/*
 * Declares the CLIENT_TELEMETRY feature and an array that holds only it.
 */
package unnamed;

public final class ClientTelemetryTypes {
    public static final ApiFeature clientTelemetry = new ApiFeature("CLIENT_TELEMETRY", 1L);
    
    public static final ApiFeature[] clientTelemetryValues = new ApiFeature[] {
    	clientTelemetry
    };

}
