/*
 * Displays a fixed HTML message and connects two buttons, each of which starts another activity
 * with an explicit intent. Neither handler finishes this activity, so it stays on the back stack
 * beneath the screen it opens.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Introduction to the clean-points map. Back goes to Menu_princ, and forward opens Menu_2D1.
 */
public class Mens_1D extends AppCompatActivity {


    Button btnst1D, btnant1D;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_1_d);

        ActionBar actionBar = getSupportActionBar();
        // The activity's theme must include an action bar, because the returned object is used
        // directly with no null check.
        actionBar.setTitle("SinBaSurApp");

        TextView textViewt = (TextView) findViewById(R.id.textview1D);
        // Parsing the string as HTML makes the heading bold and puts a line break before the text,
        // all in this one view.
        textViewt.setText(Html.fromHtml("<div align = center ><p> <b>PUNTOS LIMPIOS</b> </p><br> Vea en el mapa los puntos limpios donde puede dejar sus residuos. </div>"));


        btnant1D =(Button) findViewById(R.id.ant1D);
        btnant1D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent antint1 = new Intent(Mens_1D.this, Menu_princ.class);
                startActivity(antint1); }
        });

        btnst1D =(Button) findViewById(R.id.st1D);
        btnst1D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent stint1 = new Intent(Mens_1D.this, Menu_2D1.class);
                startActivity(stint1); }
        });




    }
}
