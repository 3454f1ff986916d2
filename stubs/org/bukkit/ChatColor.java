// Stand-in for the Bukkit API.
package org.bukkit;

public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i + 1 < text.length; i++) {
			// Uppercase codes stay unconverted here, unlike Bukkit, which accepts and lowercases
			// them.
			if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(text[i + 1]) >= 0) {
				text[i] = '\u00A7';
			}
		}
		return new String(text);
	}
}
