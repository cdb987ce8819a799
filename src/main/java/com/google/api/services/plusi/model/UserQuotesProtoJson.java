/*
 * EsJson description of UserQuotesProto in which both list fields follow SummaryQuoteProtoJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UserQuotesProtoJson extends EsJson {
   static final UserQuotesProtoJson INSTANCE = new UserQuotesProtoJson();

   private UserQuotesProtoJson() {
      super(UserQuotesProto.class, SummaryQuoteProtoJson.class, "mediumQuote", SummaryQuoteProtoJson.class, "shortQuote");
   }

   public static UserQuotesProtoJson getInstance() {
      return INSTANCE;
   }

   public final Object newInstance() {
      // Returns a fresh empty model on each call.
      return new UserQuotesProto();
   }

   public final Object[] getValues(Object obj) {
      UserQuotesProto userquotesproto = (UserQuotesProto)obj;
      // Index 0 is mediumQuote and index 1 is shortQuote, the constructor's order.
      return new Object[]{userquotesproto.mediumQuote, userquotesproto.shortQuote};
   }
}
