package app.core;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the app list data from LauncherApps (each profile's launchable activities) and the database (each
 * app's id, flags, label and sort index; a new app gets its row here), plus the shortcut and widget rows.
 */
public final class AppOwner {
    private final Map<UserHandle, List<AppEntry>> entries = new LinkedHashMap<>();

    /** Reads every profile's apps when user is null, else only that profile's; the others stay as last read. */
    @SuppressWarnings("unchecked")
    public synchronized AppListData load(LauncherContext context, Database database, UserHandle user) {
        AppDao dao = database.getDao2();
        Map<String, ContentValues> rows = new HashMap<>();
        for (ContentValues row : (List<ContentValues>) Queries.query(dao.records, true, false, new RecordQuery(dao, 0))) {
            rows.put(row.getAsString("package") + "/" + row.getAsString("class_name") + "/" + row.getAsString("user"), row);
        }
        for (UserHandle profile : user == null ? context.users.getUserProfiles() : Collections.singletonList(user)) {
            long serial = context.users.getSerialNumberForUser(profile);
            List<LauncherActivityInfo> infos = new ArrayList<>(context.launcherApps.getActivityList(null, profile));
            // New apps get their ids in component order, whatever order LauncherApps lists them in.
            infos.sort(Comparator.comparing(info -> info.getComponentName().flattenToString()));
            Map<String, Integer> perPackage = new HashMap<>();
            for (LauncherActivityInfo info : infos) {
                perPackage.merge(info.getComponentName().getPackageName(), 1, Integer::sum);
            }
            List<AppEntry> list = new ArrayList<>();
            for (LauncherActivityInfo info : infos) {
                ComponentName name = info.getComponentName();
                ContentValues row = rows.get(name.getPackageName() + "/" + name.getClassName() + "/" + serial);
                if (row == null) {
                    row = new ContentValues();
                    row.put("package", name.getPackageName());
                    row.put("class_name", name.getClassName());
                    row.put("user", serial);
                    row.put("id", dao.insertApp(row));
                    row.put("flags", 0);
                    row.put("sort_index", 0);
                }
                list.add(new AppEntry(row.getAsInteger("id"), row.getAsInteger("flags"), row.getAsString("label"),
                        row.getAsInteger("sort_index"), serial, perPackage.get(name.getPackageName()), info));
            }
            entries.put(profile, list);
        }
        List<AppEntry> apps = new ArrayList<>();
        int maxIndex = -1;
        for (List<AppEntry> list : entries.values()) {
            for (AppEntry entry : list) {
                apps.add(entry);
                maxIndex = Math.max(maxIndex, entry.id);
            }
        }
        return new AppListData(maxIndex, apps, dao.shortcuts(), dao.widgets(null));
    }
}
