/*
 * Wraps one launcher activity as a list item keyed by its package name and user, labelled with the
 * sanitized activity label and using the default icon style and shortcut policy. Icon loading runs
 * as a coroutine on the I/O dispatcher, while shortcut binding is not supported.
 */
package app.core;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.Bundle;
import android.view.View;

public  final class AppLaunchItem extends LauncherItem {
  public static final int ITEM_TYPE_APP;
  public final LauncherActivityInfo activityInfo;

  static {
    ITEM_TYPE_APP = 0;
  }

  public AppLaunchItem(LauncherActivityInfo activityInfo, int instanceId, ItemListener it) {
    super(
            new ComponentKey(
                    activityInfo.getComponentName().getPackageName(),
                    activityInfo.getUser()),
            new ItemSpec(instanceId, 5),
            TextSanitizer.sanitize(activityInfo.getLabel()),
            IconStyleProvider.DEFAULT,
            ShortcutPolicy.DEFAULT,
            null,
            it
    );
    this.activityInfo = activityInfo;
  }

  @Override
  public final void bind(ShortcutBinding binding, View view, ItemAction action, Bundle bundle) {
    // App items take no shortcut binding, so every call here throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object loadIcon(Context context, boolean isDarkMode, ContinuationBase continuation) {
    return CoroutineRunner.run(IoDispatcher.INSTANCE, new LoadIconCoroutine(this, context, isDarkMode, null, 6), continuation);
  }
}
