/*
 * Stores each app's icon choice in SharedPreferences and turns it into a Drawable. apply and
 * onPackLoaded write through put, which also raises the change counter. getIcon reads the app's
 * stored value, or the source's key when none is stored, loads that pack and drawable, and
 * resolves it. dispatch is the suspend form of getIcon and runs it on the IO dispatcher.
 */
package app.core;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The icon each app shows: one kept for it ("pack/drawable", or "pack" to follow that pack), else
 * the selected pack's, else none (the app's own). changes counts every change, for the home screen.
 */
public final class CustomIcons implements IconPackOwner {
    public final SharedPreferences store;
    public final PackSourceImpl source;
    public final PackResolver resolver;
    public final TorchState changes = new TorchState(0);

    public CustomIcons(SharedPreferences store, PackSourceImpl source, PackResolver resolver) {
        this.store = store;
        this.source = source;
        this.resolver = resolver;
    }

    /**
     * Keys take the form className#hash of the user handle, with 0 standing in for a null user.
     */
    private static String key(PageCacheEntry page) {
        return page.component.className + "#" + (page.component.user == null ? 0 : page.component.user.hashCode());
    }

    /** Keeps the pack's drawable as the app's icon. */
    public Object apply(PageCacheEntry page, String packName, String drawable) {
        return put(page, packName + "/" + drawable);
    }

    /** The app follows the pack: it shows the pack's icon for it, if the pack has one. */
    public void onPackLoaded(PageCacheEntry page, InstalledIconPack pack) {
        put(page, pack.id);
    }

    private Object put(PageCacheEntry page, String value) {
        // SharedPreferences.apply updates memory at once and writes to disk in the background, so
        // a getIcon right after already sees the new value.
        store.edit().putString(key(page), value).apply();
        return notifyChanged();
    }

    public Object notifyChanged() {
        // Reads the current count and stores it plus one, so every put shows up as a new value to
        // observers.
        changes.update(null, (Integer) changes.getValue() + 1);
        return kotlin.Unit.INSTANCE;
    }

    /** Reads the pack's resources: call it off the main thread where it matters. */
    public Drawable getIcon(PageCacheEntry page) {
        // A value stored for the app comes first, the source's key is used only when none is
        // stored, and with neither the method returns null.
        String value = store.getString(key(page), null);
        if (value == null) {
            value = source.keyProvider();
        }
        if (value == null) {
            return null;
        }
        // For "pack/drawable" the pack id is the text before the first slash and the drawable is
        // the rest. For a bare "pack" indexOf gives -1, the whole value is the id, and resolveKey
        // picks the drawable for this app.
        int slash = value.indexOf('/');
        InstalledIconPack pack = source.fetch(slash < 0 ? value : value.substring(0, slash));
        if (pack == null) {
            return null;
        }
        try {
            String drawable = slash < 0 ? pack.resolveKey(page) : value.substring(slash + 1);
            PackInfo info = drawable == null ? null : pack.load(drawable);
            return info == null ? null : resolver.resolve(info);
        } catch (Exception e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(PageCacheEntry page, boolean isDarkMode, Continuation<Object> continuation) {
        IconPackContinuation frame;
        // A sign bit in the label marks this method's own frame being resumed; clearing it
        // restores label 1.
        if (continuation instanceof IconPackContinuation && (((IconPackContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (IconPackContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IconPackContinuation(this, continuation instanceof ContinuationBase ? (ContinuationBase) continuation
                    : new ContinuationBase(continuation) {
                        @Override
                        public Object invokeSuspend(Object result) {
                            return result;
                        }
                    });
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                FlowKernel.throwOnFailure(result);
                frame.state = page;
                frame.label = 1;
                // getIcon runs on the IO dispatcher with the frame as its continuation. On
                // suspension the marker goes back to the caller, and the resumed call enters case
                // 1 with the Drawable already in frame.result.
                result = CoroutineRunner.run(Dispatchers.getIO(), (scope, c) -> getIcon(page), frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                FlowKernel.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
