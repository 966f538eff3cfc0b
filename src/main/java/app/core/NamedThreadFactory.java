/*
 * Creates threads in one of two ways, fixed by the constructor used. With a ThreadConfig it uses
 * the platform default factory and names every thread ScionFrontendApi. With a given factory it
 * delegates, first wrapping each task in a WrappedRunnable of kind 4.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int $handlerKind;
    public final ThreadFactory delegate;

    /**
     * The threadConfig argument is not read.
     */
    public NamedThreadFactory(ThreadConfig threadConfig) {
        this.$handlerKind = 0;
        this.delegate = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory(ThreadFactory threadFactory) {
        this.$handlerKind = 1;
        this.delegate = threadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.$handlerKind) {
            case 0:
                Thread threadNewThread = this.delegate.newThread(runnable);
                threadNewThread.setName("ScionFrontendApi");
                return threadNewThread;
            default:
                return this.delegate.newThread(new WrappedRunnable(4, runnable));
        }
    }
}
