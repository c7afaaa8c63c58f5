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
 * Volume calculator for El Bosque, opened by Mens_2C1. The user enters the length, width and
 * height in metres of the waste to be picked up, and the screen shows its volume in cubic metres,
 * to set beside the examples.
 */
public class Calc_1 extends AppCompatActivity {

    EditText etlargo3C1, etancho3C1, etalto3C1;
    Button btncalc3C1;
    TextView tvres3C1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc_1);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SinBaSurApp");

        etlargo3C1 = (EditText) findViewById(R.id.largo3C1);
        etancho3C1 = (EditText) findViewById(R.id.ancho3C1);
        etalto3C1 = (EditText) findViewById(R.id.alto3C1);
        tvres3C1 = (TextView) findViewById(R.id.res3C1);

        btncalc3C1 = (Button) findViewById(R.id.calc3C1);
        btncalc3C1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String largo = etlargo3C1.getText().toString();
                String ancho = etancho3C1.getText().toString();
                String alto = etalto3C1.getText().toString();
                // All three measures are needed; an empty one gives a toast and no result.
                if (largo.isEmpty() || ancho.isEmpty() || alto.isEmpty()) {
                    Toast.makeText(Calc_1.this, "Ingrese el largo, el ancho y el alto", Toast.LENGTH_SHORT).show();
                    return;
                }
                double volumen = Double.parseDouble(largo) * Double.parseDouble(ancho) * Double.parseDouble(alto);
                tvres3C1.setText(String.format(Locale.US, "Volumen: %.2f metros cúbicos", volumen));
            }
        });
    }
}
