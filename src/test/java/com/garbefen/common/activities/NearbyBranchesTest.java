/*
 * Checks the map-and-list screens of nearby places under Robolectric, with the device location and
 * permissions emulated and a test server answering place searches. The server records each search
 * as its kind and coordinates, so tests assert on server.placeQueries() in order and then compare
 * the list's names with the map's marker titles. Screens opened through start are kept in started
 * and destroyed after each test, and the ButterKnife click flag is raised before each one. The
 * tests cover the sections, search, the details screens with call and navigate, a missing
 * permission, the fallback location and the auto services screen.
 */
package com.garbefen.common.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.AppTestBase;
import com.garbefen.LauncherActivity;
import com.garbefen.R;
import com.garbefen.auto.AutoServiceDetailsActivity;
import com.garbefen.auto.AutoServicesActivity;
import com.garbefen.common.fragments.LocationListAdapter;
import com.garbefen.common.fragments.LocationsFragment;
import com.garbefen.utils.DialogHelper;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Nearby branches, clinics and services: opened as MainActivity's map button opens the screen. */
public class NearbyBranchesTest extends AppTestBase {
    /**
     * Fallback coordinates, written the way the server records a query's latitude and longitude,
     * so they compare directly with its queries.
     */
    private static final String BUCHAREST = "44.4268,26.1025";
    /**
     * Controllers of the screens a test started, each destroyed after the test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife ignores clicks until its main-thread post from the last click has run; a
        // test that ended before that post ran leaves the flag down.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopScreens() {
        // Stopped screens leave the process-wide EventBus, as they would on a device.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets work the test left queued finish before the screens go; each
        // controller is then paused, stopped and destroyed.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void deviceAt(double lat, double lng) {
        // simulateLocation records this fix as the GPS provider's last known location and reports
        // it to listeners, with its time set to now.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    private <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class is taken from the intent's component so that any started intent can
        // be opened. setup runs create, start and resume, and the controller is kept for teardown.
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the app (for its token), then the screen with the intent MainActivity's map button builds. */
    private NearbyBranchesActivity openMap() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        Intent intent = new Intent(app(), NearbyBranchesActivity.class);
        intent.putExtra("reveal_x", 90);
        intent.putExtra("reveal_y", 250);
        return start(intent);
    }

    /** Waits for the server to have answered the given number of place searches. */
    private void awaitAnswers(int count) {
        waitFor(() -> {
            // getStatic throws a checked exception, which the lambda cannot throw, so it is
            // rethrown as an AssertionError. The wait also requires the shared progress dialog to
            // be gone, so the answer has been handled as well as received.
            try {
                return server.placeQueries().size() >= count && getStatic(DialogHelper.class, "sProgressDialog") == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static LocationListAdapter<?> list(Activity screen) {
        return (LocationListAdapter<?>) ((RecyclerView) screen.findViewById(R.id.locations_rv)).getAdapter();
    }

    /**
     * With types true the items' place types are listed, otherwise their names, in adapter order.
     */
    private static List<String> listed(Activity screen, boolean types) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list(screen).getItemCount(); i++) {
            LocationsFragment.LocationItem item = (LocationsFragment.LocationItem) list(screen).getItem(i);
            out.add(types ? item.getType() : item.getName());
        }
        return out;
    }

    /** The markers' views on the map of the screen (the map view is the one child of R.id.map). */
    private static ViewGroup markers(Activity screen) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.map)).getChildAt(0);
    }

    private static List<String> markerTitles(Activity screen) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < markers(screen).getChildCount(); i++) {
            // String.valueOf turns a missing content description into "null", so an unlabelled
            // marker fails the comparison with the list.
            out.add(String.valueOf(markers(screen).getChildAt(i).getContentDescription()));
        }
        return out;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The first query uses the device's own coordinates, and the list and markers come out in the
     * same order.
     */
    @Test
    public void showsTheBranchesNearTheDeviceOnTheMapAndInTheList() throws Exception {
        allowLocation();
        deviceAt(46.77, 23.59);
        NearbyBranchesActivity screen = openMap();
        awaitAnswers(1);
        assertEquals(List.of("branches 46.77,23.59"), server.placeQueries());
        assertEquals(List.of("Sucursala Cluj-Napoca", "Sucursala Timișoara"), listed(screen, false));
        assertEquals(listed(screen, false), markerTitles(screen));

        // The system bars: the toolbar clears the top one, the bottom buttons the bottom one.
        ViewGroup.MarginLayoutParams button = (ViewGroup.MarginLayoutParams) screen.findViewById(R.id.show_list_btn).getLayoutParams();
        int margin = button.bottomMargin;
        // The bottom inset of 48 is added to the button's existing margin, so a margin of 16
        // becomes 64, while the top inset of 24 becomes the toolbar's top padding.
        screen.findViewById(R.id.root_view).dispatchApplyWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build());
        assertEquals(margin + 48, button.bottomMargin);
        assertEquals(24, screen.findViewById(R.id.toolbar).getPaddingTop());
    }

    /**
     * Each drawer entry starts a new search of its kind at the device location and shows only
     * places of its own type under its own title.
     */
    @Test
    public void eachSectionLoadsItsOwnKindOfPlaceAndKeepsOnlyItsType() throws Exception {
        allowLocation();
        deviceAt(44.4268, 26.1025);
        NearbyBranchesActivity screen = openMap();
        awaitAnswers(1);
        // The arrays are read in parallel by index: the drawer entry, the kind of place searched,
        // the type each listed place must have (null for any), the expected count and the section
        // title.
        int[] entries = {R.id.clinics_general_drawer_btn, R.id.clinics_preventive_drawer_btn, R.id.clinics_dental_drawer_btn,
                R.id.services_reprezentante_drawer_btn, R.id.services_contract_azt_autoconstatare_drawer_btn,
                R.id.services_independent_drawer_btn, R.id.services_parbrize_anvelope_drawer_btn, R.id.agencies_drawer_btn};
        String[] kinds = {"clinics", "clinics", "clinics", "services", "services", "services", "services", "branches"};
        String[] types = {"general", "preventive", "dental", "reprezentante", "contract-azt-autoconstatare", "independent", "parbrize-anvelope", null};
        int[] counts = {1, 1, 1, 1, 1, 1, 2, 3};
        String[] titles = {"Clinici medicale", "Clinici medicale", "Clinici medicale", "Unități reparatoare",
                "Unități cu contract Contoso", "Unități reparatoare", "Unități reparatoare", "Sucursale"};
        for (int i = 0; i < entries.length; i++) {
            // The sections table is opened before each entry, and choosing an entry closes it
            // again.
            screen.findViewById(R.id.sections_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.sections_table).getVisibility());
            screen.findViewById(entries[i]).performClick();
            // Query 0 is the branch search made on opening, so entry i makes query i + 1, and the
            // screen has then answered i + 2 searches.
            awaitAnswers(i + 2);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(kinds[i] + " " + BUCHAREST, server.placeQueries().get(i + 1));
            assertEquals(titles[i], text(screen, R.id.section_title));
            assertEquals(counts[i], list(screen).getItemCount());
            assertEquals(listed(screen, false), markerTitles(screen));
            for (String type : listed(screen, true)) assertTrue(types[i] == null || types[i].equals(type));
            assertEquals(View.GONE, screen.findViewById(R.id.sections_table).getVisibility());
        }
        // After the last entry the branch list holds more than one type, which is why its types
        // value is null.
        assertEquals(List.of("sucursale", "agentii", "agentii"), listed(screen, true));
    }

    /**
     * Searching switches to the list and filters it by text. Tapping a row opens its details, and
     * clearing and going back return to the full map.
     */
    @Test
    public void searchShowsTheListFiltersItAndARowOpensItsDetails() throws Exception {
        allowLocation();
        deviceAt(44.4268, 26.1025);
        NearbyBranchesActivity screen = openMap();
        awaitAnswers(1);
        // Tapping the search field switches to the list, which the visible show-map button marks.
        screen.findViewById(R.id.search_et).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.show_map_btn).getVisibility());
        ((TextView) screen.findViewById(R.id.search_et)).setText("Constanța");
        // The clock is advanced 400 ms so that delayed work from the text change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(() -> list(screen).getItemCount() == 1);
        assertEquals(List.of("Agenția Constanța Tomis"), listed(screen, false));

        RecyclerView rv = screen.findViewById(R.id.locations_rv);
        // The list is measured and laid out at 1080 by 1920 pixels so its rows exist as child
        // views to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = nextStarted();
        assertEquals(LocationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Agenția Constanța Tomis", ((LocationsFragment.LocationItem) details.getParcelableExtra("location")).getName());

        // Clearing the search restores the 3 places, and back returns from the list to the map.
        screen.findViewById(R.id.clear_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(() -> list(screen).getItemCount() == 3);
        screen.onBackPressed();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.show_list_btn).getVisibility());
    }

    @Test
    public void aMarkerTappedOnTheMapOpensItsDetailsWithCallAndNavigate() throws Exception {
        allowLocation();
        deviceAt(44.4268, 26.1025);
        NearbyBranchesActivity screen = openMap();
        awaitAnswers(1);
        // The first marker view is tapped as a user taps a marker. The details screen it starts is
        // opened through start so it is destroyed after the test.
        markers(screen).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity details = start(nextStarted());
        assertTrue(details instanceof LocationDetailsActivity);
        waitFor(() -> markers(details) != null && markers(details).getChildCount() == 1);
        assertEquals(List.of("Sucursala București Victoriei"), markerTitles(details));
        assertEquals("Sucursala București Victoriei", text(details, R.id.toolbar_title));
        assertEquals("Calea Victoriei 100, Sector 1, București", text(details, R.id.address_tv));

        details.findViewById(R.id.call_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Doriți să apelați Sucursala București Victoriei la numărul 0215550110?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button. The dial intent is started inside a chooser and
        // read from its EXTRA_INTENT.
        ask.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0215550110", dial.getDataString());

        details.findViewById(R.id.navigate_btn).performClick();
        Intent navigate = nextStarted();
        // Navigation goes to the place's coordinates written with six decimals, and the intent is
        // pinned to the maps app's package.
        assertEquals("google.navigation:q=44.445200,26.096000", navigate.getDataString());
        assertEquals("com.google.android.apps.maps", navigate.getPackage());
    }

    /**
     * Without location permission the screen makes no search at all, even after a second of
     * idling, and shows no rows or markers.
     */
    @Test
    public void withoutLocationPermissionNothingIsAsked() throws Exception {
        deviceAt(44.4268, 26.1025);
        NearbyBranchesActivity screen = openMap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.placeQueries().isEmpty());
        assertEquals(0, list(screen).getItemCount());
        assertEquals(0, markers(screen).getChildCount());
    }

    /**
     * With no location fix, the first search uses the fallback coordinates. After a fix far away,
     * selecting a section again searches there, and an empty answer empties both the list and the
     * map.
     */
    @Test
    public void withNoLastLocationBucharestIsAskedAndFarAwayTheAnswerIsEmpty() throws Exception {
        allowLocation();
        NearbyBranchesActivity screen = openMap();
        awaitAnswers(1);
        assertEquals("branches " + BUCHAREST, server.placeQueries().get(0));
        assertEquals(3, list(screen).getItemCount());

        deviceAt(48.8566, 2.3522);
        screen.selectSection(NearbyBranchesActivity.MapSectionType.agencies);
        awaitAnswers(2);
        assertEquals("branches 48.8566,2.3522", server.placeQueries().get(1));
        assertEquals(0, list(screen).getItemCount());
        assertEquals(0, markers(screen).getChildCount());
    }

    /**
     * The auto services screen searches services near the device and lists every one without the
     * section picker. A marker opens the service details screen, whose address text holds two
     * lines.
     */
    @Test
    public void autoPartnerServicesListEveryServiceAndOpenTheirDetails() throws Exception {
        allowLocation();
        deviceAt(44.4268, 26.1025);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitStarted();
        AutoServicesActivity screen = start(new Intent(app(), AutoServicesActivity.class));
        awaitAnswers(1);
        assertEquals("services " + BUCHAREST, server.placeQueries().get(0));
        assertEquals(5, list(screen).getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.section_box).getVisibility());
        assertEquals(listed(screen, false), markerTitles(screen));

        markers(screen).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        assertEquals(AutoServiceDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = start(next);
        assertEquals("Toate mărcile\nȘoseaua Berceni 50, Sector 4, București", text(details, R.id.address_tv));
    }
}
