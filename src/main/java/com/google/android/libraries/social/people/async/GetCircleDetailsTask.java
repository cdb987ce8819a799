/*
 * Fetches one circle's notification settings for an account. doInBackground builds a
 * NamedIdMessage carrying hashedCircleId and sends it as a unary CircleDetails call on the
 * account's channel. The response then goes through two ProcessingTask steps that receive this
 * task. The method blocks for the chain and returns a success result whose extras hold
 * volumeSetting's value under settingsVolume and notificationsEnabled under isNotificationEnabled.
 */
package com.google.android.libraries.social.people.async;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.ExecutionException;

import unnamed.ActivityUtil;
import unnamed.TraceWrappers;
import unnamed.Channel;
import unnamed.CircleServiceDescriptors;
import unnamed.ClientCalls;
import unnamed.DirectExecutor;
import unnamed.FlagMessage2;
import unnamed.Futures2;
import unnamed.Logger2;
import unnamed.MediaHelper;
import unnamed.MessageBuilder;
import unnamed.MessageObject;
import unnamed.MethodDescriptor;
import unnamed.MethodDescriptorBuilder;
import unnamed.MethodType;
import unnamed.NamedIdMessage;
import unnamed.PageProvider;
import unnamed.Checks;
import unnamed.ProcessingTask;
import unnamed.ProtoMarshallers;
import unnamed.RpcTask2;
import unnamed.TaskResult;
import unnamed.Utils;
import unnamed.VolumeLevel;

public final class GetCircleDetailsTask extends RpcTask2 {
    public static final String[] settingKeys = {"volume", "notifications_enabled"};
    private static final Logger2 LOGGER = Logger2.forName("com/google/android/libraries/social/people/async/GetCircleDetailsTask");
    public final int accountId;
    public final String circleId;
    public final Context context;
    private final String hashedCircleId;
    public boolean notificationsEnabled;
    /**
     * Start values, reported as NONE and false unless a chained step changes these public fields
     * before the result is built.
     */
    public VolumeLevel volumeSetting = VolumeLevel.NONE;

    public GetCircleDetailsTask(Context context, int accountId, String circleId) {
        super("GetCircleDetailsTask");
        this.context = context;
        this.accountId = accountId;
        // Throws NullPointerException for a null circle id before hashedCircleId is derived from
        // it.
        circleId.getClass();
        this.circleId = circleId;
        this.hashedCircleId = MediaHelper.removeFieldPrefix(circleId);
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        try {
            MessageObject stub = ((PageProvider) ActivityUtil.getAccountEntryPoint(this.context, PageProvider.class, Checks.checkAccountId(this.accountId))).getPage();
            MessageBuilder builder = NamedIdMessage.DEFAULT_INSTANCE.newBuilder();
            String hashedCircleId = this.hashedCircleId;
            // The builder copies its shared instance before the first write if that instance is
            // not mutable, and bit 1 of bitField then marks namedIdV2 as set.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            NamedIdMessage message = (NamedIdMessage) builder.instance;
            hashedCircleId.getClass();
            message.bitField |= 1;
            message.namedIdV2 = hashedCircleId;
            NamedIdMessage request = (NamedIdMessage) builder.build();
            Channel channel = stub.channel;
            // The method descriptor is created lazily once and shared.
            MethodDescriptor method = CircleServiceDescriptors.circleDetailsMethod;
            // Double-checked lookup: the unsynchronized read skips the lock once the descriptor
            // exists, and the reread under the class lock keeps two threads from each building and
            // storing one.
            if (method == null) {
                synchronized (CircleServiceDescriptors.class) {
                    method = CircleServiceDescriptors.circleDetailsMethod;
                    if (method == null) {
                        MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
                        descriptorBuilder.type = MethodType.UNARY;
                        descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService",
                                "CircleDetails");
                        descriptorBuilder.setSampledToLocalTracing();
                        descriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(NamedIdMessage.DEFAULT_INSTANCE);
                        descriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(FlagMessage2.DEFAULT_INSTANCE);
                        method = descriptorBuilder.build();
                        CircleServiceDescriptors.circleDetailsMethod = method;
                    }
                }
            }
            // The RPC future feeds ProcessingTask 14, whose future feeds ProcessingTask 15; get()
            // blocks this background thread until the last step finishes or any step fails.
            Futures2.transformAsync(Futures2.transformAsync(ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), request), TraceWrappers.wrapAsyncFunction(new ProcessingTask(this, 14)), DirectExecutor.INSTANCE), TraceWrappers.wrapAsyncFunction(new ProcessingTask(this, 15)), DirectExecutor.INSTANCE).get();
        } catch (ExecutionException e) {
            // A failed call or step is only logged; execution falls through and still returns
            // success with whatever setting values are held.
            Utils.logWithCause(LOGGER.atSevere(), "Error execute getCircleDetails.", "com/google/android/libraries/social/people/async/GetCircleDetailsTask", "doInBackground", 'R', "GetCircleDetailsTask.java", e);
        } catch (InterruptedException e2) {
            // The interrupt flag is restored before the exception is wrapped, so callers higher up
            // can still see it.
            Thread.currentThread().interrupt();
            InterruptedException e3 = e2;
            throw new IllegalStateException("GetCircleDetailsTask: Interrupted while get circle details.", e3);
        }
        TaskResult d = TaskResult.success();
        Bundle bundle = d.getExtras();
        bundle.putInt("settingsVolume", this.volumeSetting.value);
        bundle.putBoolean("isNotificationEnabled", this.notificationsEnabled);
        return d;
    }
}
