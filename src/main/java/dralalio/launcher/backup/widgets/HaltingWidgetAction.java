/*
 * Ends the running JVM when invoked. handle builds a fresh instance bound to the given
 * continuation and resumes it, and resume checks the incoming result for failure before calling
 * System.exit(0).
 */
package dralalio.launcher.backup.widgets;

import app.core.ActionContinuation;
import app.core.ActionHandler;
import app.core.Preconditions;
import core.SuspendLambdaBase;
import core.Unit;

// Handler that terminates the app process when run.
public final class HaltingWidgetAction extends SuspendLambdaBase implements ActionHandler {

    public HaltingWidgetAction(int arity, ActionContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object handle(Object request, Object actionView, Object continuation) {
        new HaltingWidgetAction(3, (ActionContinuation) continuation).resume(Unit.INSTANCE);
        // resume never returns normally, so this line only ends the method for the compiler.
        throw null;
    }

    @Override
    public final Object resume(Object o) {
        Preconditions.throwOnFailure(o);
        System.exit(0);
        // Reached only if System.exit returns, which turns that case into a visible error instead
        // of a silent continue.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
