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

public class psnemail extends AppCompatActivity  {

    private Button btemail;
    private InterstitialAd interstitialAd;
    private AdView goog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.psnemail);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        goog = findViewById(R.id.goog);
        AdRequest adRequest = new AdRequest.Builder().build();
        goog.loadAd(adRequest);
        btemail=findViewById(R.id.btgeneps);
        btemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent insta = new Intent(psnemail.this, psncode.class);
                psnemail.this.startActivity(insta);
                psnemail.this.interstitialAd = new InterstitialAd(psnemail.this.getApplicationContext());
                psnemail.this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                psnemail.this.interstitialAd.loadAd(interstitialRequest);
                psnemail.this.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                      if (psnemail.this.interstitialAd.isLoaded()) {
                            psnemail.this.interstitialAd.show();
                        }
                    }
                });
            }
        });


    }
}
