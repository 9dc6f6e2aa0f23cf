/*
 * Lazily builds one shared Gson with lenient parsing and custom adapters: booleans read from
 * numbers or strings and written as 1/0, strings that fall back to "", LatLng read from a lat/long
 * object, dates tried against several parsers, and fields or classes marked with GsonExclude
 * skipped. Every call to getNewGson after the first returns the same instance.
 */
package com.garbefen.utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

public class GsonUtil {
    public static final String TAG = "GsonUtil";

    //------------
    // static fields
    //------------
    private static Gson  sGson = null;

    //=========
    // inner classes
    //=========
    private static class BooleanSerializer implements
            JsonDeserializer<Boolean>, JsonSerializer<Boolean> {
        @Override
        public Boolean deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            try {
                // A number gives true only for 1, so 0 or 2 give false; a string such as "true"
                // makes getAsInt throw, and is then compared with "true", so "yes" gives false.
                return jsonElement.getAsInt() == 1;
            } catch (Exception e) {
                try {
                    return jsonElement.getAsString().
                            equals("true");
                } catch (Exception e2) {
                    // Reached only when getAsString also throws; its own exception is not caught.
                    return jsonElement.getAsBoolean();
                }
            }
        }

        @Override
        public JsonElement serialize(Boolean aBoolean, Type type, JsonSerializationContext jsonSerializationContext) {
            // Written as 1 or 0 so the reading side's getAsInt path handles it.
            return new JsonPrimitive(aBoolean ? 1 : 0);
        }
    }

    private static class StringSerializer implements
            JsonDeserializer<String>{
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            System.out.println();
            try {
                // Objects and arrays cannot be read as a string and become "" instead of failing
                // the whole parse.
                return json.getAsString();
            } catch (Throwable t) {
                return "";
            }
        }
    }

    private static class LatLngSerializer implements JsonDeserializer<LatLng> {
        @Override
        public LatLng deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            try {
                JsonObject obj = json.getAsJsonObject();
                // Reads the keys "lat" and "long"; a missing key or a non-numeric value gives
                // (0.0, 0.0).
                return new LatLng(
                        obj.get("lat")  .getAsDouble(),
                        obj.get("long") .getAsDouble()
                );
            } catch (Throwable t) {
                return new LatLng(0.0, 0.0);
            }
        }
    }

    private static class DateSerializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            Date result;
            String strDate = json.getAsString();
            Date date;
            IsoDate.Companion c = IsoDate.Companion;
            // Parsers are tried in order and the first success wins: IsoDate signals failure with
            // null, the DateUtil parsers with the caught exceptions, and null is returned when all
            // fail.
            if ((date = c.parse(strDate)) != null) return date;

            try {
                result = DateUtil.parseDate(strDate);
                return result;
            } catch (ParseException e) {}

            try {
                result = DateUtil.parseIsoDay(strDate);
                return result;
            } catch (ParseException e) {}

            try {
                result = DateUtil.parseMillisDate(strDate);
                return result;
            } catch (NumberFormatException e) {}

            return null;
        }
    }

    private static class GsonExclusionStrategy implements ExclusionStrategy {
        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            // A class carrying GsonExclude is skipped wherever it appears.
            return aClass.getAnnotation(GsonExclude.class) != null;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
            return fieldAttributes.getAnnotation(GsonExclude.class) != null;
        }
    }

    //=========
    // public methods
    //=========
    public static Gson getNewGson() {
        // Built only on the first call and then reused; LONG_OR_DOUBLE turns numbers read into
        // Object-typed values into Long when integral, otherwise Double.
        if (sGson == null) {
            BooleanSerializer bs = new BooleanSerializer();
            sGson = new GsonBuilder()
                    .setExclusionStrategies(new GsonExclusionStrategy())
                    .registerTypeAdapter(Boolean.class, bs)
                    .registerTypeAdapter(boolean.class, bs)
                    .registerTypeAdapter(String.class, new StringSerializer())
                    .registerTypeAdapter(LatLng.class, new LatLngSerializer())
                    .registerTypeAdapter(Date.class, new DateSerializer())
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                    .setLenient()
                    .create();
        }
        return sGson;
    }
}
