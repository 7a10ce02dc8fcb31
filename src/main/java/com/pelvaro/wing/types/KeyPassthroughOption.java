/*
 * Type-safe constant for where key combinations are sent. The private constructor limits instances
 * to LOCAL, REMOTE and FULL_SCREEN_ONLY, and toString gives the capitalised names Local, Remote
 * and FullScreenOnly.
 */
package com.pelvaro.wing.types;

/**
 * Where key combinations go: to the local machine, to the remote session, or to the remote
 * session in full screen only.
 */
public class KeyPassthroughOption {
	private String name = null;

	private KeyPassthroughOption(String name) {
		this.name = name;
	}

	public final static KeyPassthroughOption LOCAL = new KeyPassthroughOption(
			"Local");

	public final static KeyPassthroughOption REMOTE = new KeyPassthroughOption(
			"Remote");

	public final static KeyPassthroughOption FULL_SCREEN_ONLY = new KeyPassthroughOption(
			"FullScreenOnly");

	public String toString() {
		return name;
	}

}
