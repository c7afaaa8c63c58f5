/*
 * Downloads the receipt for a finished upload. It takes the base name passed in as "fileNamed2",
 * and when recept is triggered, recibir connects to the server on port 9011. It reads everything
 * sent until the server closes the connection and stores it as that name plus ".pdf" in a
 * Sinbasurapp folder at the root of external storage. makedir prepares the folder beforehand, or
 * only asks for storage permission, and the next button opens Menu_princ.
 */
package cl.lanvenex.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;

public class Menu_6B2 extends AppCompatActivity {

    Button btnsig6B2;
    String fileNamed2;
    private static final int REQUEST_PERMISSION = 123;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_6_b2);
        getSupportActionBar().setTitle("SinBaSurApp");

        Intent intent6 = getIntent();
        Bundle extra6B2 = intent6.getExtras();
        // Used as the receipt name, so "SanRamon_d" is saved as "SanRamon_d.pdf".
        fileNamed2 = extra6B2.getString("fileNamed2");

        TextView t = (TextView) findViewById(R.id.textView6B2);
        t.setText(Html.fromHtml("<div align = center><p> <b> DESCARGUE EL " +
                "COMPROBANTE </b><p>                             </p><p>Para finalizar el proceso," +
                " descargue el comprobante  que certifica que el envío de información " +
                "  se realizó de forma completa. Éste se encontrará en  " +
                " la carpeta SINBASURAPP ubicada en el directorio principal de su dispositivo móvil." +
                " </p> </div>"));

        btnsig6B2 = (Button) findViewById(R.id.sig6B2);
        btnsig6B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu_6B2.this, Menu_princ.class);
                startActivity(intent);
            }
        });
    }

    public void recept(View view) {
        // Each call creates a new task, since one AsyncTask instance cannot be executed twice.
        recibir r = new recibir();
        r.execute();
    }

    public class recibir extends AsyncTask<Void, Void, Void> {
        /**
         * False until the full stream has been copied and the file closed; onPostExecute reads it
         * on the UI thread.
         */
        boolean recibido;

        @Override
        protected Void doInBackground(Void... params) {

            String file= fileNamed2+".pdf";

            Socket cliente = null;
            BufferedOutputStream bos = null;
            try {
                // Nothing is sent to the server; the receipt bytes are whatever the server writes
                // after the connection is accepted.
                cliente = new Socket(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("servidor", "203.0.113.10"), 9011);
                System.out.println("Conexion establecida!...");

                byte[] receivedData = new byte[8192];
                int in = 0;

                BufferedInputStream bis = new BufferedInputStream(cliente.getInputStream());
                // Called from the worker thread before the output file is opened. If permission is
                // missing, no folder is created, and opening the file can then throw into the
                // catch below.
                makedir();
                File f = Environment.getExternalStorageDirectory();
                File dir= new File(f.getAbsolutePath() + "/Sinbasurapp/"+file);

                bos = new BufferedOutputStream(new FileOutputStream(dir));

                // Stops only when read returns -1, that is, when the server closes its side of the
                // connection.
                while ((in = bis.read(receivedData))>=0) {
                    bos.write(receivedData, 0, in);

                }
                bos.close();
                recibido = true;

            } catch (Exception e) {
                System.err.println(e);
                // Toasts must be shown from the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "El comprobante No fue recibido!",
                                Toast.LENGTH_SHORT).show();
                    }
                });
            } finally {
                // The socket and the file are closed whether or not the download finished.
                try {
                    if (cliente != null) cliente.close();
                    if (bos != null) bos.close();
                } catch (Exception e) {
                    System.err.println(e);
                }
            }
            return null;
        }

        // "El comprobante fue recibido!" shows once the whole receipt is saved, and only then.
        @Override
        protected void onPostExecute(Void result) {
            if (recibido) {
                Toast.makeText(getApplicationContext(), "El comprobante fue recibido!",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * On API 23 and above, the folder is made only when WRITE_EXTERNAL_STORAGE is already granted;
     * otherwise it requests the permission with code 101 and returns without waiting for the
     * answer. Older versions grant the permission at install, so the folder is made directly. Any
     * exception is only logged.
     */
    public void makedir() {
        try {
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);

                } else {

                    File f = Environment.getExternalStorageDirectory();
                    File dir= new File(f.getAbsolutePath() + "/Sinbasurapp");
                    dir.mkdirs();
                }
            } else {
                File f = Environment.getExternalStorageDirectory();
                File dir= new File(f.getAbsolutePath() + "/Sinbasurapp");
                dir.mkdirs();
            }
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
}
