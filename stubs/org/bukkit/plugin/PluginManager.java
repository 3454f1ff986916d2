// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();

	public void addPlugin(String name, Plugin plugin) {
		plugins.put(name, plugin);
		enablePlugin(plugin);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(Plugin plugin) {
		// Only sets the flag, whereas Bukkit also calls onEnable here.
		plugin.enabled = true;
	}

	public void disablePlugin(Plugin plugin) {
		plugin.enabled = false;
	}
}
