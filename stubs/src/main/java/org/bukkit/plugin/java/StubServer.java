// Stands in for a server: loads a plugin jar, runs commands from standard input.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Server {

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return StubServer::print;
	}

	static void print(String message) {
		System.out.println(ChatColor.stripColor(message));
	}

	public static void main(String[] args) throws Exception {
		List<String> perms = Arrays.asList(args).subList(1, args.length);
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StubServer.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin.server = new StubServer();
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, info) -> plugin.commands.put(name.toLowerCase(), new PluginCommand(info.get("usage"))));
		plugin.onLoad();
		plugin.onEnable();
		Player player = new Player() {
			GameMode mode = GameMode.SURVIVAL;

			public void sendMessage(String message) {
				print(message);
			}

			public GameMode getGameMode() {
				return mode;
			}

			public void setGameMode(GameMode mode) {
				this.mode = mode;
			}

			public boolean hasPermission(String name) {
				// Only listed nodes count, and "op" grants none of them, unlike Bukkit, where an
				// op holds any node not set otherwise.
				return perms.contains(name);
			}

			public boolean isOp() {
				return perms.contains("op");
			}
		};
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			CommandSender sender = line.startsWith("/") ? player : JavaPlugin.server.getConsoleSender();
			String[] words = line.replaceFirst("^/", "").split(" ");
			PluginCommand command = plugin.commands.get(words[0].toLowerCase());
			if(command == null) {
				sender.sendMessage("Unknown command.");
			}else if(!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.usage.replace("<command>", words[0]));
			}
		}
		plugin.onDisable();
	}
}
