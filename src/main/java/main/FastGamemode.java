/*
 * Plugin entry point that logs its start and stop to the console and attaches the gm executor; a
 * static field exposes the instance from loading onward.
 */
package main;

import comandos.ComandoGamemode;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class FastGamemode extends JavaPlugin {

	private static FastGamemode main;

	public static FastGamemode getMain() {
		return main;
	}

	ConsoleCommandSender cLog = getServer().getConsoleSender();

	@Override
	public void onEnable() {
		cLog.sendMessage(ChatColor.DARK_GREEN + "FastGamemode Plugin Enabled!");

		// getCommand returns null unless gm is declared in the plugin descriptor.
		getCommand("gm").setExecutor(new ComandoGamemode());
	
	}

	@Override
	public void onLoad() {
		// Set in onLoad, which runs before onEnable, so getMain already returns this instance once
		// enabling starts.
		main = this;
	}

	@Override
	public void onDisable() {
		cLog.sendMessage(ChatColor.DARK_BLUE + "FastGamemode Plugin Disabled!");

	}
}
