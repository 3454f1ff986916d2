// Stand-in for the Bukkit server: loads the plugin by its plugin.yml and runs console commands.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(server, in.nextLine());
		}
	}

	public void load(String... otherPlugins) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		pluginManager.addPlugin((String) description.get("name"), plugin);
		for (String name : otherPlugins) {
			pluginManager.addPlugin(name, new JavaPlugin());
		}
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, options) -> {
			Command command = new Command(name);
			commands.put(name, command);
			for (String alias : options.getOrDefault("aliases", List.of())) {
				commands.put(alias, command);
			}
		});
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			// Every known command goes to the one plugin from plugin.yml, and the label is passed
			// as typed, whereas Bukkit passes it lowercased.
			plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
