// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
	public void save(File file) throws IOException {
		// Bukkit first creates missing parent folders; here they must already exist.
		Files.writeString(file.toPath(), new Yaml().dump(toMap()));
	}
}
