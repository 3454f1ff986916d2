// Stand-in for the Bukkit API: a plugin on the server, switched on and off by the plugin manager.
package org.bukkit.plugin;

public class Plugin {
	boolean enabled;

	public boolean isEnabled() {
		return enabled;
	}
}
