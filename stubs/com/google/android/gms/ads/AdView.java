// Stand-in for the ad service (not served here): a banner placeholder that the layouts inflate.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.YELLOW);
    }

    /**
     * Empty here; the real AdView loads and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
