package com.peldevo.module.model;

import java.io.Serializable;

/**
 * The signed-in user of /user/info and the login calls.
 */
public class UserInfoBean implements Serializable {
    private String accessToken;
    private String userCode;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneCode;
    private String phoneNumber;
    private String birthday;
    private String gender;
    private String userImageUrl;
    private boolean passwordSet;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public boolean isPasswordSet() {
        return passwordSet;
    }
}
