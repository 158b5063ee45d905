/*
 * Handles the gm command, which lets a player switch their own game mode. A numeric or
 * single-letter argument picks one of four modes. Each switch needs that mode's permission node or
 * operator status, and the command refuses if the player is already in the chosen mode. All
 * replies go back to the sender, and the executor keeps no state between calls.
 */
package comandos;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ComandoGamemode implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Any label other than gm, such as an alias, does nothing and still returns true, so no
		// usage text is shown.
		if(!label.equalsIgnoreCase("gm")) {return true;}
		// Console and other non-player senders are turned away here because the cast below needs a
		// Player.
		if(!(sender instanceof Player)) {sender.sendMessage(ChatColor.RED + "Only players can use this command!"); return true;}
		Player p = (Player)sender;
		
		// With no argument, the player gets a list of the choices and no mode is changed.
		if(args.length == 0) {
			p.sendMessage(ChatColor.DARK_GREEN +"Use /gm 0 " + ChatColor.BLUE + "For Survival Mode!");
			p.sendMessage(ChatColor.DARK_GREEN +"Use /gm 1 " + ChatColor.BLUE + "For Creative Mode!");
			p.sendMessage(ChatColor.DARK_GREEN +"Use /gm 2 " + ChatColor.BLUE + "For Adventure Mode!");
			p.sendMessage(ChatColor.DARK_GREEN +"Use /gm 3 " + ChatColor.BLUE + "For Spectator Mode!");
			return true;
		}
		
		// Only the first argument is read, and matching ignores case, so "S" works like "s"; any
		// further arguments are ignored.
		if(args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("s")){
			
			// Unlike the other three branches, this one checks the current mode before permission,
			// so a player without the node who is already in survival sees the "already" message
			// rather than a denial.
			if(p.getGameMode() == GameMode.SURVIVAL) {
				p.sendMessage(ChatColor.RED + "You are already in this game mode!");
				return true;
			}
			
			// Operators pass even without the permission node.
			if(p.hasPermission("simplegamemode.survival") || p.isOp()) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(ChatColor.DARK_AQUA + "Your Gamemode has been Changed " + ChatColor.GREEN + "[Survival]");
				return true;
			}else {
				p.sendMessage(ChatColor.DARK_RED + "You Don't Have Permission to use this command!");
				return true;
			}
		}else if(args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("c")) {
			
			if(p.hasPermission("simplegamemode.creative") || p.isOp()) {
				
				if(p.getGameMode() == GameMode.CREATIVE) {
					p.sendMessage(ChatColor.RED + "You are already in this game mode!");
					return true;
				}
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(ChatColor.DARK_AQUA + "Your Gamemode has been Changed " + ChatColor.GREEN + "[Creative]");
				return true;
			}else {
				p.sendMessage(ChatColor.DARK_RED + "You Don't Have Permission to use this command!");
				return true;
			}
		}else if(args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("a")) {
			
			if(p.hasPermission("simplegamemode.adventure") || p.isOp()) {
				
				if(p.getGameMode() == GameMode.ADVENTURE) {
					p.sendMessage(ChatColor.RED + "You are already in this game mode!");
					return true;
				}
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(ChatColor.DARK_AQUA + "Your Gamemode has been Changed " +ChatColor.GREEN + "[Adventure]");
				return true;
			}else {
				p.sendMessage(ChatColor.DARK_RED + "You Don't Have Permission to use this command!");
				return true;
			}
		}else if(args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("e")) {
			
			if(p.hasPermission("simplegamemode.spectator") || p.isOp()) {
				
				if(p.getGameMode() == GameMode.SPECTATOR) {
					p.sendMessage(ChatColor.RED + "You are already in this game mode!");
					return true;
				}
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(ChatColor.DARK_AQUA + "Your Gamemode has been Changed " + ChatColor.GREEN + "[Spectator]");
				return true;
			}else {
				p.sendMessage(ChatColor.DARK_RED + "You Don't Have Permission to use this command!");
				return true;
			}
		}
		// Returning false for an unknown argument such as "5" makes Bukkit send the command's
		// usage text.
		return false;
	}
}
