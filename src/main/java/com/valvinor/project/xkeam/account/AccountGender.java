/*
 * Maps each gender to a fixed integer code, 0 through 3, returned by getValue.
 */
package com.valvinor.project.xkeam.account;

public enum AccountGender {
    MALE(0),
    FEMALE(1),
    OTHER(2),
    UNKNOWN(3);

    private final int mapppingInt;

    private AccountGender(int enumInt) { mapppingInt = enumInt; }

    public int getValue() { return mapppingInt; }
}
