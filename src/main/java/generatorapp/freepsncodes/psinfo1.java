package generatorapp.freepsncodes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class psinfo1 extends AppCompatActivity {
    private Button psbt;
    private InterstitialAd interstitialAd;
    private AdView goog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.psinfo1);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);
        goog = findViewById(R.id.goog);
        AdRequest adRequest = new AdRequest.Builder().build();
        goog.loadAd(adRequest);
        psbt=findViewById(R.id.btgeneps);
        psbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent go = new Intent(psinfo1.this, psinfo2.class);
                psinfo1.this.startActivity(go);
                psinfo1.this.interstitialAd = new InterstitialAd(psinfo1.this.getApplicationContext());
                psinfo1.this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                psinfo1.this.interstitialAd.loadAd(interstitialRequest);
                psinfo1.this.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (psinfo1.this.interstitialAd.isLoaded()) {
                            psinfo1.this.interstitialAd.show();
                        }
                    }
                });
            }
        });

    }
}
