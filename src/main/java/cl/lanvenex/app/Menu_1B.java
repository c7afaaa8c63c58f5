/*
 * Shows the "Avisos" menu screen, where each wired button opens a different follow-on activity.
 * onCreate inflates the layout and sets the action bar title and up arrow. It then looks up each
 * button by id and attaches a listener that builds an explicit Intent with no extras and calls
 * startActivity.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Menu_1B extends AppCompatActivity {

    Button
            btnelbosque1b, btnlagranja1b,  btnpac1b,
            btnsanjoaquin1b, btnsanramon1b, btnloespejo1b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_1_b);
        // getSupportActionBar returns null when the activity's theme has no action bar, so the two
        // calls below depend on the theme providing one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Avisos");
        // This only shows the up arrow; this class does not handle the resulting home menu item
        // itself.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The cast assumes R.id.elbosque1b is a Button in activity_menu_1_b; any other view type
        // there throws ClassCastException during onCreate.
        btnelbosque1b = (Button) findViewById(R.id.elbosque1b);
        btnelbosque1b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each press pushes a new Menu_2B1 on the back stack, so pressing back there
                // returns to this menu.
                Intent intent = new Intent(Menu_1B.this, Menu_2B1.class);
                startActivity(intent);
            }
        });

        btnlagranja1b = (Button) findViewById(R.id.lagranja1b);
        btnlagranja1b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_1B.this, Menu_2B2.class);
                startActivity(intent);
            }
        });

        btnpac1b = (Button) findViewById(R.id.pac1b);
        btnpac1b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_1B.this, Menu_2B4.class);
                startActivity(intent);
            }
        });

        btnsanramon1b = (Button) findViewById(R.id.sanramon1b);
        btnsanramon1b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Menu_1B.this, Menu_2B6.class);
                startActivity(intent);
            }
        });

    }
}
