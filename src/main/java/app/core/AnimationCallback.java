package app.core;

import com.airbnb.lottie.LottieListener;

/** What an animation view does when its animation fails to load. */
public interface AnimationCallback extends LottieListener<Throwable> {
}
