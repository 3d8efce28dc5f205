package com.valvinor.project.xkeam.model;

import com.valvinor.project.xkeam.account.AccountProvider;

/**
 * What a sign-in sends: user name and password (for Facebook the Facebook id and access token),
 * the provider, and the profile data the provider gave.
 */
public class UserSigninInfo {
    private String username;
    private String password;
    private AccountProvider provider;
    private String email;
    private String name;
    private String avatarUrl;

    public UserSigninInfo(String username, String password, AccountProvider provider,
                          String email, String name, String avatarUrl) {
        this.username = username;
        this.password = password;
        this.provider = provider;
        this.email = email;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public AccountProvider getProvider() {
        return provider;
    }
}
