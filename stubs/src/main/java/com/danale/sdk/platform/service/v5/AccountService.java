// Stand-in for the Danale SDK's account service. Sign-in is not rebuilt: the data file names the
// signed-in account, and logout signs it out of the stand-in's state.
package com.danale.sdk.platform.service.v5;

import com.danale.sdk.Danale;
import com.danale.sdk.platform.result.v5.userlogin.UserLogoutResult;

import java.util.concurrent.Callable;

import rx.Observable;

public class AccountService {

    private static final AccountService SERVICE = new AccountService();

    public static AccountService getService() {
        return SERVICE;
    }

    public Observable<UserLogoutResult> logout(int reqId) {
        return Observable.fromCallable(new Callable<UserLogoutResult>() {
            @Override
            public UserLogoutResult call() {
                if (Danale.get().signedInAccount() == null) {
                    throw new IllegalStateException("not signed in");
                }
                Danale.get().state().remove("signedIn");
                return new UserLogoutResult();
            }
        });
    }
}
