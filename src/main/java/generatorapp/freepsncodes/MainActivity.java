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
import com.growthyourapp.sdk.GYASDK;
import com.growthyourapp.sdk.IResponseResult;

public class MainActivity extends AppCompatActivity {
    private Button Startpsn;

    private InterstitialAd interstitialAd;
    private AdView goog;
    private boolean psngogo=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        goog = findViewById(R.id.goog);
        AdRequest adRequest = new AdRequest.Builder().build();
        goog.loadAd(adRequest);
        Startpsn=findViewById(R.id.btgeneps);
        final GYASDK gyasdk = new GYASDK();
        gyasdk.Init(MainActivity.this, new IResponseResult() {

            @Override
            public void onSuccess() {
                gyasdk.getConfiguration().optBoolean("psngogo", false);

            }

            @Override
            public void onFailure() {

            }
        });
        Startpsn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent psn;
                // Remote configuration decides which screen follows
                if (gyasdk.getConfiguration().optBoolean("psngogo", false)) {
                    psn=new Intent(MainActivity.this,psinfo1.class);

                }
                else {
                 psn = new Intent(MainActivity.this,psnemail.class);

                }
                                MainActivity.this.startActivity(psn);
                MainActivity.this.interstitialAd = new InterstitialAd(MainActivity.this.getApplicationContext());
                MainActivity.this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                MainActivity.this.interstitialAd.loadAd(interstitialRequest);
                MainActivity.this.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (MainActivity.this.interstitialAd.isLoaded()) {
                            MainActivity.this.interstitialAd.show();
                        }
                    }
                });
            }
        });

    }


}
