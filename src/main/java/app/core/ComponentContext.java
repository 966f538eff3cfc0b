package app.core;

import android.content.Context;

import java.util.List;

/** What a merged component base offers: its values, target, owner, context, adapter and root. */
public interface ComponentContext {
    boolean isTrivial();

    List getValues();

    AttachTarget getTarget();

    Owner getOwner();

    Context getContext();

    Adapter getAdapter();

    Root getRoot();
}
