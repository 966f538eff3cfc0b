/*
 * Gives implementers' callers the platform ConnectivityManager through one getter.
 */
package app.core;

import android.net.ConnectivityManager;

public interface NetworkHost {
    ConnectivityManager getConnectivityManager();
}
