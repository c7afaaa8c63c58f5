/*
 * Checks the volume calculator reached through the pickup menus. Three measures multiply to a
 * volume shown with two decimals, and a missing measure gives a toast and leaves the result empty.
 */
package cl.lanvenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickupTest {

    @Test
    public void calculatorGivesTheVolumeInCubicMetres() throws Exception {
        Activity menu1C = Screens.press(Screens.open(Mens_1C.class), R.id.st1C);
        Activity calc = Screens.press(Screens.press(menu1C, R.id.elbosque1c), R.id.st2C1);
        Screens.type(calc, R.id.largo3C1, "2");
        Screens.type(calc, R.id.ancho3C1, "1.5");
        Screens.type(calc, R.id.alto3C1, "1");
        Screens.click(calc, R.id.calc3C1);

        // 2 × 1.5 × 1 = 3, which is shown with two decimals as 3.00.
        assertEquals("Volumen: 3.00 metros cúbicos", ((TextView) calc.findViewById(R.id.res3C1)).getText().toString());
    }

    @Test
    public void anEmptyMeasureAsksForAllThreeAndGivesNoResult() {
        Calc_1 calc = Screens.open(Calc_1.class);
        // The height is left blank, which must produce the prompt instead of a result.
        Screens.type(calc, R.id.largo3C1, "2");
        Screens.type(calc, R.id.ancho3C1, "1.5");
        Screens.click(calc, R.id.calc3C1);

        assertTrue(ShadowToast.showedToast("Ingrese el largo, el ancho y el alto"));
        assertEquals("", ((TextView) calc.findViewById(R.id.res3C1)).getText().toString());
    }
}
