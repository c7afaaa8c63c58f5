/*
 * Shows a fixed HTML message in a TextView and sets up two buttons that each start another
 * activity through an explicit intent. No handler calls finish, so pressing the system back key
 * from either target returns here.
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
 * Introduction to the notices section. Back goes to Menu_princ, and forward opens Menu_1B.
 */
public class Mens_1B extends AppCompatActivity {


    Button btnst1B, btnant1B;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mens_1_b);

        ActionBar actionBar = getSupportActionBar();
        // The title is set on the returned action bar without a null check, so the activity's
        // theme must include one.
        actionBar.setTitle("SinBaSurApp");

        TextView textViewt = (TextView) findViewById(R.id.textview1B);
        // The string is parsed as HTML, so the heading shows in bold and the line break separates
        // it from the text below.
        textViewt.setText(Html.fromHtml("<div align = center ><p> <b>AVISOS</b> </p><br> Avise de un microbasural en su comuna, desde su casa o en terreno, con su ubicación, los desechos que lo forman y una fotografía. </div>"));


        btnant1B =(Button) findViewById(R.id.ant1B);
        btnant1B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent antint1 = new Intent(Mens_1B.this, Menu_princ.class);
                startActivity(antint1); }
        });

        btnst1B =(Button) findViewById(R.id.st1B);
        btnst1B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                Intent stint1 = new Intent(Mens_1B.this, Menu_1B.class);
                startActivity(stint1); }
        });




    }
}
