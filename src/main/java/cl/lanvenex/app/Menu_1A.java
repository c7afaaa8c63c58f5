/*
 * Acts as a chooser in which each wired button starts the second-level Menu_2A screen for one
 * commune: elbosque1a opens Menu_2A1, lagranja1a opens Menu_2A2, pac1a opens Menu_2A4 and
 * sanramon1a opens Menu_2A6. Everything is set up once in onCreate after the layout is inflated.
 * None of the intents carry extras, so the chosen target class alone identifies the commune.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Menu_1A extends AppCompatActivity {

    Button btnelbosque1a;
    Button btnlagranja1a;
    Button btnpac1a;
    Button btnsanjoaquin1a;
    Button btnloespejo1a;
    Button btnsanramon1a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_1_a);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Contacto");
        // Shows the up arrow in the action bar. The B and C instruction screens do not enable it.
        actionBar.setDisplayHomeAsUpEnabled(true);

        btnelbosque1a =(Button) findViewById(R.id.elbosque1a);
        btnelbosque1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu_1A.this, Menu_2A1.class);
                // The chooser is not finished, so it stays on the back stack under Menu_2A1 and
                // the back key returns here.
                startActivity(intent); }
        });

        btnlagranja1a =(Button) findViewById(R.id.lagranja1a);
        btnlagranja1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu_1A.this, Menu_2A2.class);
                startActivity(intent); }
        });

        btnpac1a =(Button) findViewById(R.id.pac1a);
        btnpac1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu_1A.this, Menu_2A4.class);
                startActivity(intent); }
        });

        btnsanramon1a =(Button) findViewById(R.id.sanramon1a);
        btnsanramon1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Menu_1A.this, Menu_2A6.class);
                // The suffixes 1, 2, 4 and 6 match the numbering used by the Mens_2B, Mens_2BB and
                // Mens_2C screens for the same communes.
                startActivity(intent); }
        });





    }}
