/*
 * Sub-menu titled "Envío información" that is reached from Menu_1B's first button. It offers two
 * buttons, each starting a different activity with a plain explicit Intent. Both buttons are bound
 * in onCreate after the layout is inflated.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Menu_2B1 extends AppCompatActivity {

Button btngps2B1, btngoo2B1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_2_b1);
        // The title and up-arrow calls assume the theme supplies an action bar; otherwise this is
        // null.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Envío información");
        actionBar.setDisplayHomeAsUpEnabled(true);

        btngps2B1 = (Button) findViewById(R.id.gps2B1);
        btngps2B1.setOnClickListener(new View.OnClickListener() {
            public void onClick (View view){
                // The target is stacked over this screen, so back returns here.
                Intent intent = new Intent(Menu_2B1.this, Mens_2BB1.class);
                startActivity(intent);
            }
        });




        btngoo2B1 = (Button) findViewById(R.id.goo2B1);
        btngoo2B1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_2B1.this, Mens_2B1.class);
                startActivity(intent);
            }
        });

    }
}
