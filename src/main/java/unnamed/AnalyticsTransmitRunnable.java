/*
 * Builds and sends one analytics log event on whatever thread runs it. run acts only when caseId
 * is 7: it assembles an OwnerMessage from the client's feature and sequence, puts it in a
 * LogRequestProto, lets the encoder add the event's own fields, then passes the built request to
 * the client's logging API with a source name, optional event and test codes, and the account from
 * the bundle. The four Object fields hold the event, encoder, client and bundle and are cast back
 * in run.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;

/**
 * Case 7 of SwitchRunnable, split off: builds the log request of one event and hands it to the
 * analytics transmitter's logger.
 */
public final class AnalyticsTransmitRunnable implements Runnable {
    /**
     * Any value other than 7 makes run return without doing anything.
     */
    private final int caseId;
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        switch (this.caseId) {
            case 7:
                AppFeature feature = ((EventLogClient) this.third).featureFrom((Bundle) this.fourth);
                MessageBuilder logReq = LogRequestProto.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder clientFlow = OwnerMessage.DEFAULT_INSTANCE.newBuilder();

                if (!clientFlow.instance.isMutable()) {
                    clientFlow.copyOnWrite();
                }
                OwnerMessage correspondingFlow = (OwnerMessage) clientFlow.instance;
                correspondingFlow.featureNumber = feature.getNumber();
                // presenceBits gathers one bit per field written: 2 here, 1 for stateIndex and 4
                // for status, giving 7 once all three are set.
                correspondingFlow.presenceBits |= 2;


                // stateIndex is the client's sequence less one; a sequence of 3 stores 2.
                int featureState = ((EventLogClient) this.third).sequence - 1;
                if (!clientFlow.instance.isMutable()) {
                    clientFlow.copyOnWrite();
                }
                OwnerMessage correspondingFlow2 = (OwnerMessage) clientFlow.instance;
                correspondingFlow2.stateIndex = featureState;
                correspondingFlow2.presenceBits |= 1;

                if (!clientFlow.instance.isMutable()) {
                    clientFlow.copyOnWrite();
                }
                OwnerMessage correspondingFlow3 = (OwnerMessage) clientFlow.instance;
                correspondingFlow3.status = 2;
                correspondingFlow3.presenceBits |= 4;

                if (!logReq.instance.isMutable()) logReq.copyOnWrite();
                LogRequestProto logRequestProto = (LogRequestProto) logReq.instance;
                OwnerMessage set = (OwnerMessage) clientFlow.build();
                // getClass throws a NullPointerException if build returned null, before the owner
                // is stored.
                set.getClass();
                logRequestProto.owner = set;
                logRequestProto.id |= 1;
                ((EventEncoderBase) this.second).encode((LoggableEvent) this.first, logReq, (Bundle) this.fourth);
                LogRequestProto logEvent = (LogRequestProto) logReq.build();
                String sourceName = FeatureNames.nameOf(((EventLogClient) this.third).featureFrom((Bundle) this.fourth));
                // Checked outside the try, so a bundle without the account name throws to the
                // caller instead of being logged.
                if (!((Bundle) this.fourth).containsKey(ResourceIds.firstResourceId)) {
                    throw new IllegalStateException("AccountName is not populated for this bundle");
                }
                String accountName = ((Bundle) this.fourth).getString(ResourceIds.firstResourceId);
                DirectLogEventBuilder directLogEventBuilder;
                ApiResultHandler resultHandler = ((EventLogClient) this.third).handler;
                try {
                    final int eventCode = ((Bundle) this.fourth).getInt("clearcut_event_code", 0);
                    final int[] array = ((Bundle) this.fourth).getIntArray("clearcut_test_codes");
                    directLogEventBuilder = resultHandler.getResult().createEventBuilder(logEvent);
                    directLogEventBuilder.logSourceName = sourceName;
                    // An event code of 0, also the default when the key is absent, leaves the
                    // builder's code unset.
                    if (eventCode != 0) {
                        directLogEventBuilder.setEventCode(eventCode);
                    }
                    if (array != null) {
                        for (int length = array.length, index = 0; index < length; ++index) {
                            // The list is created only for the first code, so an absent or empty
                            // array leaves testCodes as it was.
                            if (directLogEventBuilder.testCodes == null) {
                                directLogEventBuilder.testCodes = new ArrayList<>();
                            }
                            directLogEventBuilder.testCodes.add(Integer.valueOf(array[index]));
                        }
                    }
                    directLogEventBuilder.setUploadAccountName(accountName);
                    directLogEventBuilder.build().log();
                    return;
                } catch (Throwable t) {
                    Log.e("AnalyticsTransmitter", "Transmission failed.", t);
                    return;
                }
        }
    }

    /**
     * Arguments are stored out of name order: the event to first, the encoder to second, the
     * client to third and the bundle to fourth.
     */
    public AnalyticsTransmitRunnable(EventLogClient controller, LoggableEvent event, Bundle bundle, EventEncoderBase notificationWrapper, int caseId) {
        this.caseId = caseId;
        this.third = controller;
        this.first = event;
        this.fourth = bundle;
        this.second = notificationWrapper;
    }
}
