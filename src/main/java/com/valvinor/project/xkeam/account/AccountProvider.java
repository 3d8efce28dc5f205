/*
 * Maps sign-in providers to integer codes; the codes differ from declaration order, so use
 * getValue, not ordinal().
 */
package com.valvinor.project.xkeam.account;

public enum AccountProvider {
    FIVEPLAY(0),
    FACEBOOK(2),
    GOOGLE_PLUS(4),
    DEVICE(6),
    EMAIL(1),
    TOKEN(5);

    private final int mapppingInt;

    private AccountProvider(int enumInt) { mapppingInt = enumInt; }

    public int getValue() { return mapppingInt; }
}
