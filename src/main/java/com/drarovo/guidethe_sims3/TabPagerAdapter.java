/*
 * Supplies the tab pages and tab titles for the tabbed screen, driven by the static
 * TabbedActivity.sectionId. Values 1 to 5 pick one of the static id arrays: its length is the page
 * count and its entries pick the page titles. The value 10 gives a single about page. Each page is
 * a PlaceholderFragment created with a 1-based page number.
 */
package com.drarovo.guidethe_sims3;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {

    final TabbedActivity activity;

    public TabPagerAdapter(TabbedActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Adds 1 because the fragment subtracts 1 again to index the id arrays.
        return TabbedActivity.PlaceholderFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        // Any sectionId other than 1 to 5 falls through with one page. For sectionId 3, xboxIds
        // {4, 5} gives two pages.
        int count = 1;
        if (TabbedActivity.sectionId == 1) {
            count = TabbedActivity.pcIds.length;
        }
        if (TabbedActivity.sectionId == 2) {
            count = TabbedActivity.ps3Ids.length;
        }
        if (TabbedActivity.sectionId == 3) {
            count = TabbedActivity.xboxIds.length;
        }
        if (TabbedActivity.sectionId == 4) {
            count = TabbedActivity.iosIds.length;
        }
        if (TabbedActivity.sectionId == 5) {
            count = TabbedActivity.windowsMobileIds.length;
        }
        if (TabbedActivity.sectionId == 10) {
            count = 1;
        }
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        String sections = "";
        if (TabbedActivity.sectionId == 1) {
            // Ids are 1-based while titles is 0-based: for sectionId 3 and position 1, xboxIds[1]
            // is 5, so titles[4], Achievments, is shown.
            int postions = TabbedActivity.pcIds[position] - 1;
            title = activity.titles[postions];
            sections = "PC";
        }
        if (TabbedActivity.sectionId == 2) {
            int postions = TabbedActivity.ps3Ids[position] - 1;
            title = activity.titles[postions];
            sections = "PS3";
        }
        if (TabbedActivity.sectionId == 3) {
            int postions = TabbedActivity.xboxIds[position] - 1;
            title = activity.titles[postions];
            sections = "XBOX360";
        }
        if (TabbedActivity.sectionId == 4) {
            int postions = TabbedActivity.iosIds[position] - 1;
            title = activity.titles[postions];
            sections = "IOS";
        }
        if (TabbedActivity.sectionId == 5) {
            int postions = TabbedActivity.windowsMobileIds[position] - 1;
            title = activity.titles[postions];
            sections = "Windows Mobile";
        }
        if (TabbedActivity.sectionId == 10) {
            title = "About " + activity.getResources().getString(R.string.lorem_ipsum);
            sections = "";
        }
        // Runs on every title request, so as a side effect the activity title becomes the string
        // resource plus the platform label. Unknown sectionId values leave both the label and the
        // tab title empty.
        activity.setTitle(activity.getResources().getString(R.string.lorem_ipsum) + " " + sections);
        return title;
    }
}
