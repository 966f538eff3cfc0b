/*
 * Shows a single centred message and nothing else.
 */
package dralalio.launcher.themes

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import dralalio.launcher.R

/** Shown where there are no themes to choose from. */
class NoThemesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in code without a layout; as the content view it fills the window, so the centred
        // text sits mid-screen.
        setContentView(TextView(this).apply {
            setText(R.string.no_themes)
            gravity = Gravity.CENTER
        })
    }
}
