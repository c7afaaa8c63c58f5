/*
 * Shows a remote response web map inside a WebView, and adds a button that starts a new Menu_1E.
 * onCreate sets the title, binds the button, applies WebView settings and loads a fixed address.
 * onBackPressed uses the WebView's history first, which requires vv to be set in onCreate before
 * any back press.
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

public class Menu_2E1 extends AppCompatActivity {

    Button btnat2E1;
    WebView vv;

    @Override
    public void onBackPressed() {
        /* ATRAS */
        if (vv.canGoBack()) {
            vv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_2_e1);
        getSupportActionBar().setTitle("SinBaSurApp");

        btnat2E1 = (Button) findViewById(R.id.at2E1);
        btnat2E1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This starts another Menu_1E rather than returning to the existing one, so the
                // back stack grows with each round trip.
                Intent intent = new Intent(Menu_2E1.this, Menu_1E.class);
                startActivity(intent);
            }
        });

        Intent intent2DD = getIntent();
        Bundle extras = intent2DD.getExtras();
        vv = (WebView) findViewById(R.id.web2E1);

        vv.getSettings().setJavaScriptEnabled(true);
        vv.setFocusable(true);
        vv.setFocusableInTouchMode(true);
        vv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Caching is disabled, so every page load fetches fresh content from the network.
        vv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        vv.getSettings().setDomStorageEnabled(true);
        vv.getSettings().setDatabaseEnabled(true);
        vv.getSettings().setAppCacheEnabled(true);

        vv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The address is fixed; the incoming Intent's extras are read above but play no part in
        // choosing the page.
        vv.loadUrl("http://203.0.113.10:9005/elbosque_resp_webmap/");
        // The default client keeps in-page link navigation inside this WebView, so those pages
        // enter the history that back walks.
        vv.setWebViewClient(new WebViewClient());
    }

}
