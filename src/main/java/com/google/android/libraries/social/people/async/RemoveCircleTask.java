/*
 * Deletes a circle for an account, first rejecting accounts flagged is_plus_page. doInBackground
 * sends the circle id in a TitledIdMessage as a unary DeleteCircle call. The response goes to a
 * ProcessingTask on the account's StreamCache and then to an AsyncDispatchFunction using the page
 * loader. The chain is registered under circle_resources_data_source and awaited, and its outcome
 * becomes the TaskResult.
 */
package com.google.android.libraries.social.people.async;

import android.content.Context;

import unnamed.AccountStore;
import unnamed.ActivityUtil;
import unnamed.AsyncDispatchFunction;
import unnamed.TraceWrappers;
import unnamed.Channel;
import unnamed.CircleServiceDescriptors;
import unnamed.ClientCalls;
import unnamed.ComponentRegistry;
import unnamed.DirectExecutor;
import unnamed.EmptyMessageC;
import unnamed.FullComponents;
import unnamed.Futures2;
import unnamed.ListenableFuture;
import unnamed.MessageBuilder;
import unnamed.MessageObject;
import unnamed.MethodDescriptor;
import unnamed.MethodDescriptorBuilder;
import unnamed.MethodType;
import unnamed.PageLoader;
import unnamed.Checks;
import unnamed.ProcessingTask;
import unnamed.ProtoMarshallers;
import unnamed.RpcTask2;
import unnamed.StreamCache;
import unnamed.TaskResult;
import unnamed.TitledIdMessage;

public final class RemoveCircleTask extends RpcTask2 {
    public static final int DEFAULT_FLAGS = 0;
    public final int accountId;
    private final String circleId;

    public RemoveCircleTask(int accountId, String circleId) {
        super("RemoveCircleTask");
        this.accountId = accountId;
        this.circleId = circleId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        AccountStore accountStore = ComponentRegistry.get(context, AccountStore.class);
        // Accounts flagged is_plus_page get a failure result with no RPC and no cache step.
        if (accountStore.getAccount(this.accountId).getBoolean2("is_plus_page")) {
            return TaskResult.failure();
        }
        FullComponents accountComponent = (FullComponents) ActivityUtil.getAccountEntryPoint(context, FullComponents.class, Checks.checkAccountId(this.accountId));
        MessageObject page = accountComponent.getPage();
        MessageBuilder builder = TitledIdMessage.DEFAULT_INSTANCE.newBuilder();
        String circleId = this.circleId;
        // The builder copies its instance before writing when it is not mutable; bit 1 then marks
        // titledIdV1 as set.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        TitledIdMessage message = (TitledIdMessage) builder.instance;
        // Throws NullPointerException here when circleId is null, since the constructor does not
        // check it.
        circleId.getClass();
        message.bitField |= 1;
        message.titledIdV1 = circleId;
        TitledIdMessage titledIdMessage = (TitledIdMessage) builder.build();
        Channel channel = page.channel;
        // The method descriptor is created lazily once and shared.
        MethodDescriptor method = CircleServiceDescriptors.deleteCircleMethod;
        // Double-checked lookup: the fast path avoids the lock once the descriptor exists; the
        // reread under the CircleServiceDescriptors lock lets only one thread build and store it.
        if (method == null) {
            synchronized (CircleServiceDescriptors.class) {
                method = CircleServiceDescriptors.deleteCircleMethod;
                if (method == null) {
                    MethodDescriptorBuilder descriptorBuilder = MethodDescriptor.newBuilder();
                    descriptorBuilder.type = MethodType.UNARY;
                    descriptorBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("social.frontend.socialgraph.circlesdata.v1.SocialGraphCirclesDataService",
                            "DeleteCircle");
                    descriptorBuilder.setSampledToLocalTracing();
                    descriptorBuilder.requestMarshaller = ProtoMarshallers.marshaller(TitledIdMessage.DEFAULT_INSTANCE);
                    descriptorBuilder.responseMarshaller = ProtoMarshallers.marshaller(EmptyMessageC.DEFAULT_INSTANCE);
                    method = descriptorBuilder.build();
                    CircleServiceDescriptors.deleteCircleMethod = method;
                }
            }
        }
        ListenableFuture rpcFuture = ClientCalls.futureUnaryCall(channel.newCall(method, page.callOptions), titledIdMessage);
        StreamCache streamCache = accountComponent.getComponent();
        // The delete response feeds the StreamCache step, whose result feeds the page-loader step,
        // so both steps come after the server call.
        ListenableFuture cacheFuture = Futures2.transformAsync(rpcFuture, TraceWrappers.wrapAsyncFunction(new ProcessingTask(streamCache, 16)), DirectExecutor.INSTANCE);
        PageLoader pageLoader = accountComponent.getLoaderFactory();
        ListenableFuture listenableFutureChain = Futures2.transformAsync(cacheFuture, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(this, pageLoader, 13)), DirectExecutor.INSTANCE);
        // The same chain future is handed to the settings dispatcher under
        // circle_resources_data_source before this thread waits on it.
        accountComponent.getSettings().dispatch(listenableFutureChain, "circle_resources_data_source");
        try {
            listenableFutureChain.get();
            return TaskResult.success();
        } catch (Exception e) {
            // Any exception from get, including interruption, turns into an error result.
            return TaskResult.error(e);
        }
    }
}
