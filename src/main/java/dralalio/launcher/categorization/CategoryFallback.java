package dralalio.launcher.categorization;

import app.core.DialogBuilder;

import kotlin.jvm.functions.Function1;

/** The dialog shown once the category database has been opened. */
public final class CategoryFallback {
    public final Function1<DialogBuilder, Object> channel;

    public CategoryFallback(Function1<DialogBuilder, Object> channel) {
        this.channel = channel;
    }
}
