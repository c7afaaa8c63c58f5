/*
 * Checks under Robolectric that pressing buttons on the Mens_1D and Mens_1E screens ends on a
 * screen whose WebView last loaded the expected web map address. It also checks that Back on
 * Menu_2E1 first steps back through the WebView history and only then finishes the screen.
 */
package cl.lanvenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebMapsTest {

    @Test
    public void cleanPointsOpensItsWebMap() throws Exception {
        Activity map = Screens.press(Screens.open(Mens_1D.class), R.id.st1D);

        assertEquals("http://203.0.113.10:9555/puntoslimpios_webmap/",
                shadowOf((WebView) map.findViewById(R.id.web2D1)).getLastLoadedUrl());
    }

    @Test
    public void responsesOpenTheCommuneWebMap() throws Exception {
        Activity menu1E = Screens.press(Screens.open(Mens_1E.class), R.id.st1E);
        // The second press goes on the screen returned by the first, so two screens are walked.
        Activity map = Screens.press(menu1E, R.id.elbosque1e);

        assertEquals("http://203.0.113.10:9005/elbosque_resp_webmap/",
                shadowOf((WebView) map.findViewById(R.id.web2E1)).getLastLoadedUrl());
    }

    @Test
    public void backWalksThePageHistoryBeforeLeaving() {
        Menu_2E1 map = Screens.open(Menu_2E1.class);
        ShadowWebView web = shadowOf((WebView) map.findViewById(R.id.web2E1));
        web.pushEntryToHistory("http://203.0.113.10:9005/elbosque_resp_webmap/");
        // Two history entries leave exactly one step back, so only the first Back can go back in
        // the WebView.
        web.pushEntryToHistory("http://203.0.113.10:9005/elbosque_resp_webmap/aviso1");

        map.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(map.isFinishing());

        map.onBackPressed();
        // The count stays at one, so the second Back finished the screen without calling goBack.
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(map.isFinishing());
    }
}
