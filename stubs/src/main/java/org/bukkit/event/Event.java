// Bukkit stand-in.
package org.bukkit.event;

/**
 * Any event can be cancelled here; in Bukkit only events implementing Cancellable can.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
