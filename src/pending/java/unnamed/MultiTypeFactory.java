/*
 * Builds one of four objects, chosen by a switchId fixed at construction: 0 gives
 * ProfileMuteMenuMixin, 1 UpdateFollowStateMixin, 2 ProfileStreamArgs, and any other value
 * TranslatePostMixin. Fifteen providers are held in fields, but each branch reads them in its own
 * mapping, so a field's name says little about what it supplies. For example, contextProvider
 * yields ProfileOptions in case 0, a ModuleProtoBuilder in case 1, a FragmentViewBinder in case 2
 * and OneUpStreamArguments otherwise. Four constructors fill the same fields from different
 * parameter orders; the marker array's type only picks the overload.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MultiTypeFactory implements Factory2 {
   /**
    * Values 0, 1 and 2 each select their own branch of get. Every other value, including
    * negatives, falls to the default branch.
    */
   private final int switchId;
   /**
    * Named after one use only. In each branch of get, this and the other provider fields feed
    * different dependencies, and several are cast to concrete provider types there.
    */
   private final Provider2 contextProvider;
   private final Provider2 secondProvider;
   private final Provider2 thirdProvider;
   private final Provider2 fourthProvider;
   private final Provider2 fifthProvider;
   private final Provider2 sixthProvider;
   private final Provider2 seventhProvider;
   private final Provider2 eighthProvider;
   private final Provider2 ninthProvider;
   private final Provider2 tenthProvider;
   private final Provider2 eleventhProvider;
   private final Provider2 twelfthProvider;
   private final Provider2 thirteenthProvider;
   private final Provider2 fourteenthProvider;
   private final Provider2 fifteenthProvider;

   @Override
   public final Object get() {
      switch(this.switchId) {
      // In this branch the provider fields map one to one, in declaration order, onto the
      // ProfileMuteMenuMixin constructor. For example, ninthProvider supplies the DataSubscriber
      // that becomes refreshScheduler.
      case 0: {
         ProfileOptions profileOptions = ((ProfileOptionsFragmentFactory)this.contextProvider).get();
         // The fragment is read from FragmentProvider's instance field rather than through get, so
         // secondProvider must be a FragmentProvider for this branch.
         Fragment fragment = (Fragment)((FragmentProvider)this.secondProvider).instance;
         AccountDataReader accountDataReader = (AccountDataReader)this.thirdProvider.get();
         ExtensionHandle profileLoader = (ExtensionHandle)this.fourthProvider.get();
         ProfileHeaderPeer profileHeaderPeer = ((ContextFactory3)this.fifthProvider).get();
         MenuNavigator menuNavigator = ((MenuNavigatorProvider)this.sixthProvider).get();
         CallbackRegistry callbackRegistry = (CallbackRegistry)this.seventhProvider.get();
         StreamDataManager streamDataManager = (StreamDataManager)this.eighthProvider.get();
         DataSubscriber scheduler = (DataSubscriber)this.ninthProvider.get();
         ImageRequestFactory imageRequestFactory = (ImageRequestFactory)this.tenthProvider.get();
         StringResolver stringResolver = ((StringResolverProvider)this.eleventhProvider).get();
         InviteResult inviteResult = (InviteResult)this.twelfthProvider.get();
         ExtensionRegistry extensions = (ExtensionRegistry)this.thirteenthProvider.get();
         ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider)this.fourteenthProvider).get();
         Executor executor = (Executor)this.fifteenthProvider.get();
         return new ProfileMuteMenuMixin(profileOptions, fragment, accountDataReader, profileLoader, profileHeaderPeer, menuNavigator, callbackRegistry, streamDataManager, scheduler, imageRequestFactory, stringResolver, inviteResult, extensions, componentRegistrar, executor);
      }
      // Reads second, fourteenth, seventh, thirteenth, eighth, twelfth, third, sixth, ninth,
      // eleventh, fourth, fifth, tenth, fifteenth, then contextProvider. That is exactly the
      // parameter order of the byte[] constructor.
      case 1: {
         Fragment fragment = (Fragment)((FragmentProvider)this.secondProvider).instance;
         ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider)this.fourteenthProvider).get();
         CallbackRegistry callbackRegistry = (CallbackRegistry)this.seventhProvider.get();
         SubscriptionOptionsFragmentPeer subscriptionPeer = ((SubscriptionOptionsProvider)this.thirteenthProvider).get();
         // eighthProvider and twelfthProvider are cast to different provider types, so each
         // descriptor slot needs its own kind of provider.
         DelegatingDescriptor firstDescriptor = ((DelegatingDescriptorProvider)this.eighthProvider).get();
         DelegatingDescriptor secondDescriptor = ((SecondDelegatingProvider)this.twelfthProvider).get();
         FollowSource followSource = ((FollowSourceProvider)this.thirdProvider).get();
         CardListParser cardListParser = (CardListParser)this.sixthProvider.get();
         StreamDataManager streamDataManager = (StreamDataManager)this.ninthProvider.get();
         EntityPreviewCards accountSlots = (EntityPreviewCards) this.eleventhProvider.get();
         AccountPicker accountPicker = (AccountPicker)this.fourthProvider.get();
         ExtensionRegistry extensions = (ExtensionRegistry)this.fifthProvider.get();
         TracingContext tracingContext = (TracingContext)this.tenthProvider.get();
         Executor executor = (Executor)this.fifteenthProvider.get();
         ModuleProtoBuilder moduleBuilder = ((ModuleProtoBuilderProvider)this.contextProvider).get();
         return new UpdateFollowStateMixin(fragment, componentRegistrar, callbackRegistry, subscriptionPeer, firstDescriptor, secondDescriptor, followSource, streamDataManager, accountSlots, accountPicker, extensions, tracingContext, executor, moduleBuilder);
      }
      // Reads the providers in the char[] constructor's parameter order. seventhProvider gives the
      // Context, thirteenthProvider the arguments, eleventhProvider the Executor, and
      // contextProvider the FragmentViewBinder.
      case 2: {
         Context context = ((ContextSupplier)this.seventhProvider).get();
         OneUpStreamArguments arguments = ((OneUpStreamFragmentFactory)this.thirteenthProvider).get();
         Executor executor = (Executor)this.eleventhProvider.get();
         FragmentViewBinder viewBinder = (FragmentViewBinder)this.contextProvider.get();
         // Here the fragment comes from fourteenthProvider, while secondProvider supplies the
         // StreamConfig instead.
         Fragment fragment = (Fragment)((FragmentProvider)this.fourteenthProvider).instance;
         ProfileData profileData = ((ProfileDataProvider)this.thirdProvider).get();
         MenuNavigator menuNavigator = ((MenuNavigatorProvider)this.sixthProvider).get();
         CallbackRegistry callbackRegistry = (CallbackRegistry)this.fifteenthProvider.get();
         ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider)this.fourthProvider).get();
         StreamConfig streamConfig = ((StreamConfigProvider)this.secondProvider).get();
         Scheduler scheduler = (Scheduler)this.ninthProvider.get();
         StringResolver stringResolver = ((StringResolverProvider)this.fifthProvider).get();
         StreamDataManager streamDataManager = (StreamDataManager)this.eighthProvider.get();
         TracingContext tracingContext = (TracingContext)this.tenthProvider.get();
         InviteResult inviteResult = (InviteResult)this.twelfthProvider.get();
         return new ProfileStreamArgs(context, arguments, executor, viewBinder, fragment, profileData, menuNavigator, callbackRegistry, componentRegistrar, streamConfig, scheduler, stringResolver, streamDataManager, tracingContext, inviteResult);
      }
      // Reached for any switchId other than 0, 1 or 2. Reads the providers in the short[]
      // constructor's parameter order, starting with secondProvider for the Context and
      // contextProvider for the arguments.
      default: {
         Context context = ((ContextSupplier)this.secondProvider).get();
         OneUpStreamArguments arguments = ((OneUpStreamFragmentFactory)this.contextProvider).get();
         // This branch casts to ExecutorService, so an object that is only an Executor fails here.
         ExecutorService service = (ExecutorService)this.fourthProvider.get();
         Set set = ((SetProvider)this.thirteenthProvider).get();
         Fragment fragment = (Fragment)((FragmentProvider)this.seventhProvider).instance;
         BackgroundRunner backgroundRunner = (BackgroundRunner)this.sixthProvider.get();
         MenuNavigator menuNavigator = ((MenuNavigatorProvider)this.thirdProvider).get();
         ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider)this.fifteenthProvider).get();
         StreamDataManager streamDataManager = (StreamDataManager)this.eighthProvider.get();
         CommentListFetcher commentFetcher = ((CommentListFetcherFactory)this.fifthProvider).get();
         StringResolver stringResolver = ((StringResolverProvider)this.eleventhProvider).get();
         Scheduler scheduler = (Scheduler)this.ninthProvider.get();
         CallbackRegistry callbackRegistry = (CallbackRegistry)this.fourteenthProvider.get();
         InviteResult inviteResult = (InviteResult)this.twelfthProvider.get();
         TranslationService translationService = ((TranslationServiceProvider)this.tenthProvider).get();
         return new TranslatePostMixin(context, arguments, service, set, fragment, menuNavigator, componentRegistrar, streamDataManager, commentFetcher, stringResolver, scheduler, callbackRegistry, inviteResult, translationService);
      }
      }
   }

   /**
    * Parameters follow field declaration order, which is also the order case 0 reads them, so this
    * overload lines up one to one with the ProfileMuteMenuMixin branch.
    */
   public MultiTypeFactory(Provider2 contextProvider, Provider2 secondProvider, Provider2 thirdProvider, Provider2 fourthProvider, Provider2 fifthProvider, Provider2 sixthProvider, Provider2 seventhProvider, Provider2 eighthProvider, Provider2 ninthProvider, Provider2 tenthProvider, Provider2 eleventhProvider, Provider2 twelfthProvider, Provider2 thirteenthProvider, Provider2 fourteenthProvider, Provider2 fifteenthProvider, int switchId) {
      this.switchId = switchId;
      this.contextProvider = contextProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
      this.seventhProvider = seventhProvider;
      this.eighthProvider = eighthProvider;
      this.ninthProvider = ninthProvider;
      this.tenthProvider = tenthProvider;
      this.eleventhProvider = eleventhProvider;
      this.twelfthProvider = twelfthProvider;
      this.thirteenthProvider = thirteenthProvider;
      this.fourteenthProvider = fourteenthProvider;
      this.fifteenthProvider = fifteenthProvider;
   }

   // The marker array only selects this overload, which takes the providers in another order.
   public MultiTypeFactory(Provider2 secondProvider, Provider2 fourteenthProvider, Provider2 seventhProvider, Provider2 thirteenthProvider, Provider2 eighthProvider, Provider2 twelfthProvider, Provider2 thirdProvider, Provider2 sixthProvider, Provider2 ninthProvider, Provider2 eleventhProvider, Provider2 fourthProvider, Provider2 fifthProvider, Provider2 tenthProvider, Provider2 fifteenthProvider, Provider2 contextProvider, int switchId, byte[] marker) {
      // The parameter order equals the order in which case 1 reads the fields, so the nth argument
      // feeds the nth dependency that branch fetches. Nothing ties switchId to this overload, so a
      // mismatch only shows up when get runs.
      this.switchId = switchId;
      this.secondProvider = secondProvider;
      this.fourteenthProvider = fourteenthProvider;
      this.seventhProvider = seventhProvider;
      this.thirteenthProvider = thirteenthProvider;
      this.eighthProvider = eighthProvider;
      this.twelfthProvider = twelfthProvider;
      this.thirdProvider = thirdProvider;
      this.sixthProvider = sixthProvider;
      this.ninthProvider = ninthProvider;
      this.eleventhProvider = eleventhProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.tenthProvider = tenthProvider;
      this.fifteenthProvider = fifteenthProvider;
      this.contextProvider = contextProvider;
   }

   // The marker array only selects this overload, which takes the providers in another order.
   public MultiTypeFactory(Provider2 seventhProvider, Provider2 thirteenthProvider, Provider2 eleventhProvider, Provider2 contextProvider, Provider2 fourteenthProvider, Provider2 thirdProvider, Provider2 sixthProvider, Provider2 fifteenthProvider, Provider2 fourthProvider, Provider2 secondProvider, Provider2 ninthProvider, Provider2 fifthProvider, Provider2 eighthProvider, Provider2 tenthProvider, Provider2 twelfthProvider, int switchId, char[] marker) {
      // The parameter order equals the order in which case 2 reads the fields. For example, the
      // first argument becomes the Context source and the fourth the FragmentViewBinder source.
      this.switchId = switchId;
      this.seventhProvider = seventhProvider;
      this.thirteenthProvider = thirteenthProvider;
      this.eleventhProvider = eleventhProvider;
      this.contextProvider = contextProvider;
      this.fourteenthProvider = fourteenthProvider;
      this.thirdProvider = thirdProvider;
      this.sixthProvider = sixthProvider;
      this.fifteenthProvider = fifteenthProvider;
      this.fourthProvider = fourthProvider;
      this.secondProvider = secondProvider;
      this.ninthProvider = ninthProvider;
      this.fifthProvider = fifthProvider;
      this.eighthProvider = eighthProvider;
      this.tenthProvider = tenthProvider;
      this.twelfthProvider = twelfthProvider;
   }

   // The marker array only selects this overload, which takes the providers in another order.
   public MultiTypeFactory(Provider2 secondProvider, Provider2 contextProvider, Provider2 fourthProvider, Provider2 thirteenthProvider, Provider2 seventhProvider, Provider2 sixthProvider, Provider2 thirdProvider, Provider2 fifteenthProvider, Provider2 eighthProvider, Provider2 fifthProvider, Provider2 eleventhProvider, Provider2 ninthProvider, Provider2 fourteenthProvider, Provider2 twelfthProvider, Provider2 tenthProvider, int switchId, short[] marker) {
      // The parameter order equals the order in which the default branch reads the fields. The
      // third argument must supply an ExecutorService, and the seventh must be a FragmentProvider.
      this.switchId = switchId;
      this.secondProvider = secondProvider;
      this.contextProvider = contextProvider;
      this.fourthProvider = fourthProvider;
      this.thirteenthProvider = thirteenthProvider;
      this.seventhProvider = seventhProvider;
      this.sixthProvider = sixthProvider;
      this.thirdProvider = thirdProvider;
      this.fifteenthProvider = fifteenthProvider;
      this.eighthProvider = eighthProvider;
      this.fifthProvider = fifthProvider;
      this.eleventhProvider = eleventhProvider;
      this.ninthProvider = ninthProvider;
      this.fourteenthProvider = fourteenthProvider;
      this.twelfthProvider = twelfthProvider;
      this.tenthProvider = tenthProvider;
   }
}
