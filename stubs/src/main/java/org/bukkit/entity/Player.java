// Stands in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

/**
 * Declares far fewer methods than Bukkit's Player interface.
 */
public interface Player extends CommandSender {

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	boolean hasPermission(String name);

	boolean isOp();
}
