package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.support.design.widget.TabLayout;

/**
 * Keeps the selected position in the static Activity_cateogorys.selectedTab field and shows that
 * tab.
 */
class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final Activity_cateogorys activity;

    TabSelectionListener(Activity_cateogorys categoryActivity) {
        this.activity = categoryActivity;
    }

    public void onTabSelected(TabLayout.Tab tab) {
        // Stored first, so showCategory and any other reader of the static field see the new position.
        Activity_cateogorys.selectedTab = tab.getPosition();
        this.activity.showCategory(Activity_cateogorys.selectedTab);
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }

    public void onTabReselected(TabLayout.Tab tab) {
        // Shows the stored tab again on reselection.
        this.activity.showCategory(Activity_cateogorys.selectedTab);
    }
}
