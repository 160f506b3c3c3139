package com.zenremex.mvvmbase.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of live activities (fed by BaseApplication), plus two groups of screens that are closed
 * together: the shop pages and the news pages.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private final List<Activity> shopActivities = new ArrayList<>();
    private final List<Activity> newsActivities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
        shopActivities.remove(activity);
        newsActivities.remove(activity);
    }

    /**
     * The most recently created activity still alive, or null when there is none.
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void addShopActivity(Activity activity) {
        shopActivities.add(activity);
    }

    public void finishAllShopActivity() {
        finishAll(shopActivities);
    }

    public void addNewsActivity(Activity activity) {
        newsActivities.add(activity);
    }

    public void finishAllNewsActivity() {
        finishAll(newsActivities);
    }

    private static void finishAll(List<Activity> group) {
        for (Activity activity : new ArrayList<>(group)) {
            activity.finish();
        }
        group.clear();
    }
}
