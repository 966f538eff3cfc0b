package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/** A fragment result listener that takes the bundle first. */
public interface ResultListener extends FragmentResultListener {
    void onResult(Bundle bundle, String key);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onResult(result, requestKey);
    }
}
