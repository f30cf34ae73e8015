package com.brametra.bibledictionary.common.view;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.brametra.bibledictionary.R;
import com.brametra.bibledictionary.save.util.SavePrefUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * A fragment with a banner ad in its view's R.id.ad_view.
 */
public class BaseAdFrg extends Fragment {

    protected Activity getActivityReference() {
        return getActivity();
    }

    /**
     * Loads the banner, or hides it once the user has removed ads.
     */
    protected void setupBannerAd() {
        AdView adView = getView().findViewById(R.id.ad_view);
        if (SavePrefUtil.getInstance().isPremium()) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
