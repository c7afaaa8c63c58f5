/*
 * Contact screen whose action bar shows the "Contacto" title and an up arrow, with one button that
 * opens Menu_3A2.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Contact choice for La Granja: the correo button leads to Menu_3A2.
 */
public class Menu_2A2 extends AppCompatActivity {

Button btncorreo2A2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_2_a2);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Contacto");
        actionBar.setDisplayHomeAsUpEnabled(true);

        btncorreo2A2 = (Button) findViewById(R.id.correo2A2);
        btncorreo2A2.setOnClickListener(new View.OnClickListener() {
            public void onClick (View view){
                // The intent has no extras, so Menu_3A2 gets no data from here. Each press starts
                // a new instance above this screen.
                Intent intent = new Intent(Menu_2A2.this, Menu_3A2.class);
                startActivity(intent);
            }
        });

    }
}
