package unnamed;

public final class ApiFactory implements qia {
   private final qxh rpcStatusProvider;
   private final qxh stringResolverProvider;

   @Override
   public final SquareActionBuilder b() {
      RpcStatus provider = (RpcStatus)this.rpcStatusProvider.b();
      StringResolver provider1 = (StringResolver)this.stringResolverProvider.b();
      return new SquareActionBuilder(provider, provider1);
   }

   public ApiFactory(qxh rpcStatusProvider, qxh stringResolverProvider) {
      this.rpcStatusProvider = rpcStatusProvider;
      this.stringResolverProvider = stringResolverProvider;
   }
}
