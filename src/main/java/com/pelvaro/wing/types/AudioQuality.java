/*
 * Type-safe constant for audio quality; the private constructor limits instances to HIGH, MEDIUM
 * and LOW, and toString gives their lower-case names.
 */
package com.pelvaro.wing.types;

/**
 * Audio quality of a session.
 */
public class AudioQuality {
	private String name = null;

	private AudioQuality(String name) {
		this.name = name;
	}

	public final static AudioQuality HIGH = new AudioQuality(
			"high");

	public final static AudioQuality MEDIUM = new AudioQuality(
			"medium");

	public final static AudioQuality LOW = new AudioQuality(
			"low");

	public String toString() {
		return name;
	}

}
