/*
 * Inflates the wallpaper screen and wires its pick button to a chooser over the apps handling
 * ACTION_SET_WALLPAPER, launched through ActivityLauncher with the clicked view.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dralalio.launcher.R;

/** The wallpaper screen: picks the home screen wallpaper with the system's wallpaper pickers. */
public final class WallpaperFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        // Wrapping the intent in a chooser makes the system list the wallpaper apps even when one
        // is set as default; the chooser is titled with the wallpaper_pick string.
        view.findViewById(R.id.wallpaper_pick).setOnClickListener(v -> ActivityLauncher.launch(
                Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), getText(R.string.wallpaper_pick)), requireContext(), v));
        return view;
    }
}
