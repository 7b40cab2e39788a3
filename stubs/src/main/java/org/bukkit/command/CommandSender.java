// Stand-in for the server API's CommandSender: operators have all undeclared permissions.
package org.bukkit.command;

public class CommandSender {

	public final String name;
	public boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
