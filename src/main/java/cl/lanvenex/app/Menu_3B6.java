/*
 * Records which of eight waste categories the user ticks and passes the labels to Menu_4B6. Every
 * box has a listener that adds its label to list1 when checked and removes it when cleared, so the
 * list keeps the order of ticking. onCreate restores list1 from saved state before attaching
 * listeners. The button with id st1BB then sends the list in the Intent extras under "list1".
 * onSaveInstanceState writes the list under that key for recreation.
 */
package cl.lanvenex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.ArrayList;

public class Menu_3B6 extends Activity {

    CheckBox checkDomiciliario, checkMetalicos, checkVidrios, checkConstruccion, checkMuebles, checkPlasticos, checkLiquidos, checkOtros;
    Button btnant3B6, btnst3B6;
    /**
     * list1 is empty on first launch and is replaced by the saved list on recreation. The
     * listeners fetch the field when clicked, so they use the replaced list.
     */
    ArrayList<String> list1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_3_b6);
        // Reading saved state before wiring the boxes keeps later clicks working on the restored
        // list.
        if (savedInstanceState != null) {
            list1 = savedInstanceState.getStringArrayList("list1");
        }

        checkDomiciliario = (CheckBox) findViewById(R.id.checkBox1);
        checkDomiciliario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's state has already changed when onClick is called. For example, ticking
                // Construcción then Vidrios gives [Construcción, Vidrios], and unticking
                // Construcción leaves [Vidrios].
                if (checkDomiciliario.isChecked()) {
                    list1.add("Domiciliario");
                } else {
                    // remove(Object) removes only the first equal entry and ignores a label that
                    // is not present.
                    list1.remove("Domiciliario");
                }
            }
        });

        checkMetalicos = (CheckBox) findViewById(R.id.checkBox2);
        checkMetalicos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkMetalicos.isChecked()) {
                    list1.add("Metálicos");
                } else {
                    list1.remove("Metálicos");
                }
            }
        });

        checkVidrios = (CheckBox) findViewById(R.id.checkBox3);
        checkVidrios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkVidrios.isChecked()) {
                    list1.add("Vidrios");
                } else {
                    list1.remove("Vidrios");
                }
            }
        });

        checkConstruccion = (CheckBox) findViewById(R.id.checkBox4);
        checkConstruccion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkConstruccion.isChecked()) {
                    list1.add("Construcción");
                } else {
                    list1.remove("Construcción");
                }
            }
        });

        checkMuebles = (CheckBox) findViewById(R.id.checkBox5);
        checkMuebles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkMuebles.isChecked()) {
                    list1.add("Muebles");
                } else {
                    list1.remove("Muebles");
                }
            }
        });

        checkPlasticos = (CheckBox) findViewById(R.id.checkBox6);
        checkPlasticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPlasticos.isChecked()) {
                    list1.add("Plásticos");
                } else {
                    list1.remove("Plásticos");
                }
            }
        });

        checkLiquidos = (CheckBox) findViewById(R.id.checkBox7);
        checkLiquidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkLiquidos.isChecked()) {
                    list1.add("Líquidos");
                } else {
                    list1.remove("Líquidos");
                }
            }
        });

        checkOtros = (CheckBox) findViewById(R.id.checkBox8);
        checkOtros.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkOtros.isChecked()) {
                    list1.add("Otros");
                } else {
                    list1.remove("Otros");
                }
            }
        });

        btnst3B6 = (Button) findViewById(R.id.st1BB);
        btnst3B6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The list is sent as it currently is, possibly empty. The key "list1" must match
                // what Menu_4B6 reads.
                Intent intent = new Intent(Menu_3B6.this, Menu_4B6.class);

                Bundle extra3B6 = new Bundle();
                extra3B6.putStringArrayList("list1", list1);
                intent.putExtras(extra3B6);

                startActivity(intent);
                // The toast appears after startActivity is called, and the next screen's launch is
                // not awaited.
                Toast.makeText(Menu_3B6.this, "Atributos seleccionados", Toast.LENGTH_SHORT).show();

            }
        });

    }

    // Turning the screen recreates it: the boxes keep their ticks, and list1 is kept with them.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The view state is saved by super first. list1 then joins the same bundle under the key
        // onCreate restores.
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("list1", list1);
    }
}
