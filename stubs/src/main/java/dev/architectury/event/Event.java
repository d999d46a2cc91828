// Stand-in for Architectury's Event: listeners, and the invoker the game calls.
package dev.architectury.event;

/**
 * This stub has no unregister or clearListeners, unlike Architectury's Event.
 */
public interface Event<T> {
    T invoker();

    void register(T listener);
}
