package com.garbefen.utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.ToNumberPolicy;
import com.google.gson.a_2;
import com.google.gson.b_2;
import com.google.gson.f_2;
import com.google.gson.g_2;
import com.google.gson.i_2;
import com.google.gson.k_2;
import com.google.gson.m_2;
import com.google.gson.o_2;
import com.google.gson.p_2;
import com.google.gson.q_2;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

public class GsonUtil {
    public static final String TAG = "GsonUtil";

    //------------
    // static fields
    //------------
    private static f_2  sGson = null;

    //=========
    // inner classes
    //=========
    private static class BooleanSerializer implements
            com.google.gson.j_2<Boolean>, q_2<Boolean> {
        @Override
        public Boolean deserialize(k_2 jsonElement, Type type, i_2 jsonDeserializationContext) {
            // Tries three readings in order, each failure falling through to the next. In the
            // first, only the value 1 counts as true.
            try {
                return jsonElement.e() == 1;
            } catch (Exception e) {
                try {
                    return jsonElement.j().
                            equals("true");
                } catch (Exception e2) {
                    return jsonElement.a();
                }
            }
        }

        @Override
        public k_2 serialize(Boolean aBoolean, Type type, p_2 jsonSerializationContext) {
            // Writes true as 1 and false as 0, matching the first reading in deserialize.
            return new o_2(aBoolean ? 1 : 0);
        }
    }

    private static class StringSerializer implements
            com.google.gson.j_2<String>{
        @Override
        public String deserialize(k_2 json, Type typeOfT, i_2 context) {
            System.out.println();
            // Any failure yields "" instead of an exception.
            try {
                return json.j();
            } catch (Throwable t) {
                return "";
            }
        }
    }

    private static class LatLngSerializer implements com.google.gson.j_2<LatLng> {
        @Override
        public LatLng deserialize(k_2 json, Type typeOfT, i_2 context) {
            try {
                // Expects the keys "lat" and "long". Any failure gives (0, 0), which cannot be
                // told apart from a real point at the origin.
                m_2 obj = json.h();
                return new LatLng(
                        obj.r("lat")  .d(),
                        obj.r("long") .d()
                );
            } catch (Throwable t) {
                return new LatLng(0.0, 0.0);
            }
        }
    }

    private static class DateSerializer implements com.google.gson.j_2<Date> {
        @Override
        public Date deserialize(k_2 json, Type typeOfT, i_2 context) {
            Date result;
            String strDate = json.j();
            Date date;
            IsoDate.Companion c = IsoDate.Companion;
            // Formats are tried in order: IsoDate, then the three DateUtil parsers. Null is
            // returned when none matches.
            if ((date = c.parse(strDate)) != null) return date;

            try {
                result = DateUtil.parseDate(strDate);
                return result;
            } catch (ParseException e) {}

            try {
                result = DateUtil.parseDate1(strDate);
                return result;
            } catch (ParseException e) {}

            try {
                result = DateUtil.parseDate2(strDate);
                return result;
            } catch (NumberFormatException e) {}

            return null;
        }
    }

    private static class GsonExclusionStrategy implements a_2 {
        @Override
        public boolean shouldSkipClass(Class<?> aClass) {
            // Classes or fields annotated with @GsonExclude are left out.
            return aClass.getAnnotation(GsonExclude.class) != null;
        }

        @Override
        public boolean shouldSkipField(b_2 fieldAttributes) {
            return fieldAttributes.a(GsonExclude.class) != null;
        }
    }

    //=========
    // public methods
    //=========
    public static f_2 getNewGson() {
        // Built on the first call and cached, so every call returns the same instance despite the
        // method name.
        if (sGson == null) {
            BooleanSerializer bs = new BooleanSerializer();
            // The boolean adapter is registered for both Boolean and boolean, so primitive fields
            // also use 1/0.
            sGson = new g_2()
                    .a(new GsonExclusionStrategy())
                    .e(Boolean.class, bs)
                    .e(boolean.class, bs)
                    .e(String.class, new StringSerializer())
                    .e(LatLng.class, new LatLngSerializer())
                    .e(Date.class, new DateSerializer())
                    .g(ToNumberPolicy.LONG_OR_DOUBLE)
                    .f()
                    .c();
        }
        return sGson;
    }
}
