// Bukkit stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(CommandExecutor plugin) {
		this.executor = plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		// Bukkit's version also tests the command permission and sends the usage text when this
		// returns false.
		return executor.onCommand(sender, this, label, args);
	}
}
