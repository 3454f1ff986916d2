/*
 * Handles a single command that lets a permitted sender enable, disable or reload another loaded
 * plugin by name. The sender's permission is checked first, then the argument count. The plugin is
 * then looked up through the server's PluginManager, and the first argument selects the action,
 * with a coloured reply for every outcome.
 */
package me.obvovel.plugincontroller;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Only the command named plugincontrol is handled; any other command skips to the final
		// return without a reply.
		if (cmd.getName().equalsIgnoreCase("plugincontrol")) { 
			// The permission check comes before argument parsing, so senders without permission
			// never see the usage text.
			if (!sender.hasPermission("plugincontroller.plc")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &cYou do not have permission to use this command!"));
				return true;
			}
			// Zero or one argument both print the same usage line, because the plugin name is
			// missing.
			if (args.length == 0) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &cIt's used like this: &6/plc <enable|disable|reload> <plugin>"));
				return true;
			} else if (args.length == 1) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &cIt's used like this: &6/plc <enable|disable|reload> <plugin>"));
				return true;
			} else if (args.length == 2) {
				final PluginManager manager = Bukkit.getServer().getPluginManager();
				// The action is matched case-sensitively, unlike the command name, so "Enable"
				// falls through to the invalid-arguments reply.
				if (args[0].equals("enable")) {
					final Plugin p = manager.getPlugin(args[1]);
					if (p == null) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &aPlugin " + args[1] + " is not on this server."));
						return true;
					}
					if (p.isEnabled()) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &aPlugin " + args[1] + " is already enabled!"));
						return true;
					}
					manager.enablePlugin(p);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &aPlugin " + args[1] + " has been enabled."));
					return true;
				} else if (args[0].equals("disable")) {
					final Plugin p = manager.getPlugin(args[1]);
					if (p == null) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &aPlugin " + args[1] + " is not on this server."));
						return true;
					}
					if (!p.isEnabled()) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &aPlugin " + args[1] + " is already disabled!"));
						return true;
					}
					manager.disablePlugin(p);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &aPlugin " + args[1] + " has been disabled"));
					return true;
				} else if (args[0].equals("reload")) {
					final Plugin p = manager.getPlugin(args[1]);
					if (p == null) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &aPlugin " + args[1] + " is not on this server."));
						return true;
					}
					// Reload disables and then re-enables the same Plugin object, whatever its
					// current state.
					manager.disablePlugin(p);
					manager.enablePlugin(p);
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &aPlugin " + args[1] + " has been reloaded."));
					return true;
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&5PluginController&6] &cInvalid arguments."));
					return true;
				}
			}
		}
		// Returning true keeps Bukkit from printing the command's own usage message.
		return true;
	}
}
