/*
 * Tests the on-site report flow, where the position comes from the GPS provider through
 * Robolectric's shadow location manager. setUp fixes the Android ID, grants fine location and
 * keeps the shadow in gps, so each test can switch the provider and push fixes. The main test
 * follows the type, photo and save steps with the B-series screens and a PNG picture. The other
 * tests cover GPS switched off, the back button from a commune's instructions, and the type boxes
 * after the screen is recreated.
 */
package cl.lanvenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnSiteReportTest {
    /**
     * Set up in setUp and used by the tests. The provider state set on it is what the map screen's
     * GPS button finds.
     */
    private ShadowLocationManager gps;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    @Test
    public void reportOnSiteIsLocatedTypedPhotographedAndSaved() throws Exception {
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-33.5577);
        fix.setLongitude(-70.6788);
        // This first push gives the provider a last known location before any screen exists.
        gps.simulateLocation(fix);

        Activity menu1B = Screens.press(Screens.open(Mens_1B.class), R.id.st1B);
        Activity mens2BB1 = Screens.press(Screens.press(menu1B, R.id.elbosque1b), R.id.gps2B1);
        MapsActivityB1 map = (MapsActivityB1) Screens.press(mens2BB1, R.id.st2BB1);
        Screens.click(map, R.id.gps1);
        // This second push delivers the fix to the listener that the GPS button registered, and
        // idling the main looper runs that callback.
        gps.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty listener list shows that the screen removed its update listener after taking
        // the fix.
        assertTrue(gps.getLocationUpdateListeners().isEmpty());

        assertEquals("-33.5577", Screens.read(Screens.downloads(map, "lat_cache.txt")));
        assertEquals("-70.6788", Screens.read(Screens.downloads(map, "lon_cache.txt")));
        GoogleMap googleMap = Screens.map(map);
        assertEquals(-70.6788, googleMap.getMarkers().get(0).getPosition().longitude, 0);
        // The on-site map is expected at zoom 17, whereas the address search in HomeReportTest
        // expects 18.
        assertEquals(17f, googleMap.getCameraPosition().zoom, 0);

        Activity types = Screens.press(map, R.id.sg1);
        Screens.click(types, R.id.checkBox2);
        Screens.click(types, R.id.checkBox3);
        // Box 2 is ticked and then unticked, so only box 3's type should reach "list1".
        Screens.click(types, R.id.checkBox2);
        Activity photo = Screens.press(types, R.id.st1BB);
        assertEquals(List.of("Vidrios"), photo.getIntent().getStringArrayListExtra("list1"));

        Screens.photograph(photo, R.id.foto4B1);
        byte[] png = Files.readAllBytes(Screens.dcim(photo, "ElBosque_abc123.png").toPath());
        // In a PNG file, bytes 1 to 3 read as the ASCII letters PNG, after a leading non-ASCII
        // byte.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));

        Activity send = Screens.press(photo, R.id.sg4B1);
        Screens.click(send, R.id.save5B1);
        // The CSV uses the same layout as the home flow, with the single type followed by two
        // spaces and the PNG path. The date comes from the intent extra.
        assertEquals("Latitud , Longitud , Comuna , IMEI , Caracteristicas , Picture , Fecha\n"
                        + "-33.5577 , -70.6788 , ElBosque , abc123 , Vidrios  , "
                        + "/home/valleapp/BASE_DATOS_APP/ElBosque/Aviso9000/ServerSocket/src/archivos/ElBosque_abc123.png , "
                        + send.getIntent().getStringExtra("fecha") + "\n",
                Screens.read(Screens.dcim(send, "ElBosque_abc123.csv")));
    }

    @Test
    public void withGpsOffNothingIsSavedAndTheUserIsAskedToEnableIt() {
        // With the provider off, the button must show the prompt, write no cache file and place no
        // marker.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MapsActivityB1 map = Screens.open(MapsActivityB1.class);
        Screens.click(map, R.id.gps1);

        assertTrue(ShadowToast.showedToast("Habilitar GPS"));
        assertFalse(Screens.downloads(map, "lat_cache.txt").exists());
        assertTrue(Screens.map(map).getMarkers().isEmpty());
    }

    @Test
    public void backFromACommuneInstructionsReturnsToThatCommune() throws Exception {
        // Mens_2BB2's back button is expected to start Menu_2B2 rather than a general menu.
        assertEquals(Menu_2B2.class, Screens.press(Screens.open(Mens_2BB2.class), R.id.ant2BB2).getClass());
    }

    @Test
    public void typesTickedThenUntickedOrTurnedAreSentAsTheBoxesShow() throws Exception {
        // All four on-site type screens share the next button id st1BB, whereas the home type
        // screens each have their own.
        assertEquals(List.of("Vidrios"), Screens.typesSent(Menu_3B1.class, R.id.st1BB));
        assertEquals(List.of("Vidrios"), Screens.typesSent(Menu_3B2.class, R.id.st1BB));
        assertEquals(List.of("Vidrios"), Screens.typesSent(Menu_3B4.class, R.id.st1BB));
        assertEquals(List.of("Vidrios"), Screens.typesSent(Menu_3B6.class, R.id.st1BB));
    }
}
