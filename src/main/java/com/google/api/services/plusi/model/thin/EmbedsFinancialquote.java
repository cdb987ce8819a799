/*
 * Holds a financial quote as JSON. Most values, including price and quoteTime, stay as plain text.
 * Only priceChangeNumber and quoteTimeMs are numbers.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class EmbedsFinancialquote extends GenericJson {
  @Key
  public String dataSource;
  @Key
  public String dataSourceDisclaimerUrl;
  @Key
  public String description;
  @Key
  public String exchange;
  @Key
  public String imageUrl;
  @Key
  public String kind;
  @Key
  public String name;
  @Key
  public String price;
  @Key
  public String priceChange;
  /**
   * This is the numeric twin of the text in priceChange; nothing here keeps the two in step.
   */
  @Key
  public Float priceChangeNumber;
  @Key
  public String priceChangePercent;
  @Key
  public String priceCurrency;
  @Key
  public String quoteTime;
  @Key @JsonString
  public Long quoteTimeMs;
  @Key
  public String tickerSymbol;
  @Key
  public String url;
}
