// Stand-in for Bukkit's PluginDescriptionFile: what a plug-in's plugin.yml says of it.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream in)
	{
		yaml = new Yaml().load(in);
	}

	/**
	 * A missing key yields the text "null" here, whereas Bukkit rejects such a plugin.yml.
	 */
	public String getName()
	{
		return String.valueOf(yaml.get("name"));
	}

	public String getMain()
	{
		return String.valueOf(yaml.get("main"));
	}

	public String getVersion()
	{
		return String.valueOf(yaml.get("version"));
	}

	@SuppressWarnings("unchecked")
	public Set<String> getCommands()
	{
		Map<String, Object> commands = (Map<String, Object>) yaml.get("commands");

		return commands == null ? Collections.<String>emptySet() : commands.keySet();
	}
}
