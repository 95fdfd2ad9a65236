// Stand-in for Fabric API's Event, not Fabric API's code.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    /**
     * Listeners sit in a public list and there is no invoker(), unlike Fabric API's Event, which
     * calls them through invoker().
     */
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }
}
