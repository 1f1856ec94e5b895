package com.ixlevex.period.calendar.forum.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the account calls (register_login, profile, delete) and of the delete and abuse
 * requests; the user, when there is one, arrives under the JSON key "data". A reply without a
 * "status" key reads as false.
 */
public class ResultModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private UserModel userModel;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserModel getUserModel() {
        return userModel;
    }
}
