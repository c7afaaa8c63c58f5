/*
 * Shows the "Retiros" menu screen, where each wired button opens one of the Mens_2C activities.
 * onCreate inflates activity_menu_1_c and sets the title and up arrow. It then binds each button
 * by id to a listener that starts its target with a bare explicit Intent, so the next screen
 * receives no extras.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Menu_1C extends AppCompatActivity {

    Button
            btnelbosque1c, btnlagranja1c, btnpac1c,
            btnsanjoaquin1c, btnsanramon1c, btnloespejo1c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_1_c);
        // getSupportActionBar is null if the theme provides no action bar, and the next two calls
        // would then throw NullPointerException.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Retiros");
        actionBar.setDisplayHomeAsUpEnabled(true);
        // findViewById only succeeds after setContentView above, because it searches the layout
        // that call inflated.
        btnelbosque1c = (Button) findViewById(R.id.elbosque1c);
        btnelbosque1c.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The new activity is stacked on top of this one, so pressing back from it comes
                // back to this menu.
                Intent intent = new Intent(Menu_1C.this, Mens_2C1.class);
                startActivity(intent);
            }
        });

        btnlagranja1c = (Button) findViewById(R.id.lagranja1c);
        btnlagranja1c.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_1C.this, Mens_2C2.class);
                startActivity(intent);
                }
        });

        btnpac1c = (Button) findViewById(R.id.pac1c);
        btnpac1c.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each listener maps one layout id to one target class; adding a button means
                // adding the id to the layout and another block like this.
                Intent intent = new Intent(Menu_1C.this, Mens_2C4.class);
                startActivity(intent);
            }
        });

        btnsanramon1c = (Button) findViewById(R.id.sanramon1c);
        btnsanramon1c.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_1C.this, Mens_2C6.class);
                startActivity(intent);
            }
        });
    }
}
