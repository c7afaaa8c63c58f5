/*
 * Builds and uploads a field report for the ElBosque comuna. onCreate takes the category list,
 * device id and timestamp handed over by the photo screen and derives the file names from them.
 * The save button writes a CSV record from cached coordinates and that data, and send runs myTask
 * to push each name in localFileF to the server over a socket. Save has to run before send,
 * because the upload reads the CSV from the app's DCIM folder and fails on a missing file. The
 * next button passes the comuna-and-timestamp name on to Menu_6B1.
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

/**
 * Last screen of the report flow for the ElBosque comuna. Save writes the CSV record, send uploads
 * the CSV and the image, and the next button moves on.
 */
public class Menu_5B1 extends AppCompatActivity {

    Button btnsave5B1, btnsig5B1;
    ArrayList<String> list3;
    String IMEI, fecha, fileNamed,fileNamed2,Comuna,Picture;
    /**
     * Upload order: the CSV record first, then the image, both looked up by name in the app's DCIM
     * folder.
     */
    ArrayList<String> localFileF = new ArrayList<String>();
    Double latdef, londef;
    Socket client;
    BufferedInputStream bis;
    BufferedOutputStream bos;
    byte[] byteArray;
    int in;
    int port;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_5_b1);

        getSupportActionBar().setTitle("Envío");


        Intent intent5 = getIntent();
        Bundle extra5B1i = intent5.getExtras();
        list3 = extra5B1i.getStringArrayList("list2");
        IMEI = extra5B1i.getString("IMEI");
        fecha = extra5B1i.getString("fecha");
        Comuna = "ElBosque";
        // Base name shared by the CSV and the uploaded image: "ElBosque_" followed by whatever id
        // arrived as the "IMEI" extra.
        fileNamed = Comuna+ "_" +IMEI;
        // Timestamp-based name handed to Menu_6B1; with the 14-digit fecha built by the photo
        // screen it reads "ElBosque_" plus those 14 digits.
        fileNamed2 = Comuna+ "_" +fecha;
        // This server-side path goes into the CSV and ends in the same name as the uploaded image.
        // Its Aviso9000 segment matches the upload port 9000, so change the two together.
        Picture = "/home/valleapp/BASE_DATOS_APP/"+Comuna+ "/Aviso9000/ServerSocket/src/archivos/"+fileNamed+".png";
        localFileF.add(fileNamed+ ".csv");
        localFileF.add(fileNamed+ ".png");

        btnsave5B1 = (Button) findViewById(R.id.save5B1);
        btnsave5B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String NEXT_LINE = "\n";
                String delim = " , ";

                // Coordinates come from cache files in the Downloads folder; if one is missing,
                // readFile1 returns an empty string and that column is left blank.
                String Lat1 = readFile1("lat_cache.txt");
                String Lon1 = readFile1("lon_cache.txt");

                try {
                    // FileWriter without append mode replaces any earlier file, so the CSV always
                    // holds one header row and one data row per comuna and device.
                    FileWriter fw = new FileWriter(getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/" + fileNamed + ".csv");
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
                    // Categories are joined by spaces inside a single column, so a list of "A" and
                    // "B" becomes "A B " between the delimiters.
                    for (String s : list3) {
                        fw.append(s + " ");
                    }
                    fw.append(delim);
                    fw.append(Picture);
                    fw.append(delim);
                    fw.append(fecha);
                    fw.append(NEXT_LINE);
                    fw.flush();
                    fw.close();
                    Toast.makeText(Menu_5B1.this, "Se guardó el archivo*.csv", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(Menu_5B1.this, "No se guardó el archivo *.csv", Toast.LENGTH_LONG).show();
                }
            }

        });

        btnsig5B1 = (Button) findViewById(R.id.sig5B1);
        btnsig5B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Menu_5B1.this, Menu_6B1.class);
                Bundle extra5B1 = new Bundle();
                // Menu_6B1 receives only this name; the list, id and coordinates stay in the saved
                // CSV.
                extra5B1.putString("fileNamed2", fileNamed2);
                intent.putExtras(extra5B1);
                startActivity(intent);
            }
        });

        final TextView tt= (TextView) findViewById (R.id.mens5B1);
        // Html.fromHtml turns the markup into styled text for the instruction message.
        tt.setText(Html.fromHtml("<div align = center>"+"<p> <b> </b><p>                             "+        "</p>" +"<p>"+ "Para finalizar el proceso, guarde la información generada  y envíela al servidor de Valle-Central."+ "</p>"+ " </div>"));





    }

    public void send(View v) {
        // An AsyncTask keeps the socket work off the UI thread, where Android refuses network
        // access.
        Menu_5B1.myTask mt = new Menu_5B1.myTask();
        mt.execute();
    }


    public class myTask extends AsyncTask<String, Void, Void>{
        /**
         * Starts true and any failed file clears it; each send call creates a fresh task, so the
         * flag starts over on every attempt.
         */
        boolean sent = true;

        // Each file goes over its own connection: its name first, then its bytes.
        @Override
        protected Void doInBackground(String... params) {
            for (int i = 0; i < localFileF.size();i++) {
                try {
                    File localFile = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), localFileF.get(i));

                    // The host comes from the "servidor" preference, falling back to a built-in
                    // address; the port is fixed at 9000.
                    client = new Socket(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("servidor", "203.0.113.10"), 9000);
                    bis = new BufferedInputStream(new FileInputStream(localFile));
                    bos = new BufferedOutputStream(client.getOutputStream());
                    // dos writes straight to the socket stream while bos buffers, so the name (a
                    // 2-byte length plus modified UTF-8) reaches the socket before any content
                    // bytes.
                    DataOutputStream dos = new DataOutputStream(client.getOutputStream());
                    dos.writeUTF(localFile.getName());
                    byteArray = new byte[8192];
                    // Copies in 8192-byte chunks until read returns -1 at end of file; in holds
                    // the count of bytes actually read, so the last chunk may be shorter.
                    while ((in = bis.read(byteArray)) >= 0){
                        bos.write(byteArray,0,in);
                    }

                    bis.close();
                    // Closing bos flushes the last buffered bytes and closes the socket output,
                    // which is how the receiver learns the file has ended, since no length is
                    // sent.
                    bos.close();

                }catch (IOException e) {
                    e.printStackTrace();
                    System.err.println(e);
                    sent = false;
                    // doInBackground runs off the UI thread, so the toast is posted back to it;
                    // one toast appears per failed file.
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
     * Reads a file from the app's Downloads folder and joins its lines with no separator, so a
     * file holding "-33.4" and a newline yields "-33.4". On any error it shows a toast and returns
     * what it had read so far, usually the empty string.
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
