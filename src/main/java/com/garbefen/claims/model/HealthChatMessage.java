/*
 * Holds one chat message as a body, a source label and an optional date-time string, and turns
 * that string into a Date on request. Instances are built with or without a timestamp; getDate
 * reads the timestamp through a single shared formatter and falls back to the current time.
 * isInsured sorts messages by comparing the source against two fixed labels. Extra keys can be
 * attached through a free-form map.
 */
package com.garbefen.claims.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class HealthChatMessage
{
  /**
   * One formatter for every instance; it parses text such as yyyy-MM-ddTHH:mm:ss with no zone and
   * no fractional seconds, reading it in the device's default time zone.
   */
  private static SimpleDateFormat fromServer = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

  /**
   * Free-form extra values keyed by name; keys can be added or replaced but never removed.
   */
  private Map<String, Object> additionalProperties = new HashMap();
  private String MessageBody;
  private String MessageDateTime;
  private String MessageSource;
  
  /**
   * Leaves MessageDateTime null, so getDate reports the moment it is called rather than a stored
   * time.
   */
  public HealthChatMessage(String messageBody, String messageSource)
  {
    this.MessageBody = messageBody;
    this.MessageSource = messageSource;
  }
  
  public HealthChatMessage(String MessageBody, String MessageSource, String MessageDateTime)
  {
    this.MessageBody = MessageBody;
    this.MessageSource = MessageSource;
    this.MessageDateTime = MessageDateTime;
  }
  
  public Map<String, Object> getAdditionalProperties()
  {
    return this.additionalProperties;
  }
  
  /**
   * Returns the parsed timestamp, or a fresh Date for now when the field is null or the text does
   * not match the pattern, so callers never get null.
   */
  public Date getDate()
  {
    if (this.MessageDateTime == null) {
      return new Date();
    }
    try
    {
      Date localDate = fromServer.parse(this.MessageDateTime);
      return localDate;
    }
    catch (ParseException localParseException) {}
    return new Date();
  }
  
  public String getMessageBody()
  {
    return this.MessageBody;
  }
  
  public String getMessageDateTime()
  {
    return this.MessageDateTime;
  }
  
  public String getMessageSource()
  {
    return this.MessageSource;
  }
  
  /**
   * Matches the source exactly and case-sensitively against either label; a null source throws
   * NullPointerException.
   */
  public Boolean isInsured()
  {
    if ((this.MessageSource.equals("Asigurat")) || (this.MessageSource.equals("Insured"))) {
      return Boolean.valueOf(true);
    }
    return Boolean.valueOf(false);
  }
  
  public void setAdditionalProperty(String key, Object value)
  {
    this.additionalProperties.put(key, value);
  }
  
  public void setMessageBody(String messageBody)
  {
    this.MessageBody = messageBody;
  }
  
  public void setMessageDateTime(String messageDateTime)
  {
    this.MessageDateTime = messageDateTime;
  }
  
  public void setMessageSource(String messageSource)
  {
    this.MessageSource = messageSource;
  }
}
