/*
 * Maps account kinds to fixed integer codes and back. get returns UNKNOWN (-1) for any code other
 * than 0, 1 or 2; for example, 5 gives UNKNOWN.
 */
package com.melvolin.commotion.model.user;

public enum AccountType {
	COMMOTION(0), FACEBOOK(1), TWITTER(2), UNKNOWN(-1);

	final int value;

	public int getValue() {
		return value;
	}

	public static AccountType get(int value) {
		switch (value) {
			case 0:
				return COMMOTION;
			case 1:
				return FACEBOOK;
			case 2:
				return TWITTER;
		}
		return UNKNOWN;
	}

	private AccountType(int value) {
		this.value = value;
	}
}
