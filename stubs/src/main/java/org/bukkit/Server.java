// Stands in for Bukkit's Server.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public interface Server {

	ConsoleCommandSender getConsoleSender();
}
