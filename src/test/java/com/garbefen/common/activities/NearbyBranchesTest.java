package com.garbefen.common.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The nearby places screen, opened as MainActivity's map button opens it. */
public class NearbyBranchesTest extends AppTestBase {

    /** Starts the app (for its token), puts the device at the given place, and opens the screen. */
    private NearbyBranchesActivity open(double lat, double lng) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyBranchesActivity.class);
        intent.putExtra("reveal_x", 90);
        intent.putExtra("reveal_y", 250);
        return launch(intent);
    }

    private static RecyclerView list(NearbyBranchesActivity screen) {
        return screen.findViewById(R.id.locations_rv);
    }

    @Test
    public void showsTheBranchesNearestTheDeviceOnTheMapAndInTheList() throws Exception {
        NearbyBranchesActivity screen = open(46.77, 23.59);
        waitFor(() -> list(screen).getAdapter().getItemCount() > 0);
        assertEquals(6, list(screen).getAdapter().getItemCount());
    }
}
