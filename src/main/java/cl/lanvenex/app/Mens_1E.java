/*
 * Builds a static intro screen. onCreate inflates the layout, titles the action bar, fills one
 * TextView from an HTML string, and attaches a listener to each of two buttons. No state is kept
 * apart from the button references.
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
 * Introduction to the replies section. Back goes to Menu_princ, and forward opens Menu_1E.
 */
public class Mens_1E extends AppCompatActivity {


    Button btnst1E, btnant1E;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before the findViewById calls. Without it they return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_mens_1_e);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");

        TextView textViewt = (TextView) findViewById(R.id.textview1E);
        // Html.fromHtml turns the tags into styled text, a bold heading and a line break, rather
        // than showing them literally.
        textViewt.setText(Html.fromHtml("<div align = center ><p> <b>RESPUESTAS</b> </p><br> Vea en el mapa de su comuna las respuestas a los avisos de microbasurales. </div>"));


        btnant1E =(Button) findViewById(R.id.ant1E);
        btnant1E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // This intent carries no extras. The current screen is not finished, so each press
                // stacks another Menu_princ.
                Intent antint1 = new Intent(Mens_1E.this, Menu_princ.class);
                startActivity(antint1); }
        });

        btnst1E =(Button) findViewById(R.id.st1E);
        btnst1E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent stint1 = new Intent(Mens_1E.this, Menu_1E.class);
                startActivity(stint1); }
        });




    }
}
