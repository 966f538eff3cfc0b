/*
 * Handles a returned result bundle for ThemeEditorActivity, with requestCode choosing the handler.
 * Code 0 finishes with a result taken from the hasAppliedWallpaper flag. Other codes read a
 * Location from the bundle and act on the intent's data Uri: they either open a parsed Uri or
 * start applying it on the view model.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

import dralalio.launcher.theming.editor.ThemeEditorActivity;

public final class ThemeEditorCallback implements ResultListener {
   public final int requestCode;
   public final ThemeEditorActivity activity;

   public ThemeEditorCallback(ThemeEditorActivity activity, int requestCode) {
      this.requestCode = requestCode;
      this.activity = activity;
   }

   @Override
   public final void onResult(Bundle bundle, java.lang.String key) {
      int requestCode = this.requestCode;
      ThemeEditorActivity activity = this.activity;
      switch (requestCode) {
         case 0:
            // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED, and a missing flag reads as
            // false, giving cancel.
            activity.setResult(bundle.getBoolean("hasAppliedWallpaper") ? -1 : 0);
            activity.finish();
            return;
         default:
            String locationName = bundle.getString("location");
            Location location;
            if (locationName != null) {
               // valueOf throws for a name that matches no Location constant. A missing name gives
               // null, which leads to the cancel branch below.
               location = Location.valueOf(locationName);
            } else {
               location = null;
            }

            if (!activity.isLaunched() && location != null) {
               Uri data = activity.getIntent().getData();
               if (data != null) {
                  switch (location.ordinal()) {
                     case 0:
                        activity.openResult(UriParser.create(data, 1));
                        break;
                     case 1:
                        ViewModelState viewModel = (ViewModelState) activity.stateFlow.getValue();
                        CoroutineScopeHolder scope = activity.scope;
                        TorchState wallpaperState = viewModel.wallpaperState;
                        // Work starts only when the wallpaper state is not already IDLE. Setting
                        // it to IDLE first means a repeated result finds IDLE and does nothing.
                        if (!Equality.areEqual(wallpaperState.getValue(), IdleState.IDLE)) {
                           wallpaperState.update(null, IdleState.IDLE);
                           CoroutineRunner.launch(ViewModelScope.viewModelScope(viewModel), null, 0, new ApplyLocationAction(viewModel, scope, data, null, 7), 3);
                        }
                        break;
                     case 2:
                        activity.openResult(UriParser.create(data, 2));
                        break;
                     default:
                        ErrorReporter.report();
                        break;
                  }
               } else {
                  // Reached when the activity is not launched, a location is given, but the intent
                  // has no data.
                  DebugLog.fail("Required value was null.");
               }
            } else {
               activity.setResult(0);
               activity.finish();
            }

            return;
      }
   }
}
