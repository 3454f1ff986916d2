// Stand-in for the Bukkit API.
package org.bukkit.plugin;

public class Plugin {
	boolean enabled;

	public boolean isEnabled() {
		return enabled;
	}
}
