/*
 * Callback given a Kotlin Result together with an item and its view.
 */
package app.core;

import android.view.View;

public interface ClickHandler {
    void invoke(kotlin.Result result, Object item, View view);
}
