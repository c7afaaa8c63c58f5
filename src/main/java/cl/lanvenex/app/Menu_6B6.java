/*
 * Same download flow as the other receipt screen, but it fetches from port 9051 and uses its own
 * layout and button ids. onCreate keeps the base file name from the intent in fileNamed2. recept
 * runs a recibir task that prepares the Sinbasurapp folder and validates the path, then copies the
 * socket stream into "<name>.pdf". The task reports through the recibido flag, which onPostExecute
 * reads on the UI thread. The next button leads to Menu_princ.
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

public class Menu_6B6 extends AppCompatActivity {

    Button btnsig6B6;
    String fileNamed2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_6_b6);
        getSupportActionBar().setTitle("SinBaSurApp");

        Intent intent6 = getIntent();
        // The intent must carry an extras bundle; without one, getExtras returns null and the next
        // line throws NullPointerException.
        Bundle extras = intent6.getExtras();

        fileNamed2 = extras.getString("fileNamed2");

        TextView t = (TextView)findViewById(R.id.textView6B6);
        t.setText(Html.fromHtml(
                        "<div align = center><p> <b> DESCARGUE EL COMPROBANTE </b>" +
                                "<p>                             </p>" +
                                "<p>Para finalizar el proceso, descargue el comprobante " +
                                " que certifica que el envío de información " +
                                "  se realizó de forma completa. Éste se encontrará en " +
                                "  la carpeta SINBASURAPP ubicada en el directorio principal de su dispositivo móvil. </p> </div>"));

        btnsig6B6 = (Button) findViewById(R.id.sig6B6);

        btnsig6B6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so it stays beneath the main menu on the back
                // stack.
                Intent intent = new Intent(Menu_6B6.this,Menu_princ.class);
                startActivity(intent);
            }
        });

    }

    public void recept(View view){
        // Each call creates a new task because an AsyncTask can run only once; overlapping calls
        // write the same file.
        new recibir().execute();
    }

    public void makedir() {
        try {

            // Before API 23 the manifest grant is enough, so the folder is created without any
            // check.
            if (Build.VERSION.SDK_INT > 22) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                } else {
                    File f = Environment.getExternalStorageDirectory();
                    File dir = new File(f.getAbsolutePath() + "/Sinbasurapp");
                    dir.mkdirs();
                }
            } else {
                File f = Environment.getExternalStorageDirectory();
                File dir = new File(f.getAbsolutePath() + "/Sinbasurapp");
                // mkdirs returns false both when the folder already exists and when creation
                // fails; the result is ignored, and a real failure shows up when the output file
                // is opened.
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Downloads the receipt PDF from the server into the Sinbasurapp folder
    public class recibir extends AsyncTask<Void,Void,Void> {
        /**
         * Written on the background thread and read in onPostExecute; AsyncTask makes the write
         * visible to the UI thread.
         */
        boolean recibido;


        @Override
        protected Void doInBackground(Void... voids) {
            String file     = fileNamed2+".pdf";
            Socket cliente = null;
            BufferedOutputStream bos = null;
            try {

                // The server address is read from the "servidor" preference, falling back to a
                // fixed host, and the port is 9051; a refused or unreachable connection throws
                // into the catch branch.
                cliente = new Socket(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("servidor", "203.0.113.10"), 9051);
                System.out.println("Conexion establecida!...");


                // Chunk buffer: each read places between 1 and 8192 bytes in it until the stream
                // ends.
                byte[] receivedData = new byte[8192];

                BufferedInputStream bis = new BufferedInputStream(cliente.getInputStream());

                // Runs before the path is opened so the folder can exist by the time
                // FileOutputStream creates the file.
                makedir();

                File f = Environment.getExternalStorageDirectory();
                File dir = new File(f.getAbsolutePath() + "/Sinbasurapp/"+ file);
                File base = new File(f.getAbsolutePath() + "/Sinbasurapp");
                // For a name like "../y" the path resolves to the storage root and fails this
                // prefix test. Requiring the separator after the base also stops
                // "Sinbasurapp2/..." from matching.
                if (!dir.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
                    System.err.println("Nombre de archivo no valido: " + file);
                    cliente.close();
                    return null;
                }

                bos = new BufferedOutputStream(new FileOutputStream(dir));
                int in = 0;
                while ((in = bis.read(receivedData)) >= 0) {
                    bos.write(receivedData, 0, in);
                }
                bos.close();
                cliente.close();
                // Reached only after the full copy and both closes, so any exception above leaves
                // it false.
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
            // The task result is always null; the outcome travels in recibido instead.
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
