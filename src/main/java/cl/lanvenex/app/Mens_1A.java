/*
 * Puts a fixed HTML message in a TextView and wires two buttons, each of which starts another
 * activity with a plain intent. Neither click handler calls finish or sets intent flags, so this
 * screen stays on the back stack beneath whichever screen it opens.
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
 * Introduction to the contact section. Back goes to Menu_princ, and forward opens Menu_1A.
 */
public class Mens_1A extends AppCompatActivity {


    Button btnst1A, btnant1A;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_1_a);

        ActionBar actionBar = getSupportActionBar();
        // The theme must give this activity an action bar, because the title is set on the
        // returned object with no null check.
        actionBar.setTitle("SinBaSurApp");

        TextView textViewt = (TextView) findViewById(R.id.textview1A);
        // Html.fromHtml turns the markup into styled text, so the bold heading and the line break
        // need no extra views.
        textViewt.setText(Html.fromHtml("<div align = center ><p> <b>CONTACTO</b> </p><br> Escriba a la municipalidad de su comuna. Elija la comuna, escriba el asunto y el mensaje, y envíelo desde su aplicación de correo. </div>"));


        btnant1A =(Button) findViewById(R.id.ant1A);
        btnant1A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent antint1 = new Intent(Mens_1A.this, Menu_princ.class);
                startActivity(antint1); }
        });

        btnst1A =(Button) findViewById(R.id.st1A);
        btnst1A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent stint1 = new Intent(Mens_1A.this, Menu_1A.class);
                startActivity(stint1); }
        });




    }
}
