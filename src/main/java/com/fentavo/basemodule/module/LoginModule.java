/*
 * Login response: the session token plus a nested UserBean with the user's int id and phone
 * number, all readable through getters only.
 */
package com.fentavo.basemodule.module;

public class LoginModule {
    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int id;
        private String phone;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }
    }
}
