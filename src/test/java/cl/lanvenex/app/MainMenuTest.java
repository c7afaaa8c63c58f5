/*
 * Checks that the package's launch intent names Menu_princ, and that each of its five section
 * buttons opens the matching Mens_1 screen, pairing the two arrays by index.
 */
package cl.lanvenex.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void launcherOpensEachSectionFromItsButton() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cl.lanvenex.app");
        assertEquals(Menu_princ.class.getName(), launch.getComponent().getClassName());
        Menu_princ menu = Screens.open(Menu_princ.class, launch);

        // Both arrays must stay the same length and in the same order, because button i is
        // expected to start screen i.
        int[] buttons = {R.id.contacto, R.id.denuncia, R.id.retiro, R.id.ubic1, R.id.ubic2};
        Class<?>[] screens = {Mens_1A.class, Mens_1B.class, Mens_1C.class, Mens_1D.class, Mens_1E.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i], Screens.press(menu, buttons[i]).getClass());
        }
    }
}
