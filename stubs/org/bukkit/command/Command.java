// Stand-in for Bukkit's Command: a command that plugin.yml declares; EvilAdmin calls none of its members.
package org.bukkit.command;

public class Command
{
}
