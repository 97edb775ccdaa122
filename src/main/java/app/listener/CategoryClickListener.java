/*
 * When a category is picked in the category list, this opens the channel screen for it and then
 * shows the main screen's interstitial ad if one is loaded. The category's id travels in the
 * intent under the key "categoryId".
 */
package app.listener;

import android.content.Intent;

import app.listener.adapter.CategoryAdapter;
import app.listener.model.Category;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenteria.tv3lpc.droid2020.ChannelActivity;
import com.zenteria.tv3lpc.droid2020.MainActivity;

import java.util.Objects;

public final class CategoryClickListener implements CategoryAdapter.OnCategorySelectedListener {
    public final MainActivity activity;

    @Override
    public final void onCategorySelected(Category category) {
        MainActivity context = this.activity;
        Objects.requireNonNull(context);
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra("categoryId", category.id);
        context.startActivity(intent);
        // The ad field stays null until an ad has loaded, so this check skips the ad rather than
        // failing.
        InterstitialAd ad = context.interstitialAd;
        if (ad != null) {
            ad.show(context);
        }
    }

    public CategoryClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
