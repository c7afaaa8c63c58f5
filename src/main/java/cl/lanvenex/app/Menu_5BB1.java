/*
 * Builds a one-row CSV report for the ElBosque commune and uploads it, together with a JPEG of the
 * same base name, to a server over plain TCP sockets. onCreate reads the list, IMEI and date from
 * the launching intent and derives the file names. The save button reads the cached coordinates
 * through readFile1 and writes the CSV into the app's DCIM folder. send then starts myTask, which
 * streams each name in localFileF to port 9000. The CSV must be saved before sending, because the
 * upload reads it from that folder; the next button passes fileNamed2 on to Menu_6B1.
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

public class Menu_5BB1 extends AppCompatActivity {
    Button btnsave5BB1, btnsig5BB1;
    ArrayList<String> list3;
    /**
     * fileNamed (Comuna_IMEI) names both uploaded files, and fileNamed2 (Comuna_fecha) is only
     * handed to the next screen. Picture is a fixed path string that is written into the CSV; it
     * is not where the local image lives.
     */
    String IMEI, fecha, fileNamed, Comuna, Picture, fileNamed2;
    /**
     * Upload order is the CSV first, then the JPEG, and myTask opens one connection per entry in
     * this order.
     */
    ArrayList<String> localFileF = new ArrayList<String>();
    BufferedInputStream bis;
    BufferedOutputStream bos;
    /**
     * client, bis, bos, byteArray and in are reassigned for each file myTask sends, so after the
     * loop they hold the last file's objects.
     */
    Socket client;
    byte[] byteArray;
    int in;
    Double latdef, londef;
    int port;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_5_bb1);

        getSupportActionBar().setTitle("Envío");

        Intent intent5 = getIntent();
        // The launching intent must carry extras with list2, IMEI and fecha. Without extras,
        // getExtras returns null and the next line throws. Without list2, the save button throws
        // when it loops over list3.
        Bundle extra5BB1i = intent5.getExtras();
        list3 = extra5BB1i.getStringArrayList("list2");
        IMEI = extra5BB1i.getString("IMEI");
        fecha = extra5BB1i.getString("fecha");
        Comuna= "ElBosque";
        // Example: IMEI 123 gives ElBosque_123, so localFileF holds ElBosque_123.csv and
        // ElBosque_123.jpeg.
        fileNamed = Comuna +"_"+IMEI;
        fileNamed2 = Comuna +"_"+fecha;
        Picture="/home/valleapp/BASE_DATOS_APP/"+Comuna+ "/Aviso9000/ServerSocket/src/archivos/"+fileNamed+".jpeg";
        localFileF.add(fileNamed+ ".csv");
        localFileF.add(fileNamed+ ".jpeg");

        btnsave5BB1 = (Button) findViewById(R.id.save5BB1);
        btnsave5BB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String NEXT_LINE= "\n";
                String delim = " , ";

                // If a cache file can't be read, readFile1 shows a toast and returns an empty
                // string, so the CSV gets an empty coordinate instead of the save failing.
                String Lat1 = readFile1("lat_cache.txt");
                String Lon1 = readFile1("lon_cache.txt");

                try {
                    // FileWriter without an append flag truncates, so each save replaces the
                    // earlier CSV rather than adding a row. The file goes to DCIM because myTask
                    // reads it from there.
                    FileWriter fw = new FileWriter(getExternalFilesDir(Environment.DIRECTORY_DCIM)+"/" +fileNamed+".csv");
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
                    // All list items share one column, each followed by a space: ["a", "b"]
                    // becomes "a b ", and an empty list leaves the column blank.
                    for(String s : list3){
                        fw.append(s + " ");
                    }
                    fw.append(delim);
                    fw.append(Picture);
                    fw.append(delim);
                    fw.append(fecha);
                    fw.append(NEXT_LINE);
                    fw.flush();
                    fw.close();
                    Toast.makeText(Menu_5BB1.this, "Se guardó el archivo*.csv", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(Menu_5BB1.this, "No se guardó el archivo *.csv", Toast.LENGTH_LONG).show();
                }
            }

        });

        btnsig5BB1 = (Button) findViewById(R.id.sig5BB1);
        btnsig5BB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only fileNamed2 is forwarded, under the key fileNamed2; the IMEI, date and list
                // are not.
                Intent intent = new Intent(Menu_5BB1.this, Menu_6B1.class);
                Bundle extra5BB1 = new Bundle();
                extra5BB1.putString("fileNamed2", fileNamed2);
                intent.putExtras(extra5BB1);
                startActivity(intent);
            }
        });
        final TextView tt= (TextView) findViewById (R.id.mens5BB1);
        tt.setText(Html.fromHtml("<div align = center>"+"<p> <b> </b><p>                             "+        "</p>" +"<p>"+ "Para finalizar el proceso, guarde la información generada  y envíela al servidor de Valle-Central."+ "</p>"+ " </div>"));


    }

    public void send(View v) {
        // A new myTask is built on every call because an AsyncTask instance can be executed only
        // once.
        myTask mt = new myTask();
        mt.execute();
    }

    public class myTask extends AsyncTask<String, Void, Void>{
        /**
         * Starts true and is cleared by any failed file, so one failure suppresses the success
         * toast even if the other file went out.
         */
        boolean sent = true;

        // Each file goes over its own connection: its name first, then its bytes.
        @Override
        protected Void doInBackground(String... params) {
            for (int i = 0; i < localFileF.size();i++) {

                try {
                    // A missing file only fails at the FileInputStream below, after the socket is
                    // already open; the finally block then closes that socket and the loop moves
                    // on to the next file.
                    File localFile = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), localFileF.get(i));

                    // The host comes from the preference key servidor, with a fixed address as
                    // fallback. A failed connect throws IOException and is handled like any other
                    // failed file.
                    client = new Socket(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("servidor", "203.0.113.10"), 9000);
                    bis = new BufferedInputStream(new FileInputStream(localFile));
                    bos = new BufferedOutputStream(client.getOutputStream());
                    DataOutputStream dos = new DataOutputStream(client.getOutputStream());
                    // writeUTF sends a two-byte length and then the name's modified UTF-8 bytes,
                    // for example length 16 and then the 16 bytes of ElBosque_123.csv. It writes
                    // straight to the socket stream, ahead of anything buffered in bos.
                    dos.writeUTF(localFile.getName());
                    byteArray = new byte[8192];
                    // read returns -1 at the end and at least one byte otherwise. A 20000-byte
                    // file can go out as 8192, 8192 and 3616 bytes.
                    while ((in = bis.read(byteArray)) >= 0) {
                        bos.write(byteArray, 0, in);
                    }


                    bis.close();
                    // Closing bos flushes it and closes the socket's output stream and with it the
                    // socket. No length is sent, so the end of the stream is the receiver's only
                    // end-of-file marker.
                    bos.close();

                } catch (IOException e) {
                    e.printStackTrace();
                    System.err.println(e);
                    sent = false;
                    // A Toast has to be shown from the UI thread, so the message is posted there
                    // from this background thread. It appears once per failed file.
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

    /**
     * Joins every line of a file in the app's DOWNLOADS folder with no separator, so lines "-33.5"
     * and "" give "-33.5". On any exception it shows a toast and returns what it has read so far,
     * which is an empty string when the file can't be opened.
     */
    public String readFile1(String file) {
        String myData = "";


        try {
            File myFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file);
            FileInputStream fis = new FileInputStream(myFile);
            DataInputStream in = new DataInputStream(fis);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String str;
            while ((str = br.readLine()) != null) {
                myData = myData + str;
            }

            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error de lectura", Toast.LENGTH_SHORT).show();
        }
        return myData;
    }

    public String readFile2(String file) {
        String myData = "";


        try {
            File myFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "lon_cache.txt");
            FileInputStream fis = new FileInputStream(myFile);
            DataInputStream in = new DataInputStream(fis);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String str;
            while ((str = br.readLine()) != null) {
                myData = myData + str;
            }

            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error de lectura", Toast.LENGTH_SHORT).show();
        }
        return myData;
    }

}
