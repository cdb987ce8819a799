/*
 * A dispatching factory that builds one of five kinds of object from fourteen providers, chosen by
 * switchId when get() is called. Ids 0 to 3 each have a case, and any other id takes the default
 * branch. Every call constructs a new object from whatever the providers return at that moment.
 * Five constructors fill the same fourteen fields and differ only in parameter order; a trailing
 * marker array, whose value is never read, tells them apart. Each branch reads its providers in
 * exactly one constructor's parameter order, so under that constructor the nth argument becomes
 * the nth value read.
 */
package unnamed;

import android.content.Context;

import com.google.apps.tiktok.account.api.controller.ActivityAccountState;
import com.google.apps.tiktok.account.api.controller.KeepStateCallbacksHandler;

import java.util.concurrent.Executor;

public final class SwitchingProvider6 implements Factory2 {
  /**
   * Fixed at construction; it picks the branch in get().
   */
  private final int switchId;
  /**
   * The fields dependencyA to dependencyN play a different role in each branch. For example,
   * dependencyK supplies a Context in cases 2 and 3 but a CardAnimator in case 0.
   */
  private final Provider2 dependencyA;
  private final Provider2 dependencyB;
  private final Provider2 dependencyC;
  private final Provider2 dependencyD;
  private final Provider2 dependencyE;
  private final Provider2 dependencyF;
  private final Provider2 dependencyG;
  private final Provider2 dependencyH;
  private final Provider2 dependencyI;
  private final Provider2 dependencyJ;
  private final Provider2 dependencyK;
  private final Provider2 dependencyL;
  private final Provider2 dependencyM;
  private final Provider2 dependencyN;

  /**
   * Parameters follow field order A to N, which matches the read order of case 0.
   */
  public SwitchingProvider6(Provider2 dependencyA, Provider2 dependencyB, Provider2 dependencyC, Provider2 dependencyD, Provider2 dependencyE, Provider2 dependencyF, Provider2 dependencyG, Provider2 dependencyH, Provider2 dependencyI, Provider2 dependencyJ, Provider2 dependencyK, Provider2 dependencyL, Provider2 dependencyM, Provider2 dependencyN, int switchId) {
    this.switchId = switchId;
    this.dependencyA = dependencyA;
    this.dependencyB = dependencyB;
    this.dependencyC = dependencyC;
    this.dependencyD = dependencyD;
    this.dependencyE = dependencyE;
    this.dependencyF = dependencyF;
    this.dependencyG = dependencyG;
    this.dependencyH = dependencyH;
    this.dependencyI = dependencyI;
    this.dependencyJ = dependencyJ;
    this.dependencyK = dependencyK;
    this.dependencyL = dependencyL;
    this.dependencyM = dependencyM;
    this.dependencyN = dependencyN;
  }

  // The trailing array parameter only tells this overload apart; the dependencies come in another order.
  public SwitchingProvider6(Provider2 dependencyD, Provider2 dependencyL, Provider2 dependencyF, Provider2 dependencyE, Provider2 dependencyN, Provider2 dependencyG, Provider2 dependencyB, Provider2 dependencyI, Provider2 dependencyA, Provider2 dependencyK, Provider2 dependencyM, Provider2 dependencyC, Provider2 dependencyH, Provider2 dependencyJ, int switchId, byte[] overloadMarker) {
    // Under this overload the 9th argument is stored in dependencyA and the 7th in dependencyB.
    // This order matches the reads of case 1.
    this.switchId = switchId;
    this.dependencyD = dependencyD;
    this.dependencyL = dependencyL;
    this.dependencyF = dependencyF;
    this.dependencyE = dependencyE;
    this.dependencyN = dependencyN;
    this.dependencyG = dependencyG;
    this.dependencyB = dependencyB;
    this.dependencyI = dependencyI;
    this.dependencyA = dependencyA;
    this.dependencyK = dependencyK;
    this.dependencyM = dependencyM;
    this.dependencyC = dependencyC;
    this.dependencyH = dependencyH;
    this.dependencyJ = dependencyJ;
  }

