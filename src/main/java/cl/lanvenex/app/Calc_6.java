package cl.lanvenex.app;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Volume calculator for San Ramón, opened by Mens_2C6. The user enters the length, width and
 * height in metres of the waste to be picked up, and the screen shows its volume in cubic metres,
 * to set beside the examples.
 */
public class Calc_6 extends AppCompatActivity {

    EditText etlargo3C6, etancho3C6, etalto3C6;
    Button btncalc3C6;
    TextView tvres3C6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_6);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");

        etlargo3C6 = (EditText) findViewById(R.id.largo3C6);
        etancho3C6 = (EditText) findViewById(R.id.ancho3C6);
        etalto3C6 = (EditText) findViewById(R.id.alto3C6);
        tvres3C6 = (TextView) findViewById(R.id.res3C6);

        btncalc3C6 = (Button) findViewById(R.id.calc3C6);
        btncalc3C6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String largo = etlargo3C6.getText().toString();
                String ancho = etancho3C6.getText().toString();
                String alto = etalto3C6.getText().toString();
                // All three measures are needed; an empty one gives a toast and no result.
                if (largo.isEmpty() || ancho.isEmpty() || alto.isEmpty()) {
                    Toast.makeText(Calc_6.this, "Ingrese el largo, el ancho y el alto", Toast.LENGTH_SHORT).show();
                    return;
                }
                double volumen = Double.parseDouble(largo) * Double.parseDouble(ancho) * Double.parseDouble(alto);
                tvres3C6.setText(String.format(Locale.US, "Volumen: %.2f metros cúbicos", volumen));
            }
        });
    }
}
