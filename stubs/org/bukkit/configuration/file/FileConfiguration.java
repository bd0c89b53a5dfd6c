// Stand-in for Bukkit's FileConfiguration: a plug-in's config.yml, read and written as YAML with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final Options options = new Options();

	public class Options
	{
		private String header;
		private boolean copyDefaults;

		/**
		 * Nothing is returned, so calls cannot be chained as with Bukkit's options, whose setters
		 * return the options object.
		 */
		public void header(String header)
		{
			this.header = header;
		}

		public void copyDefaults(boolean copyDefaults)
		{
			this.copyDefaults = copyDefaults;
		}
	}

	public Options options()
	{
		return options;
	}

	public void addDefault(String path, Object value)
	{
		defaults.put(path, value);
	}

	/** The value at a dotted path, else its default, else 0. */
	public int getInt(String path)
	{
		Object value = get(path);

		if(value == null) value = defaults.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	private Object get(String path)
	{
		Object value = values;

		for(String key : path.split("\\."))
		{
			if(!(value instanceof Map)) return null;
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private void set(String path, Object value)
	{
		Map<String, Object> section = values;
		String[] keys = path.split("\\.");

		for(int i = 0; i < keys.length - 1; i++)
		{
			if(!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<String, Object>());
			section = (Map<String, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}

	public void load(File file) throws IOException
	{
		InputStream in = new FileInputStream(file);

		try
		{
			// Malformed YAML surfaces here as SnakeYAML's own exception, whereas Bukkit wraps it
			// in an InvalidConfigurationException.
			Map<String, Object> loaded = new Yaml().load(in);

			if(loaded != null) values = loaded;
		}
		finally
		{
			in.close();
		}
	}

	/** Writes the header as comments, then the values, with the defaults where copyDefaults is on. */
	public void save(File file) throws IOException
	{
		if(options.copyDefaults)
		{
			for(Map.Entry<String, Object> entry : defaults.entrySet())
			{
				if(get(entry.getKey()) == null) set(entry.getKey(), entry.getValue());
			}
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Writer out = new FileWriter(file);

		try
		{
			if(options.header != null) out.write("# " + options.header.replace("\n", "\n# ") + "\n");
			new Yaml(dumper).dump(values, out);
		}
		finally
		{
			out.close();
		}
	}
}
