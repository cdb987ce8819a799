/*
 * Fetches the flair stream for one account with a single RPC and maps the response on the given
 * executor. The constructor decides once whether that account is the signed-in one, by comparing
 * it with the reader's "gaia_id" value. fetchCards copies the account id and that flag into a
 * request message before making the call. getStreamId derives the stream id from the same account
 * id, so one instance serves exactly one stream.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class FlairItemsFetcher implements StreamProvider {
   private final String accountGaiaId;
   private final Executor executor;
   public final Context context;
   private final SquaresClient rpcStub;
   public final ResourceStyler flairRepository;
   private final boolean isSelf;

   public FlairItemsFetcher(String accountGaiaId, Executor executor, Context context, SquaresClient rpcStub, AccountDataReader accountDataReader, ResourceStyler flairRepository) {
      this.accountGaiaId = accountGaiaId;
      this.executor = executor;
      this.context = context;
      this.rpcStub = rpcStub;
      this.flairRepository = flairRepository;
      // Computed once at construction, so later requests keep this flag even if the reader's value
      // changes. equals is called on accountGaiaId, so a null account id throws here.
      this.isSelf = accountGaiaId.equals(accountDataReader.getString2("gaia_id"));
   }

   @Override
   public final ResultFuture fetchCards(String streamKey, List items) {
      MessageBuilder builder = TextItem.defaultInstance.createBuilder();
      String gaiaId = this.accountGaiaId;
      // Each field write comes after this mutability check and a fresh read of builder.message, so
      // the write lands on whatever message the builder currently holds.
      if(!builder.message.isMutable()) {
         builder.copyOnWrite();
      }

      TextItem request = (TextItem)builder.message;
      // Each field write sets its own bit in number (1 here for text, 8 below for visible).
      // Because the bits are ORed in, the built request carries both.
      request.number |= 1;
      request.text = gaiaId;
      boolean self = this.isSelf;
      if(!builder.message.isMutable()) {
         builder.copyOnWrite();
      }

      request = (TextItem)builder.message;
      request.number |= 8;
      request.visible = self;
      SquaresClient stubFactory = this.rpcStub;
      RpcRequest options = new RpcRequest();
      TextItem requestProto = (TextItem)builder.build();
      // The section is attached to the returned future and then closed. If the call throws, the
      // section is still closed, and any failure from close is added as suppressed to the original
      // error.
      ScopedResource section = TraceSection.begin("RPC:FlairItems");
      ResultFuture result;
      try {
         Object stub = stubFactory.stub;
         Descriptor requestDescriptor = TextItem.descriptor;
         Descriptor responseDescriptor = RangeQuery.descriptor;
         result = ((Descriptor)stub).call(options, requestDescriptor, responseDescriptor, requestProto);
         section.attach(result);
      } catch (Throwable e) {
         try {
            section.close();
         } catch (Throwable e1) {
            Utils.addSuppressed(e, e1);
         }
         throw e;
      }
      section.close();
      // SwitchingFunction, built with this fetcher and selector 17, maps the raw response on the
      // executor. The caller receives only that transformed future.
      return Futures2.transform(result, new SwitchingFunction(this, 17), this.executor);
   }

   @Override
   public final String getStreamId() {
      return SocialIntentHelper.flairStreamId(this.accountGaiaId);
   }
}
