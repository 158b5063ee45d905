// Stands in for Bukkit's PluginCommand.
package org.bukkit.command;

public final class PluginCommand extends Command {

	public CommandExecutor executor;
	public final String usage;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	/**
	 * A null executor stays null here, while Bukkit falls back to the owning plugin.
	 */
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
