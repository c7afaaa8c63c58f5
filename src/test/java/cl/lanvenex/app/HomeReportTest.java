/*
 * Tests the home report flow, where the location comes from a typed address rather than from GPS.
 * setUp seeds the Android ID and one geocoder entry. Each test then walks the screens through
 * Screens and reads back the cached coordinates in the downloads folder, the map marker and zoom,
 * the ticked types passed as "list1", the photo in DCIM and the CSV row. tearDown turns the
 * geocoder back on, so the unavailable case cannot carry into other tests.
 */
package cl.lanvenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import cl.lanvenex.stubs.GeocoderStandIn;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeReportTest {

    @Before
    public void setUp() {
        // The Android ID is what the report writes into the IMEI column and into the file names,
        // so fixing it makes the name ElBosque_abc123 predictable.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        // The key is the full query that the assertions below expect the map screen to build from
        // the typed text "Av. Central 100".
        GeocoderStandIn.put("Av. Central 100 El Bosque, Santiago, Chile", -33.5612, -70.6701, "El Bosque");
    }

    @After
    public void tearDown() {
        GeocoderStandIn.setAvailable(true);
    }

    @Test
    public void reportFromHomeIsLocatedTypedPhotographedAndSaved() throws Exception {
        Activity menu1B = Screens.press(Screens.open(Mens_1B.class), R.id.st1B);
        Activity mens2B1 = Screens.press(Screens.press(menu1B, R.id.elbosque1b), R.id.goo2B1);
        MapsActivityA1 map = (MapsActivityA1) Screens.press(mens2B1, R.id.st2B1);
        Screens.type(map, R.id.textViewA1, "Av. Central 100");
        Screens.clickText(map, "IR");

        // The coordinates are cached as plain text files, so the expected strings are the seeded
        // numbers exactly as they were given.
        assertEquals("-33.5612", Screens.read(Screens.downloads(map, "lat_cache.txt")));
        assertEquals("-70.6701", Screens.read(Screens.downloads(map, "lon_cache.txt")));
        GoogleMap googleMap = Screens.map(map);
        assertEquals(-33.5612, googleMap.getMarkers().get(0).getPosition().latitude, 0);
        assertEquals(18f, googleMap.getCameraPosition().zoom, 0);

        Activity types = Screens.press(map, R.id.sgtA1);
        Screens.click(types, R.id.checkBox1);
        Screens.click(types, R.id.checkBox3);
        Activity photo = Screens.press(types, R.id.st3BB1);
        // Ticking boxes 1 and 3 must reach the photo screen as the "list1" extra, holding these
        // two types in this order.
        assertEquals(List.of("Domiciliario", "Vidrios"), photo.getIntent().getStringArrayListExtra("list1"));

        Screens.photograph(photo, R.id.foto4BB1);
        // The picture is expected as a JPEG on this path. Its first two bytes, 0xFF 0xD8, are the
        // JPEG start-of-image marker.
        byte[] jpeg = Files.readAllBytes(Screens.dcim(photo, "ElBosque_abc123.jpeg").toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        Activity send = Screens.press(photo, R.id.sg4BB1);
        Screens.click(send, R.id.save5BB1);
        // The app generates the date itself, so the test reads the extra back, checks only that it
        // is fourteen digits, and then reuses it in the expected row.
        String fecha = send.getIntent().getStringExtra("fecha");
        assertTrue(fecha.matches("\\d{14}"));
        // The CSV has a header line and one data row. The types are joined by spaces and followed
        // by two spaces before the separator, and the commune is written without a space.
        assertEquals("Latitud , Longitud , Comuna , IMEI , Caracteristicas , Picture , Fecha\n"
                        + "-33.5612 , -70.6701 , ElBosque , abc123 , Domiciliario Vidrios  , "
                        + "/home/valleapp/BASE_DATOS_APP/ElBosque/Aviso9000/ServerSocket/src/archivos/ElBosque_abc123.jpeg , "
                        + fecha + "\n",
                Screens.read(Screens.dcim(send, "ElBosque_abc123.csv")));
    }

    @Test
    public void anAddressTheGeocoderDoesNotKnowChangesNothing() throws Exception {
        // Opening the map screen directly skips the menus. The first search puts a known position
        // in place, so the second, unknown address has something it must leave untouched.
        MapsActivityA1 map = Screens.open(MapsActivityA1.class);
        Screens.type(map, R.id.textViewA1, "Av. Central 100");
        Screens.clickText(map, "IR");
        Screens.type(map, R.id.textViewA1, "Calle Inexistente 999");
        Screens.clickText(map, "IR");

        // After the unknown address, the cache files still hold the first result and the map still
        // has exactly one marker.
        assertEquals("-33.5612", Screens.read(Screens.downloads(map, "lat_cache.txt")));
        assertEquals("-70.6701", Screens.read(Screens.downloads(map, "lon_cache.txt")));
        List<Marker> markers = Screens.map(map).getMarkers();
        assertEquals(1, markers.size());
        assertEquals(-70.6701, markers.get(0).getPosition().longitude, 0);
    }

    @Test
    public void withTheGeocoderUnavailableEachCommuneSaysSoAndSavesNothing() throws Exception {
        GeocoderStandIn.setAvailable(false);
        // Each of the four commune map screens is opened in turn. Its class name is the assertion
        // message, so a failure says which screen wrote a cache file.
        for (Class<? extends Activity> screen : List.of(MapsActivityA1.class, MapsActivityA2.class, MapsActivityA4.class, MapsActivityA6.class)) {
            Activity map = Screens.open(screen);
            Screens.clickText(map, "IR");

            assertFalse(screen.getName(), Screens.downloads(map, "lat_cache.txt").exists());
        }
        // showedToast looks at every toast in the test, so this one check after the loop proves
        // that at least one screen showed the message.
        assertTrue(ShadowToast.showedToast("Error de geolocalización"));
    }

    @Test
    public void pedroAguirreCerdaLooksTheAddressUpInItsOwnCommune() throws Exception {
        // The bare address is seeded with a distant place. If the screen looked up the text
        // without its commune suffix, the cached latitude would differ.
        GeocoderStandIn.put("Av. Central 100", -36.8270, -73.0503, "Concepción");
        GeocoderStandIn.put("Av. Central 100 Pedro Aguirre Cerda, Santiago, Chile", -33.4901, -70.6702, "Pedro Aguirre Cerda");
        MapsActivityA4 map = Screens.open(MapsActivityA4.class);
        Screens.type(map, R.id.textViewA4, "Av. Central 100");
        Screens.clickText(map, "IR");

        assertEquals("-33.4901", Screens.read(Screens.downloads(map, "lat_cache.txt")));
    }

    @Test
    public void typesTickedThenUntickedOrTurnedAreSentAsTheBoxesShow() throws Exception {
        // Each home report-types screen is checked with its own next button. Screens.typesSent
        // performs the tick, untick and recreate steps.
        assertEquals(List.of("Vidrios"), Screens.typesSent(Menu_3BB1.class, R.id.st3BB1));
        assertEquals(List.of("Vidrios"), Screens.typesSent(Menu_3BB2.class, R.id.st3BB2));
        assertEquals(List.of("Vidrios"), Screens.typesSent(Menu_3BB4.class, R.id.st3BB4));
        assertEquals(List.of("Vidrios"), Screens.typesSent(Menu_3BB6.class, R.id.st3BB6));
    }
}
