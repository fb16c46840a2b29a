package generatorapp.freepsncodes;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.Arrays;
import java.util.Random;

public class psncode extends AppCompatActivity implements RatingDialogListener {
  private Button btgeneps;

    private AlertDialog dialog;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private Thread thread;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.psncode);
        adView = findViewById(R.id.goog);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        btgeneps=findViewById(R.id.btgeneps);
       btgeneps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder=new AlertDialog.Builder(psncode.this);
                builder.setTitle("Free PSN Codes Generator Plus");
                builder.setMessage("Start to Generate a New Code?");
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        flujoDeMonetizacion();

                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

    }
    private void flujoDeMonetizacion() {
         AdRequest interstitialRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(interstitialRequest);
            this.interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                final AlertDialog.Builder builder=new AlertDialog.Builder(psncode.this);
                builder.setTitle("Complete");
                builder.setMessage("If you want to receive your code sooner and reduce waiting time, you can leave us a comment. If you have done it before, don't worry, we will give priority to your request.");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new AppRatingDialog.Builder().
                                setPositiveButtonText("Send").
                                setNegativeButtonText("Cancel").
                                setNoteDescriptions(Arrays.asList("Very Bad", "Bad", "Good", "Very Good", "Excellent")).
                                setDefaultRating(5).
                                setTitle("Rate the App").
                                setDescription("Rating us and reduce Waiting Time in 15 hours").
                                setHint("Ok").
                                create(psncode.this).show();
                    }
                });
                builder.show();



            }
        });
        final ProgressDialog mProgress = new ProgressDialog(psncode.this);
         mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
         mProgress.setTitle("PSN Codes Generator Plus");
        mProgress.setMax(100);
         mProgress.setCancelable(false);
       mProgress.setMessage("Loading...");
        mProgress.show();

        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < 100; i++) {
                    try {
                        Thread.sleep(getRandomMillis(261,1990));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mProgress.incrementProgressBy(1);

                                if(mProgress.getProgress() > 11 && mProgress.getProgress() < 22) {

                                    mProgress.setMessage("Codes Generator initiated...");

                                } else if(mProgress.getProgress() > 22 && mProgress.getProgress() < 36) {

                                    mProgress.setMessage("Stablish PSN Connection...");

                                } else if(mProgress.getProgress() > 36 && mProgress.getProgress() < 51) {

                                    mProgress.setMessage("Coneccting with PSN User...");

                                } else if(mProgress.getProgress() > 51 && mProgress.getProgress() < 63) {

                                    mProgress.setMessage("Configurating...");

                                } else if(mProgress.getProgress() > 63 && mProgress.getProgress() < 75) {

                                    mProgress.setMessage("Generating Code...");

                                } else if(mProgress.getProgress() >= 75 && mProgress.getProgress() < 76) {

                                    mProgress.setMessage("XXXX-XXXX-XXXX...");

                                } else if(mProgress.getProgress() >= 76 && mProgress.getProgress() < 77) {

                                    mProgress.setMessage("HJ7K-PLBS-1FR4...");

                                } else if(mProgress.getProgress() >= 77 && mProgress.getProgress() < 78) {

                                    mProgress.setMessage("FAED-VBSE-EEF4...");

                                } else if(mProgress.getProgress() >= 78 && mProgress.getProgress() < 79) {

                                    mProgress.setMessage("KMCS-E2SC-KH32...");

                                } else if(mProgress.getProgress() >= 79 && mProgress.getProgress() < 80) {

                                    mProgress.setMessage("BKJB-JHYV-XHJB...");

                                }else if(mProgress.getProgress() >= 80 && mProgress.getProgress() < 81) {

                                    mProgress.setMessage("KHCZ-9JFD-ZVJU...");

                                } else if(mProgress.getProgress() >= 81 && mProgress.getProgress() < 82) {

                                    mProgress.setMessage("FGCG-HFCC-JNLJ...");

                                } else if(mProgress.getProgress() >= 82 && mProgress.getProgress() < 83) {

                                    mProgress.setMessage("CODE GENERATED...");

                                } else if(mProgress.getProgress() > 83 && mProgress.getProgress() < 90) {

                                    mProgress.setMessage("Closing Process...");

                                } else if(mProgress.getProgress() > 90 && mProgress.getProgress() < 93) {

                                    mProgress.setMessage("Exit Servers...");

                                } else if(mProgress.getProgress() > 93 && mProgress.getProgress() < 95) {

                                    mProgress.setMessage("Alert...");

                                }
                                else if(mProgress.getProgress() > 95 && mProgress.getProgress() < 100) {

                                    mProgress.setMessage("Process Check...");

                                }

                           }
                        });
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                        mProgress.dismiss();
                        return;
                    }
                }

                mProgress.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       AlertDialog.Builder builder = new AlertDialog.Builder(psncode.this);
                      builder.setTitle("Last Step...");
                        builder.setMessage("To complete the process and add the code to your Account, Download the  FREE APP that we show below, you can uninstall in 24 hours. 93% of  time, Code Generator is successful, but if you don't get the Code in 24 or 36 hours, repeat it again and make sure you write your user name correctly.");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (psncode.this.interstitialAd.isLoaded()) {
                                    psncode.this.interstitialAd.show();
                                }
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                         dialog = builder.create();
                        // The Cancel button stays disabled for the first 8 seconds
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                               dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(true);
                            }
                        }, 8000);
                        dialog.show();


                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);




                    }
                });

      }
        });
        thread.start();


    }


    @Override
    protected void onDestroy() {
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

    private int getRandomMillis(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }
    @Override
    public void onNegativeButtonClicked() {

    }

    @Override
    public void onNeutralButtonClicked() {

    }

    @Override

    public void onPositiveButtonClicked(int aRating, String valoration) {
            String Link_App = "https://play.google.com/store/apps/details?id=" + getPackageName();

                if(aRating <= 3) {

                    android.support.v7.app.AlertDialog.Builder builderuno = new android.support.v7.app.AlertDialog.Builder(this);
                   builderuno.setTitle("Thanks for Use PSN Generator Plus");
                   builderuno.setMessage("Wait and use the code as soon as you get to your email");
                  builderuno.setCancelable(false);
                   Log.d("Rating", "Rate our app; " + aRating + "Valoration " + valoration);
                builderuno.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                      public void onClick(DialogInterface dialog, int which) {
                        }
                   });
                builderuno.show();

                } else {
                   utility.openMarketURL(this, "market://details?id=" + getPackageName(), Link_App);
                }

            }

        }
