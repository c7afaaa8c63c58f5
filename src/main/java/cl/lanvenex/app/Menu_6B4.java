/*
 * Shows a screen asking the user to download a receipt, then fetches the receipt over a plain TCP
 * socket and saves it as a PDF on external storage. onCreate stores the base file name from the
 * launching intent in fileNamed2. recept starts a recibir task whose doInBackground calls makedir,
 * checks the target path, streams the socket into the file and sets recibido. onPostExecute reads
 * recibido on the UI thread. The next button opens Menu_princ.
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

public class Menu_6B4 extends AppCompatActivity {

    Button btnsig6B4;
    /**
     * Base name of the receipt without its extension, set in onCreate and read by each recibir
     * task; if the "fileNamed2" extra is missing it stays null, and string concatenation then
     * yields the name "null.pdf".
     */
    String fileNamed2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_6_b4);
        getSupportActionBar().setTitle("SinBaSurApp");

        Intent intent6 = getIntent();
        // getExtras returns null when the intent has no extras, and the getString call would then
        // throw NullPointerException, so the caller must supply the bundle.
        Bundle extras = intent6.getExtras();
        fileNamed2 = extras.getString("fileNamed2");

        TextView t = (TextView)findViewById(R.id.textView6B4);
        t.setText(Html.fromHtml(
                        "<div align = center><p> <b> DESCARGUE EL COMPROBANTE </b>" +
                                "<p>                             </p>" +
                                "<p>Para finalizar el proceso, descargue el comprobante " +
                                " que certifica que el envío de información " +
                                "  se realizó de forma completa. Éste se encontrará en " +
                                "  la carpeta SINBASURAPP ubicada en el directorio principal de su dispositivo móvil. </p> </div>"));

        btnsig6B4 = (Button) findViewById(R.id.sig6B4);

        btnsig6B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu_6B4.this,Menu_princ.class);
                startActivity(intent);
            }
        });

    }


    /**
     * The View argument is ignored; a fresh recibir is built on each call because an AsyncTask
     * instance can be executed only once.
     */
    public void recept(View view){
        new recibir().execute();
    }

    public void makedir() {
        try {

            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Runtime permissions apply from API 23 on; requestPermissions only shows the
                    // prompt and returns at once, so on this path the folder is not created during
                    // this call.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                } else {
                    File f = Environment.getExternalStorageDirectory();
                    File dir = new File(f.getAbsolutePath() + "/Sinbasurapp");
                    dir.mkdirs();
                }
            } else {
                File f = Environment.getExternalStorageDirectory();
                File dir = new File(f.getAbsolutePath() + "/Sinbasurapp");
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Downloads the receipt PDF from the server into the Sinbasurapp folder
    public class recibir extends AsyncTask<Void,Void,Void> {
        boolean recibido;


        @Override
        protected Void doInBackground(Void... voids) {
            String file     = fileNamed2+".pdf";
            Socket cliente = null;
            BufferedOutputStream bos = null;
            try {

                // The host comes from the "servidor" shared preference, with a fixed default when
                // it is unset, and the port is 9031; the constructor blocks until it connects or
                // throws into the catch branch.
                cliente = new Socket(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("servidor", "203.0.113.10"), 9031);
                System.out.println("Conexion establecida!...");


                byte[] receivedData = new byte[8192];

                BufferedInputStream bis = new BufferedInputStream(cliente.getInputStream());

                makedir();

                File f = Environment.getExternalStorageDirectory();
                File dir = new File(f.getAbsolutePath() + "/Sinbasurapp/"+ file);
                File base = new File(f.getAbsolutePath() + "/Sinbasurapp");
                // Canonical paths resolve ".." and links, so a name such as "../x" gives
                // ".../Sinbasurapp/../x.pdf", which resolves outside the folder and is rejected;
                // the added separator also rejects a sibling such as "Sinbasurapp2". A rejected
                // name returns with recibido false, so neither toast appears.
                if (!dir.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
                    System.err.println("Nombre de archivo no valido: " + file);
                    cliente.close();
                    return null;
                }

                bos = new BufferedOutputStream(new FileOutputStream(dir));
                int in = 0;
                // No length is sent: the loop copies until read returns -1 at end of stream, and
                // it writes only the in bytes read in each pass.
                while ((in = bis.read(receivedData)) >= 0) {
                    bos.write(receivedData, 0, in);
                }
                bos.close();
                cliente.close();
                // Set only after both closes succeed, so a failed flush in bos.close still counts
                // as not received.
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
}
