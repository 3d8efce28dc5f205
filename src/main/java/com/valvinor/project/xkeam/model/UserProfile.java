/*
 * Holds one user's account data: identity, contact details, counters, provider kind, linked social
 * accounts, username and password setup flags, and a token. Fields are mutable and set only
 * through setters, a few getters turn missing values into non-null results, and toString writes a
 * subset of the fields out as a JSON string.
 */
package com.valvinor.project.xkeam.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile {
    // Provider
    public static final int TYPE_EXPIRED = -1;
    /**
     * Provider kinds for the provider field; provider has no initialiser, so a new profile reports
     * 0, the same value as TYPE_VGP, until setProvider runs.
     */
    public static final int TYPE_VGP = 0;
    public static final int TYPE_SOCIAL = 1;
    public static final int TYPE_GUEST = 2;

    /**
     * Stays -1 until setId is called, so getId returns the text -1 for a profile with no id set.
     */
    private long id = -1;
    private List<Integer> socialConnected;
    private boolean allowUpdateLoginAccount;
    private String email;
    private String telNumber;
    private String name;
    private String avatarUrl;
    private String code;
    private long followerCount;
    private long likeCount;
    private int provider;
    private String username;
    private String birthday;
    private String personalIdentity;
    private int gender = 3;
    private long lastSigninTime;
    private boolean canUpdateUsername;
    private boolean requireInitPassword;
    private boolean isUserNameExist = false;
    private String userToken;

    public UserProfile() {
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isUserNameExist() {
        return isUserNameExist;
    }

    public void setUserNameExist(boolean userNameExist) {
        isUserNameExist = userNameExist;
    }

    public long getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    /**
     * Stored as a long but returned as its decimal string; an id of 42 comes back as "42".
     */
    public String getId() {
        return String.valueOf(id);
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserToken() {
        // A null token comes back as the four-character text null rather than a null reference, so
        // callers testing for null never see one.
        return userToken == null?"null":userToken;
    }

    public void setUserToken(String mUserToken) {
        this.userToken = mUserToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public boolean isAllowUpdateLoginAccount() {
        return allowUpdateLoginAccount;
    }

    public void setAllowUpdateLoginAccount(boolean allowUpdateLoginAccount) {
        this.allowUpdateLoginAccount = allowUpdateLoginAccount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPersonalIdentity() {
        return personalIdentity;
    }

    public void setPersonalIdentity(String personalIdentity) {
        this.personalIdentity = personalIdentity;
    }

    public List<Integer> getSocialConnected() {
        // Lazily creates and keeps an empty list, so the result is never null and changes made
        // through it stay in this profile.
        if (socialConnected == null) {
            socialConnected = new ArrayList<>();
        }
        return socialConnected;
    }

    public void setSocialConnected(List<Integer> socialConnected) {
        this.socialConnected = socialConnected;
    }

    public int getProvider() {
        return provider;
    }

    public void setProvider(int provider) {
        this.provider = provider;
    }

    public long getLastSigninTime() {
        return lastSigninTime;
    }

    public void setLastSigninTime(long lastSigninTime) {
        this.lastSigninTime = lastSigninTime;
    }

    public boolean isCanUpdateUsername() {
        return canUpdateUsername;
    }

    public void setCanUpdateUsername(boolean canUpdateUsername) {
        this.canUpdateUsername = canUpdateUsername;
    }

    public boolean isRequireInitPassword() {
        return requireInitPassword;
    }

    public void setRequireInitPassword(boolean requireInitPassword) {
        this.requireInitPassword = requireInitPassword;
    }


    @Override
    public String toString() {
        // Builds the JSON from a subset of fields; most others, including id, phone number,
        // counts, birthday and provider, are not written.
        JSONObject jsonObject = new JSONObject();

        try {
            // JSONObject.put with a null value removes the key instead of storing null, so a null
            // name, avatarUrl, code, email, username or token is simply absent from the output.
            jsonObject.put("name", name);
            jsonObject.put("avatarUrl", avatarUrl);
            jsonObject.put("code", code);
            jsonObject.put("email", email);
            jsonObject.put("gender", gender);
            jsonObject.put("user_name", username);
            jsonObject.put("can_update_username", canUpdateUsername);
            jsonObject.put("username_exist", isUserNameExist);
            // Uses the raw field, so a missing token is left out here instead of becoming the text
            // null as getUserToken would give.
            jsonObject.put("user_token", userToken);
        } catch (JSONException e) {
            // On a JSONException only the stack trace is printed, and the keys put before the
            // failure are still returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }
}
