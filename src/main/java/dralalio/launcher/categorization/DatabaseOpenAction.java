/*
 * Opens the category database and then shows a dialog. handle copies the provider and fallback
 * into a new instance bound to the call's continuation, stores the request on it, and runs resume
 * once. resume opens the provider and shows the dialog on the fallback's channel, using the
 * request's context.
 */
package dralalio.launcher.categorization;

import app.core.ActionContinuation;
import app.core.ActionHandler;
import core.CategoryDatabaseProvider;
import app.core.DialogManager;
import app.core.GalleryHost;
import core.GalleryRequest;
import app.core.Preconditions;
import core.SuspendLambdaBase;
import core.Unit;

public final class DatabaseOpenAction extends SuspendLambdaBase implements ActionHandler {

    // Constructor arguments and properties.

    public GalleryRequest request;
    public final CategoryDatabaseProvider provider;
    public final CategoryFallback fallback;


    // Constructor.

    public DatabaseOpenAction(CategoryDatabaseProvider provider, CategoryFallback fallback, ActionContinuation continuation) {
        super(3, continuation);
        this.provider = provider;
        this.fallback = fallback;
    }


    // Implemented methods.

    @Override
    public final Object handle(Object request, Object actionView, Object continuation) {
        DatabaseOpenAction action = new DatabaseOpenAction(provider, fallback, (ActionContinuation) continuation);
        // Must be set before resume runs, because resume reads the request for the dialog context.
        action.request = (GalleryRequest) request;
        Object unit = Unit.INSTANCE;
        // The return value of resume is ignored; handle always reports Unit.
        action.resume(unit);
        return unit;
    }

    @Override
    public final Object resume(Object o) {
        GalleryHost host = this.request;
        // The failure check runs before the database is opened or the dialog is shown.
        Preconditions.throwOnFailure(o);
        provider.open(null);
        DialogManager.show(fallback.channel, host.context, true, null, 4);
        return Unit.INSTANCE;
    }
}
