// Stand-in for the server API's CommandSender: an operator has every permission, anyone else none,
// as a real server does for permissions that plugin.yml does not declare.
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
