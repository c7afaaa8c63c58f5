/*
 * Shows a remote response web map in a WebView, with a button that starts a new Menu_1E. onCreate
 * applies the WebView settings and then loads a fixed address. onBackPressed moves back through
 * the WebView's pages first and lets the activity close only once none remain.
 */
package cl.lanvenex.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class Menu_2E2 extends AppCompatActivity {

    Button btnat2E2;
    WebView vv;

    @Override
    public void onBackPressed() {
        // ATRAS
        if (vv.canGoBack()) {
            vv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_2_e2);
        getSupportActionBar().setTitle("SinBaSurApp");

        btnat2E2 = (Button) findViewById(R.id.at2E2);
        btnat2E2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A fresh Menu_1E is stacked on top; this map activity stays below it.
                Intent intent = new Intent(Menu_2E2.this, Menu_1E.class);
                startActivity(intent);
            }
        });

        Intent intent2DD = getIntent();
        Bundle extras = intent2DD.getExtras();
        vv = (WebView) findViewById(R.id.web2E2);

        // JavaScript, DOM storage and database support are enabled so that script-driven pages can
        // run and keep data locally.
        vv.getSettings().setJavaScriptEnabled(true);
        vv.setFocusable(true);
        vv.setFocusableInTouchMode(true);
        vv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes every load go to the server, so nothing is shown without a
        // connection.
        vv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        vv.getSettings().setDomStorageEnabled(true);
        vv.getSettings().setDatabaseEnabled(true);
        vv.getSettings().setAppCacheEnabled(true);

        vv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        vv.loadUrl("http://203.0.113.10:9015/lagranja_resp_webmap/");
        // Without a WebViewClient, clicked links would leave the app; this one keeps them in the
        // view.
        vv.setWebViewClient(new WebViewClient());
    }

}
