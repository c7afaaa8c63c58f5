/*
 * Collects one field report passed in by the previous screen, saves it as a two-row CSV in the
 * app's DCIM files directory, and uploads that CSV plus a JPEG with the same base name to a socket
 * server on port 9050. It then passes a date-based name to Menu_6B6. onCreate fixes the district
 * as "SanRamon" and derives the file names that the save handler, myTask and the next-button
 * handler all share. The save handler builds the CSV from two cached coordinate files, and send
 * runs myTask over localFileF. If the user sends without saving first, whatever CSV is already on
 * disk goes out, or the send fails when there is none.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.ArrayList;

public class Menu_5BB6 extends AppCompatActivity {

    Button btnsave5BB6, btnsig5BB6;
    String fecha, IMEI;
    ArrayList <String> list3;

    String Comuna, Picture, fileNamed,fileNamed2;
    Double latdef, londef;
    Socket client;
    int port, in;
    byte[] byteArray;
    BufferedOutputStream bos;
    BufferedInputStream bis;

    /**
     * Upload order for myTask, filled once in onCreate: the CSV name first, then the JPEG name,
     * both relative to the DCIM files directory.
     */
    ArrayList<String> localFileF = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_5_bb6);
        getSupportActionBar().setTitle("Envío");

        Intent intent5=getIntent();
        Bundle extra5BB6i= intent5.getExtras();
        // The extras must contain "list2", "IMEI" and "fecha"; list3 is iterated later with no
        // null check.
        list3 = extra5BB6i.getStringArrayList("list2");
        IMEI = extra5BB6i.getString("IMEI");
        fecha = extra5BB6i.getString("fecha");

        Comuna = "SanRamon";
        // An IMEI of "123" gives "SanRamon_123" for the CSV/JPEG pair, and a fecha of "d" gives
        // "SanRamon_d" for the following screen.
        fileNamed = Comuna+"_"+IMEI;
        fileNamed2 = Comuna+"_"+fecha;
        // Stored only as text in the CSV's Picture column; it is never opened here.
        Picture = "/home/appuser/BASE_DATOS_APP/SanRamon/Aviso9050/ServerSocket/src/archivos/"+fileNamed+".jpeg";

        localFileF.add(fileNamed+".csv");
        localFileF.add(fileNamed+".jpeg");

        btnsave5BB6 = (Button) findViewById(R.id.save5BB6);
        btnsave5BB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String NEXT_LINE= "\n";
                String delim = " , ";
                // Both values are read from the Downloads files directory. A missing file gives ""
                // plus a toast, and the CSV is still written with that field blank.
                String Lat1= readFile1("lat_cache.txt");
                String Lon1= readFile1("lon_cache.txt");
                try {
                    // Opening without an append flag truncates the file, so every save leaves
                    // exactly one header row and one data row.
                    FileWriter fw = new FileWriter(getExternalFilesDir(Environment.DIRECTORY_DCIM)+"/"+fileNamed+".csv");
                    fw.append("Latitud");
                    fw.append(delim);
                    fw.append("Longitud");
                    fw.append(delim);
                    fw.append("Comuna");
                    fw.append(delim);
                    fw.append("IMEI");
                    fw.append(delim);
                    fw.append("Caracteristicas");
                    fw.append(delim);
                    fw.append("Picture");
                    fw.append(delim);
                    fw.append("Fecha");
                    fw.append(NEXT_LINE);
                    fw.append(Lat1);
                    fw.append(delim);
                    fw.append(Lon1);
                    fw.append(delim);
                    fw.append(Comuna);
                    fw.append(delim);
                    fw.append(IMEI);
                    fw.append(delim);
                    // Each entry is followed by a space, so ["a","b"] is written as "a b " in a
                    // single field, and an empty list leaves the field empty.
                    for (String s:list3) {
                        fw.append(s+" ");
                    }
                    fw.append(delim);
                    fw.append(Picture);
                    fw.append(delim);
                    fw.append(fecha);
                    fw.append(NEXT_LINE);
                    fw.flush();
                    fw.close();
                    Toast.makeText(Menu_5BB6.this, "Se guardó el archivo*.csv", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(Menu_5BB6.this, "No se guardó el archivo *.csv", Toast.LENGTH_LONG).show();
                }
            }

        });

        btnsig5BB6 = (Button) findViewById(R.id.sig5BB6);
        btnsig5BB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the date-based name is forwarded, under the key "fileNamed2".
                Intent intent = new Intent(Menu_5BB6.this, Menu_6B6.class);
                Bundle extra5BB6= new Bundle();
                extra5BB6.putString("fileNamed2", fileNamed2);
                intent.putExtras(extra5BB6);
                startActivity(intent);
            }
        });

        TextView tt = (TextView) findViewById(R.id.mens5BB6);
        tt.setText(Html.fromHtml ("<div align = center><p> <b> </b><p>                             </p>" +
                "<p>Para finalizar el proceso, guarde la información generada " +
                " y envíela al servidor de Red-Comunal.</p> </div>"));
    }

    //enviar
    public void send(View v){
        // A new task is made for each call because an AsyncTask instance can be executed only
        // once.
        myTask mt = new myTask();
        mt.execute();
    }

    public class myTask extends AsyncTask<String, Void, Void> {
        /**
         * Only ever cleared, never reset, so it stays true only when both files went out without
         * an IOException.
         */
        boolean sent = true;
        @Override
        protected Void doInBackground(String... params) {

            for (int i=0; i<localFileF.size();i++) {
                try {
                    // A missing local file fails here, after the socket is already open; the catch
                    // flags the failure and the finally closes that socket.
                    File localFile = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), localFileF.get(i));

                    // Host from the "servidor" preference, falling back to a built-in default; one
                    // new connection per file, so the server reads one name and one body per
                    // connection.
                    client = new Socket(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("servidor", "203.0.113.10"), 9050);
                    bis = new BufferedInputStream(new FileInputStream(localFile));
                    bos = new BufferedOutputStream(client.getOutputStream());

                    // Written unbuffered directly to the socket stream, so the name precedes the
                    // content that bos buffers. writeUTF puts a two-byte length before it, letting
                    // the server separate the name from the data.
                    DataOutputStream dos = new DataOutputStream(client.getOutputStream());
                    dos.writeUTF(localFile.getName());

                    byteArray = new byte[8192];
                    // Reads up to 8192 bytes at a time until -1 is returned. Closing bos then
                    // flushes what is left and closes the socket, which ends the body for the
                    // server.
                    while ((in = bis.read(byteArray)) >= 0) {
                        bos.write(byteArray, 0, in);
                    }

                    bis.close();
                    bos.close();
                } catch (IOException e) {
                    // The loop carries on after a failure, so the JPEG is still attempted even
                    // when the CSV did not go through.
                    e.printStackTrace();
                    System.err.println(e);
                    sent = false;
                    // The toast is posted to the UI thread because this code runs on the task's
                    // worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast t = Toast.makeText(getApplicationContext(), "El archivo no fue enviado", Toast.LENGTH_LONG);
                            t.show();
                        }
                    });
                } finally {
                    // A file that fails after its connection opened still gets its socket and file
                    // stream closed.
                    try {
                        if (bis != null) bis.close();
                        if (client != null) client.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        // Only now is the result known: "Archivo enviado" shows when every file went out.
        @Override
        protected void onPostExecute(Void result) {
            if (sent) {
                Toast.makeText(getApplicationContext(), "Archivo enviado", Toast.LENGTH_LONG).show();
            }
        }
    }

    //metodo para leer el archivo
    public String readFile1(String file)
    {
        // Joins the file's lines without their line breaks, so lines "-33.4" and "5" give
        // "-33.45". On any exception it shows a toast and returns what was read so far, usually
        // "", so it must be called on the UI thread.
        String myData= "";
        try
        {
            File file1= new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file);
            FileInputStream fis = new FileInputStream(file1);
            DataInputStream in = new DataInputStream(fis);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));

            String text;
            while ((text = br.readLine() ) != null)
            {
                myData= myData + text;
            }
            in.close();
            return myData;

        }catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(this, "Error de lectura", Toast.LENGTH_SHORT).show();
        }
        return myData;
    }
    /**
     * Same line joining and error handling as readFile1, applied to lon_cache.txt in the Downloads
     * files directory.
     */
    public String readFile2(String file)
    {
        String myData= "";
        try
        {
            File file1= new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "lon_cache.txt");
            FileInputStream fis = new FileInputStream(file1);
            DataInputStream in = new DataInputStream(fis);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));

            String text;

            while ((text = br.readLine() ) != null)
            {
                myData= myData + text;
            }
            in.close();
            return myData;

        }catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(this, "Error de lectura", Toast.LENGTH_SHORT).show();
        }
        return myData;
    }
}
