// Stand-in for the Danale SDK's logout result.
package com.danale.sdk.platform.result.v5.userlogin;

public class UserLogoutResult {
}
