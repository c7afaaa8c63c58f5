/*
 * Drives the contact path from its menu through a commune screen to the mail form. It fills in a
 * subject and a message, then checks that the send button starts a chooser wrapping an ACTION_SEND
 * intent that carries the commune's address, the typed subject and text, and the message/rfc822
 * type.
 */
package cl.lanvenex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void sendHandsTheCommuneMailToAChooser() throws Exception {
        Activity menu1A = Screens.press(Screens.open(Mens_1A.class), R.id.st1A);
        Activity menu2A1 = Screens.press(menu1A, R.id.elbosque1a);
        Activity menu3A1 = Screens.press(menu2A1, R.id.correo2A1);
        Screens.type(menu3A1, R.id.et_subject3A1, "Microbasural");
        Screens.type(menu3A1, R.id.et_message3A1, "Hay escombros en la esquina");
        Screens.click(menu3A1, R.id.et_envio3A1);

        // The chooser is the first activity started after the click, and its EXTRA_INTENT holds
        // the mail intent that the user picks an app for.
        Intent chooser = shadowOf(menu3A1).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"elbosque@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Microbasural", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hay escombros en la esquina", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("message/rfc822", mail.getType());
    }
}
