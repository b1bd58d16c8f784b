package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the mediation SDK's banner ad: shown, it puts a plain view into the container. */
public class MMBannerAd {
    private final Context context;

    MMBannerAd(Context context) {
        this.context = context;
    }

    /**
     * Adds a plain "Ad" text view, where the real banner renders the served ad.
     */
    public void show(ViewGroup container, AdBannerActionListener listener) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        container.addView(view);
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);
    }
}