  /**
   * Marked by char[]. This order matches the reads of case 2; for example, the 4th argument goes
   * to dependencyA and the 1st to dependencyF.
   */
  public SwitchingProvider6(Provider2 dependencyF, Provider2 dependencyK, Provider2 dependencyC, Provider2 dependencyA, Provider2 dependencyB, Provider2 dependencyL, Provider2 dependencyD, Provider2 dependencyJ, Provider2 dependencyM, Provider2 dependencyG, Provider2 dependencyH, Provider2 dependencyI, Provider2 dependencyN, Provider2 dependencyE, int switchId, char[] overloadMarker) {
    this.switchId = switchId;
    this.dependencyF = dependencyF;
    this.dependencyK = dependencyK;
    this.dependencyC = dependencyC;
    this.dependencyA = dependencyA;
    this.dependencyB = dependencyB;
    this.dependencyL = dependencyL;
    this.dependencyD = dependencyD;
    this.dependencyJ = dependencyJ;
    this.dependencyM = dependencyM;
    this.dependencyG = dependencyG;
    this.dependencyH = dependencyH;
    this.dependencyI = dependencyI;
    this.dependencyN = dependencyN;
    this.dependencyE = dependencyE;
  }

  /**
   * Marked by int[]. This order matches the reads of the default branch: the 1st argument goes to
   * dependencyJ and the 7th to dependencyA.
   */
  public SwitchingProvider6(Provider2 dependencyJ, Provider2 dependencyE, Provider2 dependencyB, Provider2 dependencyC, Provider2 dependencyN, Provider2 dependencyF, Provider2 dependencyA, Provider2 dependencyI, Provider2 dependencyH, Provider2 dependencyD, Provider2 dependencyG, Provider2 dependencyM, Provider2 dependencyK, Provider2 dependencyL, int switchId, int[] overloadMarker) {
    this.switchId = switchId;
    this.dependencyJ = dependencyJ;
    this.dependencyE = dependencyE;
    this.dependencyB = dependencyB;
    this.dependencyC = dependencyC;
    this.dependencyN = dependencyN;
    this.dependencyF = dependencyF;
    this.dependencyA = dependencyA;
    this.dependencyI = dependencyI;
    this.dependencyH = dependencyH;
    this.dependencyD = dependencyD;
    this.dependencyG = dependencyG;
    this.dependencyM = dependencyM;
    this.dependencyK = dependencyK;
    this.dependencyL = dependencyL;
  }

  /**
   * Marked by short[]. This order matches the reads of case 3: the 1st argument goes to
   * dependencyK and the 2nd to dependencyA.
   */
  public SwitchingProvider6(Provider2 dependencyK, Provider2 dependencyA, Provider2 dependencyE, Provider2 dependencyB, Provider2 dependencyL, Provider2 dependencyD, Provider2 dependencyJ, Provider2 dependencyF, Provider2 dependencyC, Provider2 dependencyH, Provider2 dependencyG, Provider2 dependencyM, Provider2 dependencyI, Provider2 dependencyN, int switchId, short[] overloadMarker) {
    this.switchId = switchId;
    this.dependencyK = dependencyK;
    this.dependencyA = dependencyA;
    this.dependencyE = dependencyE;
    this.dependencyB = dependencyB;
    this.dependencyL = dependencyL;
    this.dependencyD = dependencyD;
    this.dependencyJ = dependencyJ;
    this.dependencyF = dependencyF;
    this.dependencyC = dependencyC;
    this.dependencyH = dependencyH;
    this.dependencyG = dependencyG;
    this.dependencyM = dependencyM;
    this.dependencyI = dependencyI;
    this.dependencyN = dependencyN;
  }

