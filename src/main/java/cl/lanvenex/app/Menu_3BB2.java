package cl.lanvenex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Screen where the user ticks waste categories; the labels ticked are gathered in list1 and
 * handed on to Menu_4BB2.
 */
public class Menu_3BB2 extends Activity{

    // Checkboxes de los atributos
    CheckBox checkDomiciliario, checkMetalicos, checkVidrios, checkConstruccion, checkMuebles, checkPlasticos, checkLiquidos, checkOtros;
    /**
     * Holds labels in tick order and starts empty, so pressing the button before any click sends
     * an empty list.
     */
    Button btnst3BB2,btnant3BB2; ArrayList<String> list1 = new ArrayList<String>();//Declare an ArrayList
    String Comuna;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu_3_bb2);
        if (savedInstanceState != null) {
            list1 = savedInstanceState.getStringArrayList("list1");
        }

         
        checkDomiciliario = (CheckBox)findViewById(R.id.checkBox1);
        // Ticking a box appends its label and unticking removes it, so a label appears at most
        // once.
        checkDomiciliario.setOnClickListener(new View.OnClickListener()
        {
                public void onClick(View v)
                {
                    // These label strings are the values carried forward, so changing their text
                    // changes what later screens receive.
                    if (checkDomiciliario.isChecked()) list1.add("Domiciliario");//Add to ArrayList
                    else list1.remove("Domiciliario");
                }
        });  
                
        checkMetalicos = (CheckBox)findViewById(R.id.checkBox2);
        checkMetalicos.setOnClickListener(new View.OnClickListener()
        {
                public void onClick(View v)
                {
                    if (checkMetalicos.isChecked()) list1.add("Metálicos");
                    else list1.remove("Metálicos");
                }
        });  

        checkVidrios = (CheckBox)findViewById(R.id.checkBox3);
        checkVidrios.setOnClickListener(new View.OnClickListener()
        {
                public void onClick(View v)
                {
                    if (checkVidrios.isChecked()) list1.add("Vidrios");
                    else list1.remove("Vidrios");
                }
        });  

        checkConstruccion = (CheckBox)findViewById(R.id.checkBox4);
        checkConstruccion.setOnClickListener(new View.OnClickListener()
        {
                public void onClick(View v)
                {
                    if (checkConstruccion.isChecked()) list1.add("Construcción");
                    else list1.remove("Construcción");
                }
        });  
            
        checkMuebles = (CheckBox)findViewById(R.id.checkBox5);
        checkMuebles.setOnClickListener(new View.OnClickListener()
        {
                public void onClick(View v)
                {
                    if (checkMuebles.isChecked()) list1.add("Muebles");
                    else list1.remove("Muebles");
                }
        });  
                
        checkPlasticos = (CheckBox)findViewById(R.id.checkBox6);
        checkPlasticos.setOnClickListener(new View.OnClickListener()
        {
                public void onClick(View v)
                {
                    if (checkPlasticos.isChecked()) list1.add("Plásticos");
                    else list1.remove("Plásticos");
                }
        });  
        
        checkLiquidos = (CheckBox)findViewById(R.id.checkBox7);
        checkLiquidos.setOnClickListener(new View.OnClickListener()
        {
                public void onClick(View v)
                {
                    if (checkLiquidos.isChecked()) list1.add("Líquidos");
                    else list1.remove("Líquidos");
                }
        });  

        checkOtros = (CheckBox)findViewById(R.id.checkBox8);
        checkOtros.setOnClickListener(new View.OnClickListener()
        {
                public void onClick(View v)
                {
                    if (checkOtros.isChecked()) list1.add("Otros");
                    else list1.remove("Otros");
                }
        });  		
		
		btnst3BB2 = (Button) findViewById(R.id.st3BB2);
        btnst3BB2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
            	
            	// list1 holds the ticked labels only; with none ticked, the next screen gets an
            	// empty list.
            	Intent llamar = new Intent(Menu_3BB2.this, Menu_4BB2.class); // Crea el intent.
                    Bundle extra3BB2 = new Bundle();

                    // The key "list1" must match the key the receiving screen reads.
                    extra3BB2.putStringArrayList("list1", list1); // pasa la lista a la actividad siguiente
                    llamar.putExtras(extra3BB2);
                    startActivity(llamar); // Inicia la actividad siguiente.
                    Toast.makeText(Menu_3BB2.this, "Atributos seleccionados", Toast.LENGTH_SHORT).show();
            }
        });

	}

    // Turning the screen recreates it: the boxes keep their ticks, and list1 is kept with them.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("list1", list1);
    }
}
