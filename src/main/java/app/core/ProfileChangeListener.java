package app.core;

/** Takes the app list data reloaded after a profile change. */
public interface ProfileChangeListener {
    void onProfileChanged(AppListData data);
}
