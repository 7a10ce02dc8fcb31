/*
 * Collects requested icon sizes as boxed Integers in the order added, duplicates included.
 * getSizes returns this same list, so changes made through it alter this object.
 */
package com.pelvaro.wing.types;

import java.util.ArrayList;
import java.util.List;

/**
 * The high color icon sizes asked for; none at first.
 */
public class HighColorIcons {
	private final List sizes = new ArrayList();

	/**
	 * @param size an icon size to ask for, in pixels
	 */
	public void addSize(int size) {
		sizes.add(new Integer(size));
	}

	/**
	 * @return the sizes asked for, as Integers in the order added
	 */
	public List getSizes() {
		return sizes;
	}

}
