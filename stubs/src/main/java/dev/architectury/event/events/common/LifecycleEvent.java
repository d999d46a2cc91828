// Stand-in for Architectury's LifecycleEvent: SETUP, fired once the game has initialised its mods.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

/**
 * Only SETUP exists here; Architectury's LifecycleEvent has server events too.
 */
public interface LifecycleEvent {
    Event<Runnable> SETUP = EventFactory.of(listeners -> () -> listeners.forEach(Runnable::run));
}
