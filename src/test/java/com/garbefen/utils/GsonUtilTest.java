/*
 * Feeds JSON strings through the Gson that GsonUtil.getNewGson builds, then reads the mapped
 * fields back from the app's model classes. Booleans given as 1, as the string "true" or as true
 * all read as true. Dates come in ISO and /Date(ms)/ forms, and a missing date stays null.
 */
package com.garbefen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garbefen.account.profile.model.UserProfile;
import com.garbefen.claims.model.entities.AccountClaim;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** How the app reads the server's answers: the readings of booleans, strings and dates. */
@RunWith(RobolectricTestRunner.class)
public class GsonUtilTest {

    @Test
    public void booleansAreReadAsOneOrTrue() {
        UserProfile profile = GsonUtil.getNewGson().fromJson("{\"isActive\":1,\"acceptMarketing\":\"true\","
                + "\"acceptCommunication\":true,\"firstName\":{\"x\":1}}", UserProfile.class);
        assertTrue(profile.isActive());
        assertTrue(profile.isAcceptMarketing());
        assertTrue(profile.isAcceptCommunication());
        // An object where a string is expected is read as an empty string rather than failing the
        // parse.
        assertEquals("", profile.getFirstName());
    }

    @Test
    public void datesAreReadInTheServersFormats() {
        // The JSON key isoStartDate is the one getStartDate returns.
        Date utc = GsonUtil.getNewGson().fromJson("{\"isoStartDate\":\"2024-03-01T10:00:00.000Z\"}", AccountClaim.class).getStartDate();
        // The Z marks UTC. 1709251200 s is midnight that day, and 10 hours add 36000 s, giving
        // 1709287200000 ms.
        assertEquals(1709287200000L, utc.getTime());
        Date ms = GsonUtil.getNewGson().fromJson("{\"isoStartDate\":\"/Date(1700000000000)/\"}", AccountClaim.class).getStartDate();
        // The /Date(n)/ form carries milliseconds since the epoch directly.
        assertEquals(1700000000000L, ms.getTime());
        assertNull(GsonUtil.getNewGson().fromJson("{}", AccountClaim.class).getStartDate());
    }
}