  @Override
  public final Object get() {
    // A provider placed in the wrong role fails one of the casts below with ClassCastException,
    // unless its value happens to fit that type.
    switch (switchId) {
      case 0:
        {
          // The dependencies are fetched and type-checked, but not passed on.
          CardViewBinder cardViewBinder = (CardViewBinder) dependencyA.get();
          // Each of the fourteen get() calls still runs on every call, so their cast checks and
          // any provider work happen each time.
          ViewFactory viewFactory = (ViewFactory) dependencyB.get();
          ImageLoader imageLoader = (ImageLoader) dependencyC.get();
          AccountStore accountStore = (AccountStore) dependencyD.get();
          PostRenderer postRenderer = (PostRenderer) dependencyE.get();
          ViewFactory secondViewFactory = (ViewFactory) dependencyF.get();
          ClickHandler clickHandler = (ClickHandler) dependencyG.get();
          CardStyle cardStyle = (CardStyle) dependencyH.get();
          LinkResolver linkResolver = (LinkResolver) dependencyI.get();
          MarkAsReadTracker markAsReadTracker = (MarkAsReadTracker) dependencyJ.get();
          CardAnimator cardAnimator = (CardAnimator) dependencyK.get();
          ViewFactory thirdViewFactory = (ViewFactory) dependencyL.get();
          ResourceProvider resourceProvider = (ResourceProvider) dependencyM.get();
          CardLogger cardLogger = (CardLogger) dependencyN.get();
          // A new mapper is built with no arguments on every call.
          return new MediaCardInfoMapper();
        }
      case 1:
        {
          // Several fields are cast to concrete provider classes whose own get() is called. Those
          // fields must hold exactly those types, not just any Provider2.
          UiContext uiContext = ((UiContextProvider) dependencyD).get();
          MapMatcher mapMatcher = ((MapMatcherFactory) dependencyL).get();
          AuthUtil authUtil = ((AuthUtilProvider) dependencyF).get();
          LoggingContext loggingContext = ((LoggingContextProvider) dependencyE).get();
          ModerationListenerFactory moderationListenerFactory = (ModerationListenerFactory) dependencyN.get();
          CommentListenerFactory commentListenerFactory = ((CommentListenerFactoryProvider) dependencyG).get();
          HangoutUtil hangoutUtil = (HangoutUtil) dependencyB.get();
          RowListener rowListener = ((RowListenerProvider) dependencyI).get();
          PostFormatter postFormatter = ((PostFormatterProvider) dependencyA).get();
          PeerHolder peerHolder = ((PeerHolderProvider) dependencyK).get();
          ColorResolver colorResolver = (ColorResolver) dependencyM.get();
          SessionInfo sessionInfo = (SessionInfo) dependencyC.get();
          EventDispatcher eventDispatcher = (EventDispatcher) dependencyH.get();
          StreamKind streamKind = (StreamKind) dependencyJ.get();
          // The arguments are passed in read order, which is also the byte[] constructor's
          // parameter order.
          return new SocialPostCardPresenter_Factory(uiContext, mapMatcher, authUtil, loggingContext, moderationListenerFactory, commentListenerFactory, hangoutUtil, rowListener, postFormatter, peerHolder, colorResolver, sessionInfo, eventDispatcher, streamKind);
        }
      case 2:
        {
          // Reads follow the char[] constructor's order, while DisableResharesMixin takes the
          // values in its own order.
          OneUpStreamArguments streamArgs = ((OneUpStreamFragmentFactory) dependencyF).get();
          Context context = ((ContextSupplier) dependencyK).get();
          Executor executor = (Executor) dependencyC.get();
          WakefulFutures futureUtils = (WakefulFutures) dependencyA.get();
          MenuNavigator menuNavigator = ((MenuNavigatorProvider) dependencyB).get();
          StubHolder accountInfo = (StubHolder) dependencyL.get();
          // The fragment comes from FragmentProvider's instance field, read directly rather than
          // through get().
          Fragment fragment = (Fragment) ((FragmentProvider) dependencyD).instance;
          CallbackRegistry navigator = (CallbackRegistry) dependencyJ.get();
          StreamDataManager requestFactory = (StreamDataManager) dependencyM.get();
          StringResolver circleRegistry = ((CircleRegistryProvider) dependencyG).get();
          DataSubscriber requestScheduler = (DataSubscriber) dependencyH.get();
          TracingContext eventDispatcher = (TracingContext) dependencyI.get();
          InviteResult inviteResult = (InviteResult) dependencyN.get();
          ComponentRegistrar3 activityArgs = (ComponentRegistrar3) dependencyE.get();
          return new DisableResharesMixin(streamArgs, context, executor, menuNavigator, accountInfo, fragment, navigator, requestFactory, circleRegistry, requestScheduler, eventDispatcher, inviteResult, activityArgs);
        }
      case 3:
        {
          Context context = ((ContextSupplier) dependencyK).get();
          OneUpStreamArguments streamArgs = ((OneUpStreamFragmentFactory) dependencyA).get();
          Executor executor = (Executor) dependencyE.get();
          MenuNavigator menuNavigator = ((MenuNavigatorProvider) dependencyB).get();
          Fragment fragment = (Fragment) ((FragmentProvider) dependencyL).instance;
          CallbackRegistry navigator = (CallbackRegistry) dependencyD.get();
          // Here the registrar comes from a FragmentLifecycleProvider's get(), whereas case 2
          // obtains it from dependencyE through Provider2.get().
          ComponentRegistrar3 activityArgs = ((FragmentLifecycleProvider) dependencyJ).get();
          // Read untyped and cast to SetOneUpActivityResultMixin only at the constructor call, so
          // a wrong value fails there.
          Object pinnedPostStore = dependencyF.get();
          SquaresClient squareService = (SquaresClient) dependencyC.get();
          DataSubscriber requestScheduler = (DataSubscriber) dependencyH.get();
          StringResolver circleRegistry = ((CircleRegistryProvider) dependencyG).get();
          StreamDataManager requestFactory = (StreamDataManager) dependencyM.get();
          TracingContext eventDispatcher = (TracingContext) dependencyI.get();
          InviteResult inviteResult = (InviteResult) dependencyN.get();
          return new PinToSquareMenuMixin(context, streamArgs, executor, menuNavigator, fragment, navigator, activityArgs, (SetOneUpActivityResultMixin) pinnedPostStore, squareService, requestScheduler, circleRegistry, requestFactory, eventDispatcher,
                  inviteResult);
        }
      default:
        {
          // Any switchId other than 0 to 3 lands here.
          AccountContext accountContext = (AccountContext) dependencyJ.get();
          AccountSelection accountSelection = ((AccountSelectionProvider) dependencyE).get();
          ActivityAccountState state = (ActivityAccountState) dependencyB.get();
          Navigator navigator = (Navigator) dependencyC.get();
          AccountErrorHandler errorHandler = (AccountErrorHandler) dependencyN.get();
          KeepStateCallbacksHandler handler = (KeepStateCallbacksHandler) dependencyF.get();
          // Read as Object and cast to AccountController only at the constructor call.
          Object accountController = dependencyA.get();
          AccountUiCallbacks uiCallbacks = (AccountUiCallbacks) dependencyI.get();
          ExtensionRegistry extensionRegistry = (ExtensionRegistry) dependencyH.get();
          // Four of the five optionals come from FragmentProvider instance fields and one from an
          // OptionalProvider2. All five are passed on in read order.
          Optional2 firstOptional = (Optional2) ((FragmentProvider) dependencyD).instance;
          Optional2 providedOptional = ((OptionalProvider2) dependencyG).getOptionalValue();
          Optional2 secondOptional = (Optional2) ((FragmentProvider) dependencyM).instance;
          Optional2 thirdOptional = (Optional2) ((FragmentProvider) dependencyK).instance;
          Optional2 fourthOptional = (Optional2) ((FragmentProvider) dependencyL).instance;
          return new SocialStreamFragment_Module_ProvideCardPresenterFactory(accountContext, accountSelection, state, navigator, errorHandler, handler, (AccountController) accountController, uiCallbacks, extensionRegistry, firstOptional, providedOptional, secondOptional, thirdOptional, fourthOptional);
        }
    }
  }
}
