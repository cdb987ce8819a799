/*
 * Builds a new SquareActionBuilder on each get call, pulling an RpcStatus and a StringResolver
 * from the two providers given at construction and passing them in that order.
 */
package unnamed;

public final class ApiFactory implements Factory2 {
   private final Provider2 rpcStatusProvider;
   private final Provider2 stringResolverProvider;

   @Override
   public final SquareActionBuilder get() {
      RpcStatus provider = (RpcStatus)this.rpcStatusProvider.get();
      StringResolver provider1 = (StringResolver)this.stringResolverProvider.get();
      return new SquareActionBuilder(provider, provider1);
   }

   public ApiFactory(Provider2 rpcStatusProvider, Provider2 stringResolverProvider) {
      this.rpcStatusProvider = rpcStatusProvider;
      this.stringResolverProvider = stringResolverProvider;
   }
}
