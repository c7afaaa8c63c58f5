/*
 * Tests the upload and receipt screens over local sockets. setUp fixes the Android ID, stores the
 * server preference and makes AsyncTasks run on the calling thread. savedReport builds a saved
 * report by opening the photo screen with a type list, photographing and saving. The first test
 * runs against a MunicipalServer in a temporary folder and checks byte-for-byte copies and the
 * downloaded PDF receipt. The others run with nothing listening and check that no screen reports
 * success, or that a send before saving still closes its connection.
 */
package cl.lanvenex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;

import cl.lanvenex.stubs.MunicipalServer;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendReportTest {
    /**
     * A fresh folder is made for each test and deleted afterwards, so files received in one test
     * can never satisfy another.
     */
    @Rule
    public TemporaryFolder serverFolder = new TemporaryFolder();

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        // The host is stored under the "servidor" key, and commit writes it synchronously before
        // any screen opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("servidor", "127.0.0.1").commit();
        // the uploads and the download run as they are queued, so a test sees what they did
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Menu_5BB1 after a photo, with the report saved, as Menu_3BB1 leads to it. */
    private static Activity savedReport() throws Exception {
        // Starting at Menu_4BB1 skips the type screen, so the extra carries the list that screen
        // would have passed.
        Intent types = new Intent(RuntimeEnvironment.getApplication(), Menu_4BB1.class)
                .putStringArrayListExtra("list1", new ArrayList<>(List.of("Muebles")));
        Menu_4BB1 photo = Screens.open(Menu_4BB1.class, types);
        Screens.photograph(photo, R.id.foto4BB1);
        Activity send = Screens.press(photo, R.id.sg4BB1);
        Screens.click(send, R.id.save5BB1);
        return send;
    }

    @Test
    public void sendUploadsTheReportAndTheReceiptNamesIt() throws Exception {
        try (MunicipalServer server = new MunicipalServer(serverFolder.getRoot())) {
            Activity send = savedReport();
            Screens.clickText(send, "Enviar");
            for (String name : new String[] {"ElBosque_abc123.csv", "ElBosque_abc123.jpeg"}) {
                File received = new File(server.folder(9000), name);
                byte[] sent = Files.readAllBytes(Screens.dcim(send, name).toPath());
                // The copy arrives on the server's own thread, so the test polls up to 100 times
                // at 50 ms, about five seconds, until the received file is as long as the sent
                // one.
                for (int i = 0; i < 100 && received.length() < sent.length; i++) {
                    Thread.sleep(50);
                }
                // The file name is the assertion message, so a mismatch says which file differed.
                assertArrayEquals(name, sent, Files.readAllBytes(received.toPath()));
            }
            assertTrue(ShadowToast.showedToast("Archivo enviado"));

            // The permission is granted before the receipt screen opens, because the PDF is
            // written under the shared external storage directory.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity receipt = Screens.press(send, R.id.sig5BB1);
            Screens.clickText(receipt, "Descargar comprobante");

            // The receipt is named from the commune and the report's date extra, inside a
            // Sinbasurapp folder.
            File pdf = new File(Environment.getExternalStorageDirectory(),
                    "Sinbasurapp/ElBosque_" + send.getIntent().getStringExtra("fecha") + ".pdf");
            // PDFBox extracts the text. Each check passes the full text as its message, so a
            // failure shows what the receipt held.
            try (PDDocument document = Loader.loadPDF(pdf)) {
                String text = new PDFTextStripper().getText(document);
                assertTrue(text, text.contains("ElBosque"));
                assertTrue(text, text.contains("ElBosque_abc123.csv"));
                assertTrue(text, text.contains("ElBosque_abc123.jpeg"));
            }
            assertTrue(ShadowToast.showedToast("El comprobante fue recibido!"));
        }
    }

    @Test
    public void withNothingListeningNoSendScreenSaysTheFileWasSent() throws Exception {
        Activity saved = savedReport();
        Screens.clickText(saved, "Enviar");
        // Each send screen gets a copy of the saved report's intent, retargeted with setClass, so
        // all of them share the same extras. Menu_5BB1 was already pressed above.
        for (Class<? extends Activity> screen : List.of(Menu_5B1.class, Menu_5B2.class, Menu_5B4.class, Menu_5B6.class,
                Menu_5BB2.class, Menu_5BB4.class, Menu_5BB6.class)) {
            Screens.clickText(Screens.open(screen, new Intent(saved.getIntent()).setClass(saved, screen)), "Enviar");
        }

        assertTrue(ShadowToast.showedToast("El archivo no fue enviado"));
        // showedToast looks at every toast in the test, so this negative check covers all eight
        // presses.
        assertFalse(ShadowToast.showedToast("Archivo enviado"));
    }

    @Test
    public void withNothingListeningNoReceiptScreenSaysTheReceiptArrived() {
        for (Class<? extends Activity> screen : List.of(Menu_6B1.class, Menu_6B2.class, Menu_6B4.class, Menu_6B6.class)) {
            // Each receipt screen is given only the "fileNamed2" extra, and with nothing listening
            // its download must fail.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("fileNamed2", "PAC_1");
            Screens.clickText(Screens.open(screen, intent), "Descargar comprobante");
        }

        assertTrue(ShadowToast.showedToast("El comprobante No fue recibido!"));
        assertFalse(ShadowToast.showedToast("El comprobante fue recibido!"));
    }

    @Test
    public void sendBeforeSavingClosesEachConnection() throws Exception {
        // The test accepts the upload connection itself. No report has been saved in this test, so
        // there is nothing in place to upload.
        try (ServerSocket server = new ServerSocket(9010)) {
            Intent report = new Intent(RuntimeEnvironment.getApplication(), Menu_5BB2.class)
                    .putStringArrayListExtra("list2", new ArrayList<>(List.of("Muebles")))
                    .putExtra("IMEI", "abc123").putExtra("fecha", "20261217000000");
            Screens.clickText(Screens.open(Menu_5BB2.class, report), "Enviar");
            try (Socket upload = server.accept()) {
                // The timeout bounds the read at five seconds. A read of -1 means the screen
                // closed its side without sending anything, whereas a connection left open would
                // end in SocketTimeoutException.
                upload.setSoTimeout(5000);
                assertEquals(-1, upload.getInputStream().read());
            }
        }
    }
}
