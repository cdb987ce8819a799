/*
 * Encodes a LoggableEvent into fields of a log request, picking both the accepted event class and
 * the encoding by a type number fixed at construction. getEventClass names the class for each
 * type, and encode casts the event to that same class, so the two switches must agree case by
 * case: types 0 to 10 each have their own class, and any other number falls to RpcFailureEvent.
 * Most branches build an inner message, wrap it in a fresh SyncState3, store that as the
 * LogRequestProto target and set bit 4 of its id. Type 5 only writes into the Bundle, and types 6
 * and 7 hand their values to ProtoEncoders.encode.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class EventEncoder implements EventEncoderBase {

    /**
     * Chooses both the event class and the encoding branch, and never changes after construction.
     */
    private final int type;

    /**
     * Precondition: loggableEvent must be an instance of getEventClass() for this type, or the
     * branch's cast throws ClassCastException. logBuilder must wrap a LogRequestProto in every
     * branch that sets target; bundle is read only by type 5.
     */
    @Override
    public final void encode(LoggableEvent loggableEvent, MessageBuilder logBuilder, Bundle bundle) {
        switch (this.type) {
            // Any type outside 0 to 10 lands here. It encodes an RpcFailureEvent's network type
            // and speed together with its request path, both inside one SyncState3.
            default: {
                RpcFailureEvent rpcFailureEvent = (RpcFailureEvent) loggableEvent;
                MessageBuilder protoNetworkEventBuilder = ProtoNetworkEvent.DEFAULT_INSTANCE.newBuilder();
                // The stored network type is one less than the event's value: an event networkType
                // of 3 is written as 2. Types 8, 9 and 10 apply the same shift.
                int networkType = rpcFailureEvent.networkType;
                // Every field write is preceded by an isMutable check and ensureMutable, so the
                // builder's instance can accept the write. The same guard repeats before each
                // later write in this method, including the ones on logBuilder.
                boolean immutable = protoNetworkEventBuilder.instance.isMutable();
                if (!immutable) {
                    protoNetworkEventBuilder.ensureMutable();
                }
                ((ProtoNetworkEvent) protoNetworkEventBuilder.instance).networkType = (networkType - 1);
                ((ProtoNetworkEvent) protoNetworkEventBuilder.instance).bitField = (((ProtoNetworkEvent) protoNetworkEventBuilder.instance).bitField | 1);
                // Each assignment is paired with an OR into bitField, which marks that field as
                // set: bit 1 for networkType, bit 2 for networkSpeedMbps.
                float networkSpeedMbps = rpcFailureEvent.networkSpeedMbps;
                boolean immutable2 = protoNetworkEventBuilder.instance.isMutable();
                if (!immutable2) {
                    protoNetworkEventBuilder.ensureMutable();
                }
                ((ProtoNetworkEvent) protoNetworkEventBuilder.instance).bitField = (((ProtoNetworkEvent) protoNetworkEventBuilder.instance).bitField | 2);
                ((ProtoNetworkEvent) protoNetworkEventBuilder.instance).networkSpeedMbps = (networkSpeedMbps);
                // The request path entries go into their own ProtoRequestPath message through
                // addAll. It is built and stored as mediaInfo, with bit 32 of count marking it
                // set.
                MessageBuilder requestPathBuilder = ProtoRequestPath.DEFAULT_INSTANCE.newBuilder();
                List pathList = rpcFailureEvent.requestPath;
                requestPathBuilder.addAll(pathList);
                MessageBuilder syncStateBuilder = SyncState3.DEFAULT_INSTANCE.newBuilder();
                boolean immutable3 = syncStateBuilder.instance.isMutable();
                if (!immutable3) {
                    syncStateBuilder.ensureMutable();
                }
                ProtoRequestPath protoRequestPath = (ProtoRequestPath) requestPathBuilder.build();
                ((SyncState3) syncStateBuilder.instance).mediaInfo = protoRequestPath;
                SyncState3 syncState3 = (SyncState3) syncStateBuilder.instance;
                syncState3.count = (syncState3.count | 32);
                // The network message is built only after both of its fields are written, then
                // stored as primarySettings with bit 2 of count.
                boolean immutable4 = syncStateBuilder.instance.isMutable();
                if (!immutable4) {
                    syncStateBuilder.ensureMutable();
                }
                ((SyncState3) syncStateBuilder.instance).primarySettings = ((ProtoNetworkEvent) protoNetworkEventBuilder.build());
                ((SyncState3) syncStateBuilder.instance).count = (((SyncState3) syncStateBuilder.instance).count | 2);
                boolean immutable5 = logBuilder.instance.isMutable();
                if (!immutable5) {
                    logBuilder.ensureMutable();
                }
                // Assigning target replaces whatever target logBuilder already held. A second
                // encode into the same logBuilder therefore keeps only the last event's
                // SyncState3, while bit 4 of id simply stays set.
                SyncState3 syncState3Instance = (SyncState3) syncStateBuilder.build();
                ((LogRequestProto) logBuilder.instance).target = syncState3Instance;
                LogRequestProto halfLogRequestProto = (LogRequestProto) logBuilder.instance;
                halfLogRequestProto.id = (halfLogRequestProto.id | 4);
                return;
            }
            case 0: {
                // EventDataA's name, count, sizeBytes and extra are copied into ProtoEventA, with
                // presence bits 1, 2, 4 and 8 in its bitField.
                EventDataA eventDataA = (EventDataA) loggableEvent;
                MessageBuilder protoEventABuilder = ProtoEventA.DEFAULT_INSTANCE.newBuilder();
                String str = eventDataA.name;
                boolean immutable3 = protoEventABuilder.instance.isMutable();
                if (!immutable3) {
                    protoEventABuilder.ensureMutable();
                }
                ((ProtoEventA) protoEventABuilder.instance).bitField = (((ProtoEventA) protoEventABuilder.instance).bitField | 1);
                ((ProtoEventA) protoEventABuilder.instance).name = (str);
                int count = eventDataA.count;
                boolean immutable4 = protoEventABuilder.instance.isMutable();
                if (!immutable4) {
                    protoEventABuilder.ensureMutable();
                }
                ((ProtoEventA) protoEventABuilder.instance).bitField = (((ProtoEventA) protoEventABuilder.instance).bitField | 2);
                ((ProtoEventA) protoEventABuilder.instance).count = (count);
                int sizeBytes = eventDataA.sizeBytes;
                boolean immutable5 = protoEventABuilder.instance.isMutable();
                if (!immutable5) {
                    protoEventABuilder.ensureMutable();
                }
                ((ProtoEventA) protoEventABuilder.instance).bitField = (((ProtoEventA) protoEventABuilder.instance).bitField | 4);
                ((ProtoEventA) protoEventABuilder.instance).sizeBytes = (sizeBytes);
                int extra = eventDataA.extra;
                boolean immutable6 = protoEventABuilder.instance.isMutable();
                if (!immutable6) {
                    protoEventABuilder.ensureMutable();
                }
                ((ProtoEventA) protoEventABuilder.instance).bitField = (((ProtoEventA) protoEventABuilder.instance).bitField | 8);
                ((ProtoEventA) protoEventABuilder.instance).extra = (extra);
                // A separate SyncState3 builder wraps the finished ProtoEventA as listInfo, marked
                // by bit 1024 of count.
                MessageBuilder protoEventABuilder2 = SyncState3.DEFAULT_INSTANCE.newBuilder();
                boolean immutable7 = protoEventABuilder2.instance.isMutable();
                if (!immutable7) {
                    protoEventABuilder2.ensureMutable();
                }
                ProtoEventA protoEventA = (ProtoEventA) protoEventABuilder.build();
                ((SyncState3) protoEventABuilder2.instance).listInfo = protoEventA;
                ((SyncState3) protoEventABuilder2.instance).count = (((SyncState3) protoEventABuilder2.instance).count | 1024);
                boolean immutable8 = logBuilder.instance.isMutable();
                if (!immutable8) {
                    logBuilder.ensureMutable();
                }
                SyncState3 syncState3Instance2 = (SyncState3) protoEventABuilder2.build();
                ((LogRequestProto) logBuilder.instance).target = syncState3Instance2;
                LogRequestProto halfLogRequestProto2 = (LogRequestProto) logBuilder.instance;
                halfLogRequestProto2.id = (halfLogRequestProto2.id | 4);
                return;
            }
            case 1: {
                // Only a revision number is sent. It is written straight into SyncState3 with bit
                // 256, without an inner message.
                EventDataB eventDataB = (EventDataB) loggableEvent;
                MessageBuilder protoSyncBuilder = SyncState3.DEFAULT_INSTANCE.newBuilder();
                // The pre-decrement below stores one less than the event's value, so a
                // revisionCode of 5 is written as 4. Only the local copy changes; the event keeps
                // 5.
                int revisionCode = eventDataB.revisionCode;
                boolean immutable7 = protoSyncBuilder.instance.isMutable();
                if (!immutable7) {
                    protoSyncBuilder.ensureMutable();
                }
                ((SyncState3) protoSyncBuilder.instance).revision = (--revisionCode);
                SyncState3 halfProtoSyncBuilder2 = (SyncState3) protoSyncBuilder.instance;
                halfProtoSyncBuilder2.count = (halfProtoSyncBuilder2.count | 256);
                boolean immutableLog = logBuilder.instance.isMutable();
                if (!immutableLog) {
                    logBuilder.ensureMutable();
                }
                SyncState3 instance9 = (SyncState3) protoSyncBuilder.build();
                ((LogRequestProto) logBuilder.instance).target = instance9;
                LogRequestProto halfLogRequestProto8 = (LogRequestProto) logBuilder.instance;
                halfLogRequestProto8.id = (halfLogRequestProto8.id | 4);
                return;
            }
            case 2: {
                // Sends the event code (bit 1) and the elapsed time (bit 2) in a
                // ProtoDurationEvent, which is wrapped as statusInfo with bit 512.
                DurationEvent localDurationEvent10 = (DurationEvent) loggableEvent;
                MessageBuilder localObject58 = ProtoDurationEvent.DEFAULT_INSTANCE.newBuilder();
                int localInt20 = localDurationEvent10.code;
                boolean localBoolean82 = localObject58.instance.isMutable();
                if (!localBoolean82) {
                    localObject58.ensureMutable();
                }
                ProtoDurationEvent protoDurationEvent25 = (ProtoDurationEvent) localObject58.instance;
                protoDurationEvent25.code = (localInt20);
                protoDurationEvent25.bitField = (protoDurationEvent25.bitField | 1);
                long localLong3 = localDurationEvent10.endRealtime;
                long localLong4 = localDurationEvent10.startRealtime;
                // The duration is computed here from the two raw times rather than read from
                // toString. With start 1000 and end 1250 it is 250; if markEnd never ran,
                // endRealtime is 0 and the value is the negated start.
                long localLong5 = localLong3 - localLong4;
                boolean localBoolean83 = localObject58.instance.isMutable();
                if (!localBoolean83) {
                    localObject58.ensureMutable();
                }
                ProtoDurationEvent localProtoDurationEvent26 = (ProtoDurationEvent) localObject58.instance;
                localProtoDurationEvent26.bitField = (localProtoDurationEvent26.bitField | 2);
                localProtoDurationEvent26.durationMs = (localLong5);
                MessageBuilder localMessageBuilder = SyncState3.DEFAULT_INSTANCE.newBuilder();
                boolean localBoolean84 = localMessageBuilder.instance.isMutable();
                if (!localBoolean84) {
                    localMessageBuilder.ensureMutable();
                }
                SyncState3 localSyncState36 = (SyncState3) localMessageBuilder.instance;
                ProtoDurationEvent localDurationEvent11 = (ProtoDurationEvent) localObject58.build();
                localSyncState36.statusInfo = (localDurationEvent11);
                localSyncState36.count = (localSyncState36.count | 512);
                boolean localBoolean85 = logBuilder.instance.isMutable();
                if (!localBoolean85) {
                    logBuilder.ensureMutable();
                }
                SyncState3 localSyncState37 = (SyncState3) localMessageBuilder.build();
                ((LogRequestProto) logBuilder.instance).target = (localSyncState37);
                LogRequestProto localLogRequestProto9 = (LogRequestProto) logBuilder.instance;
                localLogRequestProto9.id = (localLogRequestProto9.id | 4);
                return;
            }
            case 3: {
                // The payload is cast to CronetHistogramProto, so only a MiscEvent made by the
                // constructor that builds that message fits here. A byte[] payload would throw
                // ClassCastException at the cast.
                MiscEvent localMiscEvent = (MiscEvent) loggableEvent;
                MessageBuilder protoSyncBuilder2 = SyncState3.DEFAULT_INSTANCE.newBuilder();
                Object payload = localMiscEvent.payload;
                boolean immutableSync = protoSyncBuilder2.instance.isMutable();
                if (!immutableSync) {
                    protoSyncBuilder2.ensureMutable();
                }
                SyncState3 localSyncState32 = (SyncState3) protoSyncBuilder2.instance;
                localSyncState32.linkInfo = (CronetHistogramProto) payload;
                // The histogram message is stored as linkInfo, with bit 1048576 of count marking
                // it set.
                localSyncState32.count = (localSyncState32.count | 1048576);
                boolean immutableLog = logBuilder.instance.isMutable();
                if (!immutableLog) {
                    logBuilder.ensureMutable();
                }
                SyncState3 localSyncState33 = (SyncState3) protoSyncBuilder2.build();
                ((LogRequestProto) logBuilder.instance).target = localSyncState33;
                LogRequestProto localLogRequestProto14 = (LogRequestProto) logBuilder.instance;
                localLogRequestProto14.id = (localLogRequestProto14.id | 4);
                return;
            }
            case 4: {
                // Uses the same two-level shape as the other branches: a ProtoGmsEvent with
                // presence bits 1 and 2, then wrapped as secondarySettings with bit 8 of count.
                GmsFailureEvent localGmsFailureEvent = (GmsFailureEvent) loggableEvent;
                MessageBuilder protoGmsEventBuilder = ProtoGmsEvent.DEFAULT_INSTANCE.newBuilder();
                // The message gets the event's apiCode and always status -1.
                int apiCode = localGmsFailureEvent.apiCode;
                boolean immutable8 = protoGmsEventBuilder.instance.isMutable();
                if (!immutable8) {
                    protoGmsEventBuilder.ensureMutable();
                }
                ((ProtoGmsEvent) protoGmsEventBuilder.instance).apiCode = (apiCode);
                ((ProtoGmsEvent) protoGmsEventBuilder.instance).bitField = (((ProtoGmsEvent) protoGmsEventBuilder.instance).bitField | 1);
                boolean immutable9 = protoGmsEventBuilder.instance.isMutable();
                if (!immutable9) {
                    protoGmsEventBuilder.ensureMutable();
                }
                ((ProtoGmsEvent) protoGmsEventBuilder.instance).bitField = (((ProtoGmsEvent) protoGmsEventBuilder.instance).bitField | 2);
                ((ProtoGmsEvent) protoGmsEventBuilder.instance).statusCode = (-1);
                MessageBuilder protoGmsEventBuilder2 = SyncState3.DEFAULT_INSTANCE.newBuilder();
                boolean immutable10 = protoGmsEventBuilder2.instance.isMutable();
                if (!immutable10) {
                    protoGmsEventBuilder2.ensureMutable();
                }
                ProtoGmsEvent protoGmsEvent = (ProtoGmsEvent) protoGmsEventBuilder.build();
                ((SyncState3) protoGmsEventBuilder2.instance).secondarySettings = protoGmsEvent;
                SyncState3 halfProtoGmsEventBuilder2 = (SyncState3) protoGmsEventBuilder2.instance;
                halfProtoGmsEventBuilder2.count = (halfProtoGmsEventBuilder2.count | 8);
                boolean immutable11 = logBuilder.instance.isMutable();
                if (!immutable11) {
                    logBuilder.ensureMutable();
                }
                SyncState3 protoGmsSyncState = (SyncState3) protoGmsEventBuilder2.build();
                ((LogRequestProto) logBuilder.instance).target = protoGmsSyncState;
                LogRequestProto halfLogRequestProto4 = (LogRequestProto) logBuilder.instance;
                halfLogRequestProto4.id = (halfLogRequestProto4.id | 4);
                return;
            }
            case 5: {
                // No message is built and logBuilder is left untouched. The event code is only put
                // into the Bundle under the key held in str2.
                LatencyEvent latencyEvent = (LatencyEvent) loggableEvent;
                int eventCode = latencyEvent.eventCode;
                String str2 = "clearcut_event_code";
                bundle.putInt(str2, eventCode);
                return;
            }
            case 6: {
                // Type 6 passes false as the flag to ProtoEncoders.encode, together with
                // EventDataC's seven values in this order: firstBucket, min, max, mean, stdDev,
                // rate, lastBucket.
                EventDataC eventDataC = (EventDataC) loggableEvent;
                int count = eventDataC.count;
                boolean encrypted = eventDataC.enabled;
                boolean encrypted2 = false;
                int firstBucket = eventDataC.firstBucket;
                int min = eventDataC.min;
                int max = eventDataC.max;
                int mean = eventDataC.mean;
                int stdDev = eventDataC.stdDev;
                int rate = eventDataC.rate;
                int lastBucket = eventDataC.lastBucket;
                ProtoEncoders.encode(logBuilder, encrypted2, firstBucket, min, max, mean, stdDev, rate, lastBucket);
                return;
            }
            case 7: {
                // Same call and argument order as type 6, taking the values from EventDataD and
                // passing true as the flag.
                EventDataD eventDataD = (EventDataD) loggableEvent;
                int count = eventDataD.count;
                boolean encrypted2 = true;
                ProtoEncoders.encode(logBuilder, encrypted2, eventDataD.firstBucket, eventDataD.min, eventDataD.max, eventDataD.mean, eventDataD.stdDev, eventDataD.rate, eventDataD.lastBucket);
                return;
            }
            case 8: {
                // Writes the same two network fields as the default branch, plus speedBucket (bit
                // 4) and initialNetworkSpeedMbps (bit 8). The message goes into primarySettings
                // with bit 2.
                NetworkSamplingEvent localNetworkSamplingEvent = (NetworkSamplingEvent) loggableEvent;
                MessageBuilder localMessageBuilder2 = ProtoNetworkEvent.DEFAULT_INSTANCE.newBuilder();
                int localInt13 = localNetworkSamplingEvent.networkType;
                // networkType and speedBucket are both shifted down by one, so an event with
                // networkType 2 and speedBucket 1 is stored as 1 and 0.
                int localInt14 = localInt13 + -1;
                boolean localBoolean75 = localMessageBuilder2.instance.isMutable();
                if (!localBoolean75) {
                    localMessageBuilder2.ensureMutable();
                }
                ((ProtoNetworkEvent) localMessageBuilder2.instance).networkType = (localInt14);
                ((ProtoNetworkEvent) localMessageBuilder2.instance).bitField = (((ProtoNetworkEvent) localMessageBuilder2.instance).bitField | 1);
                float localFloat18 = localNetworkSamplingEvent.networkSpeedMbps;
                boolean localBoolean76 = localMessageBuilder2.instance.isMutable();
                if (!localBoolean76) {
                    localMessageBuilder2.ensureMutable();
                }
                ((ProtoNetworkEvent) localMessageBuilder2.instance).bitField = (((ProtoNetworkEvent) localMessageBuilder2.instance).bitField | 2);
                ((ProtoNetworkEvent) localMessageBuilder2.instance).networkSpeedMbps = (localFloat18);
                int localInt15 = localNetworkSamplingEvent.speedBucket;
                int localInt16 = localInt15 + -1;
                boolean localBoolean77 = localMessageBuilder2.instance.isMutable();
                if (!localBoolean77) {
                    localMessageBuilder2.ensureMutable();
                }
                ((ProtoNetworkEvent) localMessageBuilder2.instance).speedBucket = (localInt16);
                ((ProtoNetworkEvent) localMessageBuilder2.instance).bitField = (((ProtoNetworkEvent) localMessageBuilder2.instance).bitField | 4);
                // NetworkSamplingEvent's constructor sets this value to 0.0F, so events made
                // through it send 0.0 with bit 8 still set.
                float localFloat19 = localNetworkSamplingEvent.initialNetworkSpeedMbps;
                boolean localBoolean78 = localMessageBuilder2.instance.isMutable();
                if (!localBoolean78) {
                    localMessageBuilder2.ensureMutable();
                }
                ((ProtoNetworkEvent) localMessageBuilder2.instance).bitField = (((ProtoNetworkEvent) localMessageBuilder2.instance).bitField | 8);
                ((ProtoNetworkEvent) localMessageBuilder2.instance).initialNetworkSpeedMbps = (localFloat19);
                MessageBuilder localObject44 = SyncState3.DEFAULT_INSTANCE.newBuilder();
                boolean localBoolean79 = localObject44.instance.isMutable();
                if (!localBoolean79) {
                    localObject44.ensureMutable();
                }
                SyncState3 localObject45 = (SyncState3) localObject44.instance;
                ProtoNetworkEvent localObject46 = (ProtoNetworkEvent) localMessageBuilder2.build();
                localObject45.primarySettings = localObject46;
                localObject45.count = (localObject45.count | 2);
                boolean localBoolean80 = logBuilder.instance.isMutable();
                if (!localBoolean80) {
                    logBuilder.ensureMutable();
                }
                SyncState3 protoNetworkSyncState = (SyncState3) localObject44.build();
                ((LogRequestProto) logBuilder.instance).target = protoNetworkSyncState;
                LogRequestProto halfLogRequestProto = (LogRequestProto) logBuilder.instance;
                halfLogRequestProto.id = (halfLogRequestProto.id | 4);
                return;
            }
            case 9: {
                // Builds the same network message as type 8, plus a ProtoRequestPath filled from
                // sampleList. Both go into one SyncState3, as primarySettings (bit 2) and
                // mediaInfo (bit 32).
                NetworkSamplingListEvent localNetworkSamplingListEvent = (NetworkSamplingListEvent) loggableEvent;
                MessageBuilder localMessageBuilder3 = ProtoNetworkEvent.DEFAULT_INSTANCE.newBuilder();
                int localInt17 = localNetworkSamplingListEvent.networkType;
                int localInt18 = localInt17 + -1;
                boolean localBoolean79 = localMessageBuilder3.instance.isMutable();
                if (!localBoolean79) {
                    localMessageBuilder3.ensureMutable();
                }
                ((ProtoNetworkEvent) localMessageBuilder3.instance).networkType = (localInt18);
                ((ProtoNetworkEvent) localMessageBuilder3.instance).bitField = (((ProtoNetworkEvent) localMessageBuilder3.instance).bitField | 1);
                float localFloat20 = localNetworkSamplingListEvent.networkSpeedMbps;
                boolean localBoolean80 = localMessageBuilder3.instance.isMutable();
                if (!localBoolean80) {
                    localMessageBuilder3.ensureMutable();
                }
                ((ProtoNetworkEvent) localMessageBuilder3.instance).bitField = (((ProtoNetworkEvent) localMessageBuilder3.instance).bitField | 2);
                ((ProtoNetworkEvent) localMessageBuilder3.instance).networkSpeedMbps = (localFloat20);
                int localInt19 = localNetworkSamplingListEvent.speedBucket;
                int localInt20 = localInt19 + -1;
                boolean localBoolean81 = localMessageBuilder3.instance.isMutable();
                if (!localBoolean81) {
                    localMessageBuilder3.ensureMutable();
                }
                ((ProtoNetworkEvent) localMessageBuilder3.instance).speedBucket = (localInt20);
                ((ProtoNetworkEvent) localMessageBuilder3.instance).bitField = (((ProtoNetworkEvent) localMessageBuilder3.instance).bitField | 4);
                float localFloat21 = localNetworkSamplingListEvent.initialNetworkSpeedMbps;
                boolean localBoolean82 = localMessageBuilder3.instance.isMutable();
                if (!localBoolean82) {
                    localMessageBuilder3.ensureMutable();
                }
                ((ProtoNetworkEvent) localMessageBuilder3.instance).bitField = (((ProtoNetworkEvent) localMessageBuilder3.instance).bitField | 8);
                ((ProtoNetworkEvent) localMessageBuilder3.instance).initialNetworkSpeedMbps = (localFloat21);
                MessageBuilder localProtoBuilderList2 = ProtoRequestPath.DEFAULT_INSTANCE.newBuilder();
                List localList = localNetworkSamplingListEvent.sampleList;
                localProtoBuilderList2.addAll(localList);
                List localList2 = localNetworkSamplingListEvent.pathList;
                // A null or empty pathList leaves ProtoRequestPath's pathList unset with bit 1
                // clear, so an empty list is encoded exactly like a missing one.
                if ((localList2 != null) && (!localList2.isEmpty())) {
                    MessageBuilder localProtoBuilderList3 = ProtoPathList.defaultInstance.newBuilder();
                    List localList3 = localNetworkSamplingListEvent.pathList;
                    boolean localBoolean83 = localProtoBuilderList3.instance.isMutable();
                    if (!localBoolean83) {
                        localProtoBuilderList3.ensureMutable();
                    }
                    ProtoPathList localProtoPathList = (ProtoPathList) localProtoBuilderList3.instance;
                    ProtoList localPaths = localProtoPathList.paths;
                    // The list must be copied before it can be appended to.
                    if (!localPaths.isModifiable()) {
                        localProtoPathList.paths = GeneratedMessage.mutableCopy(localPaths);
                    }
                    // The entries are appended to the field's current list. That list is the
                    // modifiable copy whenever the check above replaced it.
                    GeneratedMessage.addAll(localList3, localProtoPathList.paths);
                    boolean localBoolean84 = localProtoBuilderList2.instance.isMutable();
                    if (!localBoolean84) {
                        localProtoBuilderList2.ensureMutable();
                    }
                    ProtoRequestPath localProtoRequestPath = (ProtoRequestPath) localProtoBuilderList2.instance;
                    // The nested list is attached before localProtoBuilderList2 is built further
                    // down, so the built mediaInfo includes it.
                    localProtoRequestPath.pathList = (ProtoPathList) localProtoBuilderList3.build();
                    localProtoRequestPath.bitField = (localProtoRequestPath.bitField | 1);
                }
                MessageBuilder localMessageBuilder4 = SyncState3.DEFAULT_INSTANCE.newBuilder();
                boolean localBoolean85 = localMessageBuilder4.instance.isMutable();
                if (!localBoolean85) {
                    localMessageBuilder4.ensureMutable();
                }
                SyncState3 localSyncState3 = (SyncState3) localMessageBuilder4.instance;
                ProtoNetworkEvent localProtoNetworkEvent6 = (ProtoNetworkEvent) localMessageBuilder3.build();
                localSyncState3.primarySettings = localProtoNetworkEvent6;
                localSyncState3.count = (localSyncState3.count | 2);
                // This builder is checked again before the second field write, matching the guard
                // used before every write.
                boolean localBoolean86 = localMessageBuilder4.instance.isMutable();
                if (!localBoolean86) {
                    localMessageBuilder4.ensureMutable();
                }
                SyncState3 localSyncState31 = (SyncState3) localMessageBuilder4.instance;
                ProtoRequestPath localProtoRequestPath2 = (ProtoRequestPath) localProtoBuilderList2.build();
                localSyncState31.mediaInfo = localProtoRequestPath2;
                localSyncState31.count = (localSyncState31.count | 32);
                boolean localBoolean87 = logBuilder.instance.isMutable();
                if (!localBoolean87) {
                    logBuilder.ensureMutable();
                }
                SyncState3 localSyncState32 = (SyncState3) localMessageBuilder4.build();
                ((LogRequestProto) logBuilder.instance).target = localSyncState32;
                LogRequestProto halfLocalLogRequestProto3 = (LogRequestProto) logBuilder.instance;
                halfLocalLogRequestProto3.id = (halfLocalLogRequestProto3.id | 4);
                return;
            }
            case 10: {
                // Encodes an RPC outcome. networkType is shifted down by one (bit 1) and success
                // is set (bit 4); the message is wrapped as scheduleInfo with bit 16384.
                EventDataE eventDataE = (EventDataE) loggableEvent;

                MessageBuilder rpcEventBuilder = ProtoRpcEvent.DEFAULT_INSTANCE.newBuilder();
                int networkType = eventDataE.networkType;
                boolean immutableNetworkType = rpcEventBuilder.instance.isMutable();
                if (!immutableNetworkType) {
                    rpcEventBuilder.ensureMutable();
                }
                ((ProtoRpcEvent) rpcEventBuilder.instance).networkType = (networkType - 1);
                ((ProtoRpcEvent) rpcEventBuilder.instance).bitField = (((ProtoRpcEvent) rpcEventBuilder.instance).bitField | 1);
                boolean success = eventDataE.success;
                boolean immutableSuccess = rpcEventBuilder.instance.isMutable();
                if (!immutableSuccess) {
                    rpcEventBuilder.ensureMutable();
                }
                ((ProtoRpcEvent) rpcEventBuilder.instance).bitField = (((ProtoRpcEvent) rpcEventBuilder.instance).bitField | 4);
                ((ProtoRpcEvent) rpcEventBuilder.instance).success = (success);
                String str = eventDataE.requestPath;
                // A null requestPath is skipped, leaving bit 2 clear rather than storing null.
                if (str != null) {
                    boolean isPath = rpcEventBuilder.instance.isMutable();
                    if (!isPath) {
                        rpcEventBuilder.ensureMutable();
                    }
                    ((ProtoRpcEvent) rpcEventBuilder.instance).bitField = (((ProtoRpcEvent) rpcEventBuilder.instance).bitField | 2);
                    ((ProtoRpcEvent) rpcEventBuilder.instance).requestPath = (str);
                }
                MessageBuilder syncStateBuilder = SyncState3.DEFAULT_INSTANCE.newBuilder();
                boolean immutableSyncState = syncStateBuilder.instance.isMutable();
                if (!immutableSyncState) {
                    syncStateBuilder.ensureMutable();
                }
                SyncState3 syncState3Instance = (SyncState3) syncStateBuilder.instance;
                ProtoRpcEvent protoRpcEventInstance = (ProtoRpcEvent) rpcEventBuilder.build();
                syncState3Instance.scheduleInfo = protoRpcEventInstance;
                syncState3Instance.count = (syncState3Instance.count | 16384);
                boolean immutableLog = logBuilder.instance.isMutable();
                if (!immutableLog) {
                    logBuilder.ensureMutable();
                }
                SyncState3 syncState3Build = (SyncState3) syncStateBuilder.build();
                ((LogRequestProto) logBuilder.instance).target = syncState3Build;
                LogRequestProto logRequestProto = (LogRequestProto) logBuilder.instance;
                logRequestProto.id = (logRequestProto.id | 4);
                return;
            }
        }
    }

    /**
     * Values 0 to 10 select their own branch in both switches; any other value acts as the
     * RpcFailureEvent type.
     */
    public EventEncoder(int paramInt) {
        this.type = paramInt;
    }

    /**
     * Must list the same class per type that encode casts to. If one switch changes without the
     * other, events of the advertised class fail the cast inside encode.
     */
    @Override
    public final Class getEventClass() {
        switch (this.type) {
            default:
                return RpcFailureEvent.class;
            case 0:
                return EventDataA.class;
            case 1:
                return EventDataB.class;
            case 2:
                return DurationEvent.class;
            case 3:
                return MiscEvent.class;
            case 4:
                return GmsFailureEvent.class;
            case 5:
                return LatencyEvent.class;
            case 6:
                return EventDataC.class;
            case 7:
                return EventDataD.class;
            case 8:
                return NetworkSamplingEvent.class;
            case 9:
                return NetworkSamplingListEvent.class;
            case 10:
                return EventDataE.class;
        }
    }

}
