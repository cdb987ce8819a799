/*
 * Passes five fully qualified activity class names to NameSets.of once, when this class is first
 * initialized; no reference to the result is kept.
 */
package unnamed;

public final class ConferenceActivityRegistry {
    static {
        NameSets.of("com.google.android.libraries.communications.conference.ui.intents.ConferenceGatewayActivity", "com.google.android.libraries.communications.conference.ui.intents.TransferCallHandlerActivity", "com.google.android.libraries.communications.conference.ui.intents.ConferenceUrlHandlerActivity", "com.google.android.libraries.communications.conference.ui.intents.AssistantNewUrlHandlerActivity", "com.google.android.libraries.communications.conference.ui.intents.SynchronicityGatewayActivity");
    }
}
