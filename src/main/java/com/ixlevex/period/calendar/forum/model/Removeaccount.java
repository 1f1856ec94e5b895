package com.ixlevex.period.calendar.forum.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of delete_user_account: the signed-in user's token and email.
 */
public class Removeaccount {

    @SerializedName("token")
    private String token;

    @SerializedName("email")
    private String email;

    public Removeaccount(String token, String email) {
        this.token = token;
        this.email = email;
    }
}
