/*
 * Turns an untyped result into the value for one of 21 kinds, picked by the CONVERTER_n constant
 * used, where n is the kind. Most kinds cast the result to an expected type and return the same
 * object. A wrong type therefore fails with ClassCastException, while null passes through
 * unchanged. Kind 1 pulls a card list out of a StreamCardsResult, kind 19 wraps stream data with
 * Optional2.fromNullable, and kind 20 wraps a ServiceRequest in a new ServiceStub.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ResultConverter
  implements Converter
{
  /**
   * Set once by the private constructor. The only instances are the 21 constants at the bottom,
   * covering kinds 0 through 20.
   */
  private final int kind;
  
  private ResultConverter(int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final Object convert(Object result)
  {
    // No kind reads the service.
    return convert(null, result);
  }

  public final Object convert(RecommendedStreamFragmentPeer service, Object result)
  {
    // The cast-only kinds differ just in the type they cast to, and several share one. For
    // example, 0, 4, 6, 7, 9, 17 and 18 all cast to Boolean, and 5, 8 and 11 all cast to
    // StreamViewInfo.
    switch (kind)
    {
    case 0: 
    {
      // Example: CONVERTER_0 given Boolean.TRUE returns that same object, but given an Integer it
      // throws ClassCastException.
      Boolean value = (Boolean)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 1: 
    {
      // A null response, null cards, or cardList.isPresent() returning false all yield an immutable empty
      // list. None of these cases return null.
      StreamCardsResult responseData = (StreamCardsResult)result;
      if ((responseData != null) && (responseData.cards() != null))
      {
        Optional2 cardList = responseData.cards();
        if (cardList.isPresent()) {
          // With a present Optional2, returns the cards field of the contained
          // RelationalStreamData itself rather than a new list.
          return ((RelationalStreamData)cardList.get()).cards;
        }
      }
      return Collections.emptyList();
    }
    case 2: 
    {
      Void value = (Void)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 3: 
    {
      AbsoluteValue value = (AbsoluteValue)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 4: 
    {
      Boolean value = (Boolean)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 5: 
    {
      StreamViewInfo value = (StreamViewInfo)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 6: 
    {
      Boolean value = (Boolean)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 7: 
    {
      Boolean value = (Boolean)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 8: 
    {
      StreamViewInfo value = (StreamViewInfo)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 9: 
    {
      Boolean value = (Boolean)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 10: 
    {
      StreamChildren value = (StreamChildren)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 11: 
    {
      StreamViewInfo value = (StreamViewInfo)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 12: 
    {
      Void value = (Void)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 13: 
    {
      Integer value = (Integer)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 14: 
    {
      Optional2 value = (Optional2)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 15: 
    {
      List value = (List)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 16: 
    {
      Integer value = (Integer)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 17: 
    {
      Boolean value = (Boolean)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    case 18: 
    {
      Boolean value = (Boolean)result;
      int flags = StreamStore.DEFAULT_FLAGS;
      return value;
    }
    // Wraps the stream data with Optional2.g instead of returning it as-is.
    case 19: 
      // Casting null succeeds, so a null result still reaches fromNullable instead of failing.
      return Optional2.fromNullable((RelationalStreamData)result);
    // Among the constants, only CONVERTER_20 lands here. Each call builds a new ServiceStub around
    // the request.
    default: 
    {
      ServiceRequest request = (ServiceRequest)result;
      return new ServiceStub(request);
    }
    }
  }
  
  /**
   * Each constant only calls the constructor, so their declaration order does not affect
   * initialization.
   */
  public static final ResultConverter CONVERTER_20 = new ResultConverter(20);
  public static final ResultConverter CONVERTER_19 = new ResultConverter(19);
  public static final ResultConverter CONVERTER_18 = new ResultConverter(18);
  public static final ResultConverter CONVERTER_17 = new ResultConverter(17);
  public static final ResultConverter CONVERTER_16 = new ResultConverter(16);
  public static final ResultConverter CONVERTER_15 = new ResultConverter(15);
  public static final ResultConverter CONVERTER_14 = new ResultConverter(14);
  public static final ResultConverter CONVERTER_13 = new ResultConverter(13);
  public static final ResultConverter CONVERTER_12 = new ResultConverter(12);
  public static final ResultConverter CONVERTER_11 = new ResultConverter(11);
  public static final ResultConverter CONVERTER_10 = new ResultConverter(10);
  public static final ResultConverter CONVERTER_9 = new ResultConverter(9);
  public static final ResultConverter CONVERTER_8 = new ResultConverter(8);
  public static final ResultConverter CONVERTER_7 = new ResultConverter(7);
  public static final ResultConverter CONVERTER_6 = new ResultConverter(6);
  public static final ResultConverter CONVERTER_5 = new ResultConverter(5);
  public static final ResultConverter CONVERTER_4 = new ResultConverter(4);
  public static final ResultConverter CONVERTER_3 = new ResultConverter(3);
  public static final ResultConverter CONVERTER_2 = new ResultConverter(2);
  public static final ResultConverter CONVERTER_1 = new ResultConverter(1);
  public static final ResultConverter CONVERTER_0 = new ResultConverter(0);
}
