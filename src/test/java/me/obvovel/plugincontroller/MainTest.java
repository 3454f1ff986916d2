/*
 * Drives the plugin's enable, disable and reload subcommands through the stub server's dispatch,
 * then checks the replies and whether plugin X is enabled. JUnit builds a new instance for each
 * test, so each test gets a fresh server holding the plugin from plugin.yml and an enabled plugin
 * X. The anonymous sender grants only the permission named in granted and keeps just the last
 * message sent to it.
 */
package me.obvovel.plugincontroller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private String granted = "plugincontroller.plc";
	private String reply;
	private final CommandSender sender = new CommandSender() {
		public boolean hasPermission(String name) {
			return name.equals(granted);
		}

		public void sendMessage(String message) {
			reply = message;
		}
	};
	private final Server server = new Server();
	private Plugin x;

	@Before
	public void load() throws Exception {
		server.load("X");
		x = server.getPluginManager().getPlugin("X");
	}

	private void type(String line, String end) {
		// Cleared first, so a command that sends no message makes endsWith throw rather than match
		// a stale reply.
		reply = null;
		server.dispatch(sender, line);
		assertTrue(reply, reply.endsWith(end));
	}

	@Test
	public void enable() {
		// X starts enabled after loading, so it is disabled first.
		type("plc disable X", "disabled");
		type("plc enable X", "X has been enabled.");
		assertTrue(x.isEnabled());
		type("plc enable X", "X is already enabled!");
		type("plc enable Nope", "Nope is not on this server.");
	}

	@Test
	public void disable() {
		type("plc disable X", "X has been disabled");
		assertFalse(x.isEnabled());
		type("plc disable X", "X is already disabled!");
		type("plc disable Nope", "Nope is not on this server.");
	}

	@Test
	public void reload() {
		type("plc disable X", "disabled");
		type("plc reload X", "X has been reloaded.");
		assertTrue(x.isEnabled());
		type("plc reload Nope", "Nope is not on this server.");
	}

	@Test
	public void guards() {
		granted = "";
		type("plc disable X", "permission to use this command!");
		assertTrue(x.isEnabled());
		granted = "plugincontroller.plc";
		type("plc", "<plugin>");
		type("plc enable", "<plugin>");
		// Expects the subcommand to be matched with its case, while the label itself is lowercased
		// by dispatch.
		type("plc Enable X", "Invalid arguments.");
		// Reaches the same command through an alias registered from plugin.yml.
		type("plugincontrol disable X", "X has been disabled");
	}
}
