// Stand-in for the Danale SDK's user cache: the account the stand-in's data file signs in.
package com.danale.sdk.platform.cache;

import com.danale.sdk.Danale;

public class UserCache {

    private static final UserCache CACHE = new UserCache();

    public static UserCache getCache() {
        return CACHE;
    }

    /** The signed-in user, or null after logout. */
    public User getUser() {
        String account = Danale.get().signedInAccount();
        return account == null ? null : new User(account);
    }

    public static class User {
        private final String accountName;

        User(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountName() {
            return accountName;
        }
    }
}
