/*
 * Drives a LifecycleRegistry through its states and checks how a StartedStateObserver attached
 * through an AttachListenerRegistry behaves. The observer counts itself active on ObservableData
 * only while its owner is at least started, and it hands the current value to the callback when it
 * becomes active. On DESTROYED it removes itself from the data's observer map and delivers nothing
 * more.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartedStateObserverTest {
    static final class Owner implements LifecycleHolder {
        /**
         * The method reference reads the lifecycle field only when it is invoked, so it can be
         * passed to both registries before that field is assigned.
         */
        final LifecycleOwner source = this::lifecycle;
        final LifecycleRegistry lifecycle = new LifecycleRegistry(source);
        final AttachListenerRegistry registry = new AttachListenerRegistry(source);

        Lifecycle lifecycle() {
            return lifecycle;
        }

        @Override
        public AttachListenerRegistry getRegistry() {
            return registry;
        }
    }

    @Test
    public void dataReachesTheObserverWhileItsOwnerIsStartedUntilDestroyed() {
        Owner owner = new Owner();
        ObservableData data = new ObservableData();
        data.version = 0;
        data.data = "v0";
        List<Object> seen = new ArrayList<>();
        ObserverCallback callback = seen::add;
        StartedStateObserver observer = new StartedStateObserver(data, owner, callback);
        // The observer has to be in data.observers so that destruction has an entry to remove; the
        // later empty-map check depends on this.
        data.observers.put(callback, observer);
        owner.registry.attach(observer);

        // CREATED is below STARTED, so the observer stays inactive and nothing is delivered.
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertEquals(0, data.activeCount);
        assertTrue(seen.isEmpty());
        // RESUMED passes through STARTED, so activeCount rises to 1 and the current value "v0" is
        // delivered once.
        owner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals(1, data.activeCount);
        assertEquals(List.of("v0"), seen);
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertFalse(observer.active);
        assertEquals(0, data.activeCount);

        owner.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        assertTrue(data.observers.isEmpty());
        // isOwner is false for a different holder.
        assertFalse(observer.isOwner(new Owner()));
        // Setting DESTROYED a second time must not reactivate or redeliver.
        owner.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals("a destroyed owner delivers nothing more", List.of("v0"), seen);
    }
}
